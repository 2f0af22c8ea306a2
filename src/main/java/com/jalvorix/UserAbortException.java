/*
 * A checked exception built on SwathException, so methods that raise it must declare it or catch
 * it.
 */
package com.jalvorix;

public class UserAbortException extends SwathException
{
    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * Constructor
    */
    public UserAbortException()
    {
        super("User aborted the script/command");
    }


    /**
    * Constructor
    */
    public UserAbortException( String msg )
    {
        // A caller-supplied message replaces the default text unchanged.
        super(msg);
    }
}
