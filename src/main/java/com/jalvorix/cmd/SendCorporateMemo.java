/*
 * Sends a message to the player's corporation through a command with one string parameter. exec
 * fills that parameter with the message and runs a fresh instance.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class SendCorporateMemo extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_message;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected SendCorporateMemo() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_message = new Parameter("Message to send");
        m_message.setType(Parameter.STRING);
        registerParam(m_message);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Sends a message to your corporation.
     */
    public static void exec(String message) throws Exception {
        SendCorporateMemo send = new SendCorporateMemo();
        send.initInstance();
        // initCommand sets no default for this parameter, so this assignment is its only source of
        // a value.
        send.m_message.setString(message);
        send.execInstance();
    }

}
