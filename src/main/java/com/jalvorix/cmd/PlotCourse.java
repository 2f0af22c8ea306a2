/*
 * Wraps course plotting as static calls: exec creates a fresh command, initializes it, sets the
 * from and to sector parameters that initCommand defines, and runs it. The String result of
 * execInstance is parsed by getIntegerArray into sector numbers. The Sector overload converts
 * those numbers back to Sector objects through Swath.getSectors. Each call uses its own instance,
 * so no parameter values carry over between calls.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

public final class PlotCourse extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_fromSector;
    private Parameter m_toSector;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected PlotCourse() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {

        // define the input parameters

        m_fromSector = new Parameter("From sector");
        m_fromSector.setType(Parameter.INTEGER);
        // Valid sector numbers run from 1 to the sector count reported by Swath.main, which is
        // read when the command is initialized.
        m_fromSector.setIntegerRange(1, Swath.main.sectors());

        m_toSector = new Parameter("To sector");
        m_toSector.setType(Parameter.INTEGER);
        m_toSector.setIntegerRange(1, Swath.main.sectors());

        // register them

        registerParam(m_fromSector);
        registerParam(m_toSector);

        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /** Plots the course from one sector to another.  */
    public static int[] exec(int fromSector, int toSector) throws Exception {
        PlotCourse command = new PlotCourse();
        command.initInstance();
        command.m_fromSector.setInteger(fromSector);
        command.m_toSector.setInteger(toSector);
        return getIntegerArray((String)command.execInstance());
    }

    /** Plots the course from one sector to another.  */
    public static Sector[] exec(Sector fromSector, Sector toSector) throws Exception {
        return Swath.getSectors(exec(fromSector.sector(), toSector.sector()));
    }

}
