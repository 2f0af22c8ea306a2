package com.jalvorix;

/**
* A boolean that several threads read and write.
*/
final class LockedValue
{
    private boolean m_value = false;

    /**
     * Both accessors lock this instance, so a write on one thread is seen by the next read on
     * another.
     */
    synchronized boolean getBooleanValue()
    {
        return(m_value);
    }

    synchronized void setBooleanValue( boolean value )
    {
        m_value = value;
    }
}
