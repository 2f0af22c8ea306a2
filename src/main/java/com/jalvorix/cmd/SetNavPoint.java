package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

/**
 * Command that sets which sector a nav point navigates to.
 */
public final class SetNavPoint extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_navPoint;
    private Parameter m_sector;

//////////////////////////////////////////////////////////////////////
// CHARACTER CONSTANTS

    public static final int NAV_POINT_1 = '1';
    /**
     * The nav point ids are character codes, so NAV_POINT_1 is '1', which is the int 49.
     */
    public static final int NAV_POINT_2 = '2';
    public static final int NAV_POINT_3 = '3';
    public static final int NAV_POINT_4 = '4';

//////////////////////////////////////////////////////////////////////
// Constructor

    protected SetNavPoint() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_navPoint = new Parameter("NavPoint");
        // The nav point has no range set, so any int reaches the parameter.
        m_navPoint.setType(Parameter.INTEGER);

        m_sector = new Parameter("Sector");
        m_sector.setType(Parameter.INTEGER);
        // Unlike the other sector commands, this range starts at 0, so sector 0 is accepted.
        m_sector.setIntegerRange(0, Swath.main.sectors());

        registerParam(m_navPoint);
        registerParam(m_sector);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * <p>Sets the sector that a "nav point" navigates to.</p>
     * @param navPoint "nav point" (one of the <code>NAV_POINT_xxx</code> constants)
     * @param sector sector that the given "nav point" will navigate to
     */
    public static void exec(int navPoint, int sector) throws Exception {
        SetNavPoint command = new SetNavPoint();
        command.initInstance();
        command.m_navPoint.setInteger(navPoint);
        command.m_sector.setInteger(sector);
        command.execInstance();
    }

    /**
     * <p>Sets the sector that a "nav point" navigates to.</p>
     * @param navPoint "nav point" (one of the <code>NAV_POINT_xxx</code> constants)
     * @param sector sector that the given "nav point" will navigate to, or null for sector 0
     */
    public static void exec(int navPoint, Sector sector) throws Exception {
        // A null Sector maps to sector 0, which the 0-based range above allows.
        if (sector != null) {
            exec(navPoint, sector.sector());
        } else {
            exec(navPoint, 0);
        }
    }

}
