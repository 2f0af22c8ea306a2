/*
 * Requests a scan of the current ship through a command with no parameters. exec creates,
 * initializes and runs an instance and returns nothing, so callers get no scan data back from it.
 */
package com.jalvorix.cmd;

public final class ScanCurrentShip extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// Constructor

    protected ScanCurrentShip() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Requests a scan of the current ship.
     */
    public static void exec() throws Exception {
        ScanCurrentShip scan = new ScanCurrentShip();
        scan.initInstance();
        scan.execInstance();
    }

}
