package com.jalvorix;

import java.util.Enumeration;

/**
* The interface of every command that Swath.execCommand() runs.
*/
public interface CommandIfc
{
    /**
    * Is this command a user defined command?
    */
    boolean isUserDefined();

    /**
    * Does this command run while disconnected?
    */
    boolean isInternal();

    /**
    * Returns the name of this class.
    */
    String getClassName();

    /**
    * The name SWATH knows this command by.
    */
    String getName();

    /**
    * The parameters, each of the type Parameter, in the order SWATH reads them.
    */
    Enumeration getParams();
}
