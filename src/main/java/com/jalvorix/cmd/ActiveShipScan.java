/*
 * Runs a ship scan command that takes no parameters; exec creates, initialises and executes a new
 * instance on each call.
 */
package com.jalvorix.cmd;

public final class ActiveShipScan extends SwathCommand {

    protected ActiveShipScan() {
    }

    public boolean initCommand() throws Exception {
        return true;
    }

    public static void exec() throws Exception {
        ActiveShipScan activeShipScan = new ActiveShipScan();
        activeShipScan.initInstance();
        activeShipScan.execInstance();
    }
}
