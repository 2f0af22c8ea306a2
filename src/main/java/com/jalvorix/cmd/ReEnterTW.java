/*
 * Re-enters the game through a command with no parameters. exec creates, initializes and runs an
 * instance, and initCommand has nothing to register, so it just reports success.
 */
package com.jalvorix.cmd;

public final class ReEnterTW extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// Constructor

    protected ReEnterTW() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Re-enters TradeWars.
     */
    public static void exec() throws Exception {
        ReEnterTW enter = new ReEnterTW();
        enter.initInstance();
        enter.execInstance();
    }

}
