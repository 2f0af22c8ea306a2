/*
 * Lists the players currently in the game through a command with no parameters. exec casts the
 * command's result to a String and converts it with getTraderArray into the Trader array it
 * returns.
 */
package com.jalvorix.cmd;

import com.jalvorix.Trader;

public final class ShowWhoIsPlaying extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// Constructor

    protected ShowWhoIsPlaying() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Displays the current players in the TW game.
     */
    public static Trader[] exec() throws Exception {
        ShowWhoIsPlaying show = new ShowWhoIsPlaying();
        show.initInstance();
        return getTraderArray((String)show.execInstance());
    }

}
