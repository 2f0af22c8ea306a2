package com.jalvorix;

/**
* A bubble, as SWATH's bubble finder reports it. (Read only)
*/
public final class Bubble extends Info
{
    private int m_id;

    /**
    * Constructor. For example, id 2 gives the prefix "bubble[2].".
    */
    Bubble( int id )
    {
        m_id = id;
        setPrefix("bubble[" + id + "].");
    }


    /**
    * Returns the string representation of this object.
    */
    public String toString()
    {
        // Only the id is used, so toString never asks SWATH for a value and cannot throw.
        return("<Bubble #" + m_id + ">");
    }
}
