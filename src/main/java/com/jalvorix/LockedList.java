package com.jalvorix;

import java.util.LinkedList;

/**
* A first in, first out list that several threads share.
*/
final class LockedList<T>
{
    private LinkedList<T> m_list = new LinkedList<T>();

    synchronized void addTailValue( T value )
    {
        m_list.addLast(value);
    }

    /**
    * Removes and returns the oldest value, or null when the list is empty.
    */
    synchronized T removeHeadValue()
    {
        // pollFirst returns null on an empty list; handleEvents stops draining at the first null.
        return(m_list.pollFirst());
    }
}
