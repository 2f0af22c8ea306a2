/*
 * Requests a port report for one sector through a command with a single sector parameter. The
 * Sector overload passes its sector number to the int version. exec returns nothing, so callers
 * get no report data back from this class.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

public final class PortReport extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_sector;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected PortReport() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_sector = new Parameter("Sector");
        m_sector.setType(Parameter.INTEGER);
        // Sector numbers from 1 through Swath.main.sectors() are accepted, the same bounds the
        // other sector commands here use.
        m_sector.setIntegerRange(1, Swath.main.sectors());
        registerParam(m_sector);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Requests a port report for the given sector.
     */
    public static void exec(int sector) throws Exception {
        PortReport command = new PortReport();
        command.initInstance();
        command.m_sector.setInteger(sector);
        command.execInstance();
    }

    /**
     * Requests a port report for the given sector.
     */
    public static void exec(Sector sector) throws Exception {
        exec(sector.sector());
    }

}
