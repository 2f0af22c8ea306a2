/*
 * Sends a private message to a trader through a command with three parameters: recipient, text and
 * encryption flag. The trader is passed to the command only as the string returned by
 * Trader.name(). The two-argument overload delegates with encryption turned off.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Trader;

public final class SendPrivateMessage extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_trader;
    private Parameter m_message;
    private Parameter m_encrypt;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected SendPrivateMessage() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_trader = new Parameter("Trader");
        m_trader.setType(Parameter.STRING);

        m_message = new Parameter("Message to send");
        m_message.setType(Parameter.STRING);

        m_encrypt = new Parameter("Use encryption");
        m_encrypt.setType(Parameter.BOOLEAN);

        registerParam(m_trader);
        registerParam(m_message);
        registerParam(m_encrypt);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /** Sends a private message to a trader. */
    public static void exec(Trader trader, String message) throws Exception {
        // Encryption is off for this form.
        exec(trader, message, false);
    }

    /** Sends a private message to a trader. */
    public static void exec(Trader trader, String message, boolean useEncryption) throws Exception {
        SendPrivateMessage send = new SendPrivateMessage();
        send.initInstance();
        // A null trader throws a NullPointerException here, before the command runs. The message
        // text is passed as given.
        send.m_trader.setString(trader.name());
        send.m_message.setString(message);
        send.m_encrypt.setBoolean(useEncryption);
        send.execInstance();
    }

}
