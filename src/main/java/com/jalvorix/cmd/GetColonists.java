/*
 * Runs a command with one colonist count, bounded by the ship's empty holds at initialisation
 * time.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;

public final class GetColonists extends SwathCommand
{
	private Parameter m_colos;

	protected GetColonists()
	{
	}

	public boolean initCommand() throws Exception
	{
		// Empty holds serve as both default and maximum: with 20 empty holds the count defaults to
		// 20 and must be 1 to 20.
		int maxColos = Swath.ship.emptyHolds();

		m_colos = new Parameter("Colonists");
		m_colos.setInteger(maxColos);
		m_colos.setIntegerRange(1, maxColos);

		registerParam(m_colos);

		return(true);
	}

	public static void exec() throws Exception
	{
		GetColonists cmd = new GetColonists();
		cmd.initInstance();

		cmd.execInstance();

		return;
	}

	public static void exec(int colonists) throws Exception
	{
		GetColonists cmd = new GetColonists();
		cmd.initInstance();

		cmd.m_colos.setInteger(colonists);

		cmd.execInstance();

		return;
	}
}
