package com.jalvorix;

/** This class is a generic Swyscript exception. It is thrown when an error
 *  in the script (ie, different from Swath or search errors) occurs.
 */
public class ScriptException extends SwathException {
    /**
     * The description is passed unchanged to SwathException.
     */
    public ScriptException (String desc) { super(desc); }
}
