/*
 * A checked exception for timeouts, built on SwathException, which extends Exception, so callers
 * must catch or declare it.
 */
package com.jalvorix;

public class TimeoutException extends SwathException
{
    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * Constructor
    */
    public TimeoutException()
    {
        // Default message used when none is given.
        super("Timeout");
    }


    /**
    * Constructor
    */
    public TimeoutException( String msg )
    {
        super(msg);
    }
}
