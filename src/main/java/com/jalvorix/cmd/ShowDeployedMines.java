/*
 * Lists deployed mines of one type through a command with a single choice parameter. exec selects
 * ARMID or LIMPET and runs a new instance. It then casts the command's result to a String and
 * parses it with getIntegerArray into the int array it returns.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class ShowDeployedMines extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_type;

//////////////////////////////////////////////////////////////////////
// CONSTANTS

    public static final int ARMID  = 0;
    /**
     * These values are the choice keys registered below, so exec's type argument must be 0 or 1.
     */
    public static final int LIMPET = 1;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected ShowDeployedMines() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_type = new Parameter("Mine type");
        m_type.setType(Parameter.CHOICE);
        m_type.addChoice(ARMID, "Armid");
        m_type.addChoice(LIMPET, "Limpet");
        // Armid is the default, which exec replaces with the caller's type.
        m_type.setCurrentChoice(ARMID);
        registerParam(m_type);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Displays the deployed mines.
     * @param type the type of mine to be displayed by the command (1=Limpet,0=Armid)
     */
    public static int[] exec(int type) throws Exception {
        ShowDeployedMines show = new ShowDeployedMines();
        show.initInstance();
        show.m_type.setCurrentChoice(type);
        return getIntegerArray((String)show.execInstance());
    }

}
