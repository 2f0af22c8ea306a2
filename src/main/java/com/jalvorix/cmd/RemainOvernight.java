/*
 * Asks to remain overnight through a command with a single yes/no parameter for letting teammates
 * trade ships. initCommand gives that parameter a default of false. exec has no default overload
 * and always overwrites that value with the caller's choice before running the command.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class RemainOvernight extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_allowTradeShips;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected RemainOvernight() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_allowTradeShips = new Parameter("Allow teammates to trade ships with you ?");
        m_allowTradeShips.setType(Parameter.BOOLEAN);
        m_allowTradeShips.setBoolean(false);
        registerParam(m_allowTradeShips);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Remain overnight.
     * @param allowTradeShips allow teammates to trade ships with you
     */
    public static void exec(boolean allowTradeShips) throws Exception {
        RemainOvernight overnight = new RemainOvernight();
        overnight.initInstance();
        // Replaces the false default from initCommand with the caller's value.
        overnight.m_allowTradeShips.setBoolean(allowTradeShips);
        overnight.execInstance();
    }

}
