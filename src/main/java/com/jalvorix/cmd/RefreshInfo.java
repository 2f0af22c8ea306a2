/*
 * Refreshes game information through a command with no parameters. exec performs the usual create,
 * initInstance, execInstance sequence and returns nothing, and initCommand registers nothing and
 * returns true.
 */
package com.jalvorix.cmd;

public final class RefreshInfo extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// Constructor

    protected RefreshInfo() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Refreshes the game information.
     */
    public static void exec() throws Exception {
        RefreshInfo refresh = new RefreshInfo();
        refresh.initInstance();
        refresh.execInstance();
    }

}
