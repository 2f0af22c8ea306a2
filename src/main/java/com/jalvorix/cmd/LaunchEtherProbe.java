/*
 * Runs a command that targets one sector in 1 to Swath.main.sectors() and returns an int parsed
 * from the String result.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

public final class LaunchEtherProbe extends SwathCommand
{
	private Parameter m_sector;

	protected LaunchEtherProbe()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_sector = new Parameter("Sector");
		m_sector.setType(Parameter.INTEGER);
		m_sector.setIntegerRange(1, Swath.main.sectors());

		registerParam(m_sector);

		return(true);
	}

	public static int exec(int sector) throws Exception
	{
		LaunchEtherProbe cmd = new LaunchEtherProbe();
		cmd.initInstance();

		cmd.m_sector.setInteger(sector);

		// The result of execInstance is cast to String before getInteger parses it, so a
		// non-String result would fail the cast.
		return(cmd.getInteger((String) cmd.execInstance()));
	}

	public static int exec(Sector sector) throws Exception
	{
		return(LaunchEtherProbe.exec(sector.sector()));
	}
}
