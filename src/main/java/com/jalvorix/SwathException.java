package com.jalvorix;

/**
* The base class for all Swath exceptions.
*/
abstract class SwathException extends Exception
{
    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * Constructor
    */
    public SwathException( String msg )
    {
        // The message is passed on unchanged and is what getMessage() returns.
        super(msg);
    }
}
