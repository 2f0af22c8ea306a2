package com.jalvorix.cmd;

import com.jalvorix.Parameter;

/**
 * Command that sends a macro a given number of times, optionally in express mode.
 */
public final class SendMacro extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_macro;
    private Parameter m_count;
    private Parameter m_express;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected SendMacro() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() {
        m_macro = new Parameter("Macro to send");
        m_macro.setType(Parameter.STRING);

        m_count = new Parameter("Repeat count");
        m_count.setType(Parameter.INTEGER);
        // The repeat count is limited to at least 1, and its default is a single send.
        m_count.setIntegerRange(1, Integer.MAX_VALUE);
        m_count.setInteger(1);

        m_express = new Parameter("Express mode ?");
        m_express.setType(Parameter.BOOLEAN);
        m_express.setBoolean(false);

        registerParam(m_macro);
        registerParam(m_count);
        registerParam(m_express);

        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Sends a command or a set of commands (macro) once, not in express mode.
     * @param macro command (or series of concatenated commands) to be sent.
     */
    public static void exec(String macro) throws Exception {
        // Same as sending once with express mode off.
        exec(macro, 1, false);
    }

    /**
     * Sends a command or a set of commands (macro).
     * @param macro command (or series of concatenated commands) to be sent.
     * @param count number of times to send the macro.
     * @param express whether or not to use express mode
     */
    public static void exec(String macro, int count, boolean express) throws Exception {
        SendMacro send = new SendMacro();
        send.initInstance();
        send.m_macro.setString(macro);
        // count is handed to the parameter as given, so a value below 1 is not caught here.
        send.m_count.setInteger(count);
        send.m_express.setBoolean(express);
        send.execInstance();
    }

}
