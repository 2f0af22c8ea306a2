/*
 * Releases a beacon carrying a text message through a command with one string parameter, which
 * exec fills before running the command.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class ReleaseBeacon extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_text;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected ReleaseBeacon() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_text = new Parameter("Beacon text");
        m_text.setType(Parameter.STRING);
        registerParam(m_text);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Release a beacon.
     * @param text text to attach to the beacon.
     */
    public static void exec(String text) throws Exception {
        ReleaseBeacon release = new ReleaseBeacon();
        release.initInstance();
        // m_text is set after initInstance, by which point the code expects initCommand to have
        // created it. The caller's text is passed through unchanged.
        release.m_text.setString(text);
        release.execInstance();
    }

}
