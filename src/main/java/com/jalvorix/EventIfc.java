package com.jalvorix;

/**
* The interface of every event: the standard ones and the user defined ones.
*/
public interface EventIfc
{
    /**
    * Is this event of the given class?
    */
    boolean isEventClass( Class c );

    /**
    * Is this event a user defined event?
    */
    boolean isUserDefined();

    /**
    * Returns the name of this event's class.
    */
    String getClassName();
}
