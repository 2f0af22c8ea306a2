/*
 * Runs a command that takes a planet id of at least 1. exec accepts the id directly or a Planet,
 * whose id() is passed on.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Planet;

public final class Land extends SwathCommand
{
	private Parameter m_planet;

	protected Land()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_planet = new Parameter("Planet");
		m_planet.setType(Parameter.INTEGER);
		// Only the lower bound restricts the id, since the upper bound is Integer.MAX_VALUE.
		m_planet.setIntegerRange(1, Integer.MAX_VALUE);

		registerParam(m_planet);

		return(true);
	}

	public static void exec(int planet) throws Exception
	{
		Land cmd = new Land();
		cmd.initInstance();

		cmd.m_planet.setInteger(planet);

		cmd.execInstance();

		return;
	}

	public static void exec(Planet planet) throws Exception
	{
		Land.exec(planet.id());
	}
}
