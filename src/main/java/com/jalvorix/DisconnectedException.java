package com.jalvorix;

/**
* Public so scripts can catch a lost connection by its own type.
*/
public class DisconnectedException extends SwathException
{
    /**
    * Constructor
    */
    public DisconnectedException()
    {
        // The message is fixed; an aborted start reports it as "DisconnectedException: Not
        // connected".
        super("Not connected");
    }
}
