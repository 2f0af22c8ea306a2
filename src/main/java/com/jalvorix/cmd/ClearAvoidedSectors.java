package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

public final class ClearAvoidedSectors extends SwathCommand
{
    private Parameter m_sector;

    protected ClearAvoidedSectors()
    {
    }

    public boolean initCommand() throws Exception
    {
        m_sector = new Parameter("Sector to clear");
        m_sector.setType(Parameter.INTEGER);
        // The upper bound is read from Swath.main when initCommand runs, so it follows the sector
        // count at that moment.
        m_sector.setIntegerRange(0, Swath.main.sectors());

        registerParam(m_sector);
        return true;
    }

    public static void exec() throws Exception
    {
        // Passes 0, the lowest value in the range.
        exec(0);
    }

    public static void exec(int sector) throws Exception
    {
        ClearAvoidedSectors command = new ClearAvoidedSectors();
        command.initInstance();
        command.m_sector.setInteger(sector);
        command.execInstance();
    }

    public static void exec(int[] sectors) throws Exception
    {
        // Runs one command per element; an empty array runs none.
        for (int i = 0; i < sectors.length; i++)
            exec(sectors[i]);
    }

    public static void exec(Sector sector) throws Exception
    {
        exec(sector.sector());
    }

    public static void exec(Sector[] sectors) throws Exception
    {
        for (int i = 0; i < sectors.length; i++)
            exec(sectors[i].sector());
    }
}
