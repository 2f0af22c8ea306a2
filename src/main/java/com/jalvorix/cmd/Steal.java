package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;

/**
 * Command that steals units of one cargo type and reports success.
 */
public final class Steal extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_type;
    private Parameter m_units;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected Steal() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_type = new Parameter("Type");
        m_type.setType(Parameter.CHOICE);
        // Choice keys: 0 is fuel ore, 1 is organics and 2 is equipment.
        m_type.addChoice(0, "Fuel Ore");
        m_type.addChoice(1, "Organics");
        m_type.addChoice(2, "Equipment");
        // Equipment is the default type.
        m_type.setCurrentChoice(2);

        // The range and default come from the empty holds at initialization; for example, 40 empty
        // holds gives a range of 1 to 40 and a default of 40.
        int max = Swath.ship.emptyHolds();

        m_units = new Parameter("Units");
        m_units.setType(Parameter.INTEGER);
        m_units.setIntegerRange(1, max);
        m_units.setInteger(max);

        registerParam(m_type);
        registerParam(m_units);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Steals units of the given type, passing 0 as the unit count.
     * @return <code>true</code> if the steal attempt succeeds, <code>false</code> otherwise.
     */
    public static boolean exec(int type) throws Exception {
        return exec(type, 0);
    }

    /**
     * Steals units of the given type.
     * @param type type of units to steal (0=fuel ore, 1=organics, 2=equipment)
     * @param units number of units to be stolen
     * @return <code>true</code> if the steal attempt succeeds, <code>false</code> otherwise.
     */
    public static boolean exec(int type, int units) throws Exception {
        Steal steal = new Steal();
        steal.initInstance();
        steal.m_type.setCurrentChoice(type);
        steal.m_units.setInteger(units);
        // The text that comes back is converted into the success flag.
        return getBoolean((String)steal.execInstance());
    }

}
