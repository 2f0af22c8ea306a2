/*
 * Sends a raw string through a command with one string parameter, which exec fills before the
 * command runs. RETURN_KEY holds a single carriage return character. exec never adds it, so
 * callers include it in the string when they need it.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class SendString extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_string;

//////////////////////////////////////////////////////////////////////
// CHARACTER CONSTANTS

    public static final String RETURN_KEY = "\r";

//////////////////////////////////////////////////////////////////////
// Constructor

    protected SendString() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() {
        m_string = new Parameter("String to send");
        m_string.setType(Parameter.STRING);
        registerParam(m_string);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Sends a string.
     */
    public static void exec(String s) throws Exception {
        SendString send = new SendString();
        send.initInstance();
        send.m_string.setString(s);
        send.execInstance();
    }

}
