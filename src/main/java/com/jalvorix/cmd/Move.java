/*
 * Runs a move to a sector with optional density and holo scans. Every overload funnels into
 * exec(int, boolean, boolean), which creates the instance, sets all three parameters and executes.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

public final class Move extends SwathCommand
{
	private Parameter m_sector;
	private Parameter m_densityScan;
	private Parameter m_holoScan;

	protected Move()
	{
	}

	public boolean initCommand() throws Exception
	{
		
		m_sector = new Parameter("Sector");
		m_sector.setType(Parameter.INTEGER);
		// The target must lie in 1 to Swath.main.sectors(), read afresh at each initialisation.
		m_sector.setIntegerRange(1, Swath.main.sectors());

		m_densityScan = new Parameter("Density scan");
		m_densityScan.setType(Parameter.BOOLEAN);
		m_densityScan.setBoolean(false);

		m_holoScan = new Parameter("Holo scan");
		m_holoScan.setType(Parameter.BOOLEAN);
		m_holoScan.setBoolean(false);

		registerParam(m_sector);
		registerParam(m_densityScan);
		registerParam(m_holoScan);

		return(true);
	}

	/**
	 * The short forms pass false for both scans, matching the defaults.
	 */
	public static void exec(int sector) throws Exception
	{
		exec(sector, false, false);
		return;
	}

	public static void exec(Sector sector) throws Exception
	{
		exec(sector.sector(), false, false);
		return;
	}

	public static void exec(int sector, boolean densityScan, boolean holoScan) throws Exception
	{
		Move cmd = new Move();
		cmd.initInstance();

		cmd.m_sector.setInteger(sector);
		cmd.m_densityScan.setBoolean(densityScan);
		cmd.m_holoScan.setBoolean(holoScan);

		cmd.execInstance();

		return;
	}

	/**
	 * The Sector object is reduced to its number with sector() before delegating.
	 */
	public static void exec(Sector sector, boolean densityScan, boolean holoScan) throws Exception
	{
		Move.exec(sector.sector(), densityScan, holoScan);
		return;
	}
}
