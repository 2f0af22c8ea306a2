/*
 * Offers the same two exec forms as PrintText, but both send their argument directly to
 * Swath.printTrace instead of creating and running a command instance. As a result, neither exec
 * method fills the text parameter that initCommand registers.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;

public final class PrintTrace extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_text;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected PrintTrace() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean isInternal() {
        // Marks the command as internal, as PrintText and SetTextMode also do.
        return true;
    }

    public boolean initCommand() {
        m_text = new Parameter("Text to print");
        m_text.setType(Parameter.STRING);
        registerParam(m_text);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Prints some text.
     */
    public static void exec(String text) throws Exception {
        Swath.printTrace(text);
    }

    /**
     * Prints an exception StackTrace.
     */
    public static void exec(Exception exception) throws Exception {
        Swath.printTrace(exception);
    }

}
