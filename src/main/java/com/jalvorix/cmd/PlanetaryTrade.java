/*
 * Runs a trade command for a planet id and three product amounts. The Planet-only exec reads the
 * amounts from the planet and delegates to the four-argument form, which clamps them before
 * executing.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Planet;

public final class PlanetaryTrade extends SwathCommand
{
	private Parameter m_planet;
	private Parameter m_fuel;
	private Parameter m_organics;
	private Parameter m_equipment;

	protected PlanetaryTrade()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_planet = new Parameter("Planet");
		m_planet.setType(Parameter.INTEGER);

		m_fuel = new Parameter("Fuel Ore");
		m_fuel.setType(Parameter.INTEGER);

		m_organics = new Parameter("Organics");
		m_organics.setType(Parameter.INTEGER);

		m_equipment = new Parameter("Equipment");
		m_equipment.setType(Parameter.INTEGER);

		registerParam(m_planet);
		registerParam(m_fuel);
		registerParam(m_organics);
		registerParam(m_equipment);

		return(true);
	}

	/* trades the planet's current product amounts */
	
	public static void exec(Planet planet) throws Exception
	{
		// Indices 0, 1 and 2 are taken as fuel ore, organics and equipment, so the array needs at
		// least three entries.
		int[] productAmounts = planet.productAmounts();
		exec(planet, productAmounts[0], productAmounts[1], productAmounts[2]);

		return;
	}

	public static void exec(Planet planet, int fuel, int organics, int equipment) throws Exception
	{
		PlanetaryTrade cmd = new PlanetaryTrade();
		cmd.initInstance();

		cmd.m_planet.setInteger(planet.id());
		// Each amount is capped at 65535: 70000 becomes 65535, while 500 passes unchanged.
		// Negative values are not raised.
		if (fuel > 65535) fuel = 65535;
		cmd.m_fuel.setInteger(fuel);
		if (organics > 65535) organics = 65535;
		cmd.m_organics.setInteger(organics);
		if (equipment > 65535) equipment = 65535;
		cmd.m_equipment.setInteger(equipment);

		cmd.execInstance();
		return;
	}
}
