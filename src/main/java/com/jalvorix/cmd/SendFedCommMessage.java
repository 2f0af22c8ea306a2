/*
 * Sends a FedComm message through a command with a text parameter and an encryption flag. The
 * one-argument exec delegates with encryption off, so both overloads end in the same create,
 * initialize, fill and run sequence.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class SendFedCommMessage extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_message;
    private Parameter m_encrypt;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected SendFedCommMessage() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_message = new Parameter("Message to send");
        m_message.setType(Parameter.STRING);

        m_encrypt = new Parameter("Use encryption");
        // No default is set for this flag, unlike the boolean parameters in some other commands
        // here. exec sets it explicitly on every run from this class.
        m_encrypt.setType(Parameter.BOOLEAN);

        registerParam(m_message);
        registerParam(m_encrypt);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Sends a message over FedComm.
     */
    public static void exec(String message) throws Exception {
        exec(message, false);
    }

    /**
     * Sends a message over FedComm.
     * @param useEncryption <code>true</code> to encrypt the message
     */
    public static void exec(String message, boolean useEncryption) throws Exception {
        SendFedCommMessage send = new SendFedCommMessage();
        send.initInstance();
        send.m_message.setString(message);
        send.m_encrypt.setBoolean(useEncryption);
        send.execInstance();
    }

}
