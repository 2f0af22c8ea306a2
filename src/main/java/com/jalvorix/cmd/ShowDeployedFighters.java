/*
 * Displays the deployed fighters through a command with no parameters. exec runs a fresh instance
 * and returns nothing, unlike ShowDeployedMines, which turns its command's result into an int
 * array.
 */
package com.jalvorix.cmd;

public final class ShowDeployedFighters extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// Constructor

    protected ShowDeployedFighters() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Displays the deployed fighters.
     */
    public static void exec() throws Exception {
        ShowDeployedFighters show = new ShowDeployedFighters();
        show.initInstance();
        show.execInstance();
    }

}
