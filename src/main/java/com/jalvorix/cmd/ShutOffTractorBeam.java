/*
 * Asks for the current tractor beam to be turned off through a command with no parameters. exec
 * creates, initializes and runs an instance, and initCommand simply reports success.
 */
package com.jalvorix.cmd;

public final class ShutOffTractorBeam extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// Constructor

    protected ShutOffTractorBeam() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Requests that current tractor beam be turned off.
     */
    public static void exec() throws Exception {
        ShutOffTractorBeam stop = new ShutOffTractorBeam();
        stop.initInstance();
        stop.execInstance();
    }

}
