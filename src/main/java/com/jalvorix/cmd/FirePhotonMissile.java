/*
 * Runs a command that takes one target sector number. exec accepts either the number or a Sector,
 * which is reduced to its number.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

public final class FirePhotonMissile extends SwathCommand
{
	private Parameter m_sector;

	protected FirePhotonMissile()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_sector = new Parameter("Sector");
		m_sector.setType(Parameter.INTEGER);
		// The upper bound is read from Swath.main.sectors() each time an instance is initialised.
		m_sector.setIntegerRange(1, Swath.main.sectors());

		registerParam(m_sector);

		return(true);
	}

	public static void exec(int sector) throws Exception
	{
		FirePhotonMissile cmd = new FirePhotonMissile();
		cmd.initInstance();

		cmd.m_sector.setInteger(sector);

		cmd.execInstance();

		return;
	}

	public static void exec(Sector sector) throws Exception
	{
		FirePhotonMissile.exec(sector.sector());
	}
}
