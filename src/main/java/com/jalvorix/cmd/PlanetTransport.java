/*
 * Runs a command that takes a destination sector, given as a number or as a Sector reduced via
 * sector().
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

public final class PlanetTransport extends SwathCommand
{
	private Parameter m_sector;

	protected PlanetTransport()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_sector = new Parameter("Sector");
		m_sector.setType(Parameter.INTEGER);
		// The bound Swath.main.sectors() is read when initCommand runs, so each new instance sees
		// the count at that moment.
		m_sector.setIntegerRange(1, Swath.main.sectors());

		registerParam(m_sector);

		return(true);
	}

	public static void exec(int sector) throws Exception
	{
		PlanetTransport cmd = new PlanetTransport();
		cmd.initInstance();

		cmd.m_sector.setInteger(sector);

		cmd.execInstance();

		return;
	}

	public static void exec(Sector sector) throws Exception
	{
		PlanetTransport.exec(sector.sector());
	}
}
