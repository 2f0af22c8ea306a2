/*
 * Displays the player's personal planets through a command with no parameters. exec creates,
 * initializes and runs an instance and returns nothing, so no planet data comes back to the
 * caller.
 */
package com.jalvorix.cmd;

public final class ShowPersonalPlanets extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// Constructor

    protected ShowPersonalPlanets() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Displays the player personal planets.
     */
    public static void exec() throws Exception {
        ShowPersonalPlanets show = new ShowPersonalPlanets();
        show.initInstance();
        show.execInstance();
    }

}
