/*
 * Scans the planets in the current sector and, unlike most parameterless commands here, returns
 * data. After execInstance finishes, exec reads the planet array from Swath.sector rather than
 * from the command's result.
 */
package com.jalvorix.cmd;

import com.jalvorix.Planet;
import com.jalvorix.Swath;

public final class ScanPlanets extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// Constructor

    protected ScanPlanets() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Requests a scan of the planets in the current sector.
     */
    public static Planet[] exec() throws Exception {
        ScanPlanets scan = new ScanPlanets();
        scan.initInstance();
        // The value returned by execInstance is ignored here.
        scan.execInstance();
        return Swath.sector.planets();
    }

}
