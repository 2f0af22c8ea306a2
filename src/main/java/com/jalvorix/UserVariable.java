package com.jalvorix;

/**
* The value of a SWATH user variable.
*/
public class UserVariable
{
    /**
     * Null until set, so a variable that was never set reads as null.
     */
    private String m_value = null;

    public void set( String value )
    {
        m_value = value;
    }

    public String get()
    {
        return(m_value);
    }
}
