/*
 * Prints text through a command marked as internal, and accepts either a string or an exception.
 * The exception overload writes the full stack trace into a string with a StringWriter and hands
 * it to the string overload. Both paths therefore end in one execInstance call with a single text
 * parameter.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class PrintText extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_text;

//////////////////////////////////////////////////////////////////////
// CONSTANTS

    public static final String NEW_LINE = "\n";

//////////////////////////////////////////////////////////////////////
// Constructor

    protected PrintText() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean isInternal() {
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
        PrintText command = new PrintText();
        command.initInstance();
        // A null text becomes the literal word null, so the parameter always receives a string.
        if (text == null) {
            text = "null";
        }
        command.m_text.setString(text);
        command.execInstance();
    }

    /**
     * Prints an exception StackTrace.
     */
    public static void exec(Exception exception) throws Exception {
        StringWriter writer = new StringWriter();
        PrintWriter  printer = new PrintWriter(writer);
        if (exception == null) {
            exec("Exception: null");
            return;
        }
        exception.printStackTrace(printer);
        // Closing the PrintWriter flushes it, so the whole trace is in the StringWriter before
        // toString reads it.
        printer.close();
        exec(writer.toString());
    }

}
