/*
 * Requests a density or holo scan of the current sector through a command with one choice
 * parameter. The public DENSITY_SCAN and HOLO_SCAN constants are also the choice keys registered
 * in initCommand. Callers pass one of them to exec, which selects it before running the command.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class ScanSector extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_scan;

//////////////////////////////////////////////////////////////////////
// CONSTANTS

    public static final int DENSITY_SCAN = 0;
    public static final int HOLO_SCAN    = 1;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected ScanSector() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_scan = new Parameter("Scan type");
        m_scan.setType(Parameter.CHOICE);
        m_scan.addChoice(DENSITY_SCAN, "Density scan");
        m_scan.addChoice(HOLO_SCAN, "Holo scan");
        // Density scan is the default choice, but exec always replaces it with the caller's
        // scanType.
        m_scan.setCurrentChoice(DENSITY_SCAN);
        registerParam(m_scan);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Requests a scan of the current sector.
     * @param scanType one of the <code>xxx_SCAN</code> scan types.
     */
    public static void exec(int scanType) throws Exception {
        ScanSector scan = new ScanSector();
        scan.initInstance();
        scan.m_scan.setCurrentChoice(scanType);
        scan.execInstance();
    }

}
