package com.jalvorix.cmd;

import com.jalvorix.Parameter;

/**
 * Command that quits the game, optionally cloaking the ship before leaving.
 */
public final class QuitTW extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_cloakShip;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected QuitTW() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_cloakShip = new Parameter("Cloak the ship ?");
        m_cloakShip.setType(Parameter.BOOLEAN);
        // The default is not to cloak, which matches what the no-argument exec passes.
        m_cloakShip.setBoolean(false);
        registerParam(m_cloakShip);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Quit TradeWars.
     */
    public static void exec() throws Exception {
        exec(false);
    }

    /**
     * Quit TradeWars.
     * @param cloakShip whether or not to cloak the ship before leaving the game.
     */
    public static void exec(boolean cloakShip) throws Exception {
        QuitTW quit = new QuitTW();
        quit.initInstance();
        // The caller's choice is set after initInstance and before execInstance.
        quit.m_cloakShip.setBoolean(cloakShip);
        quit.execInstance();
    }

}
