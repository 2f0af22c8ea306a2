package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

/**
 * Command that marks sectors to be avoided, one sector per command run.
 */
public final class SetAvoidedSectors extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_sector;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected SetAvoidedSectors() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_sector = new Parameter("Sector to avoid");
        m_sector.setType(Parameter.INTEGER);
        // Valid sectors run from 1 to the sector count read at initialization.
        m_sector.setIntegerRange(1, Swath.main.sectors());
        registerParam(m_sector);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /** Set a sector to be avoided */
    public static void exec(int sector) throws Exception {
        SetAvoidedSectors command = new SetAvoidedSectors();
        command.initInstance();
        command.m_sector.setInteger(sector);
        command.execInstance();
    }

    /** Set an array of sectors to avoid */
    public static void exec(int[] sectorNumbers) throws Exception {
        // Each sector is sent as its own command, so a failure partway leaves the earlier sectors
        // already set. An empty array sends nothing, and a null array throws.
        for (int k=0; k<sectorNumbers.length; k++) {
            exec(sectorNumbers[k]);
        }
    }

    /** Set a sector to be avoided */
    public static void exec(Sector sector) throws Exception {
        exec(sector.sector());
    }

    /** Set an array of sectors to avoid */
    public static void exec(Sector[] sectors) throws Exception {
        for (int k=0; k<sectors.length; k++) {
            // A null element throws at that point, after the earlier sectors have been sent.
            exec(sectors[k].sector());
        }
    }

}
