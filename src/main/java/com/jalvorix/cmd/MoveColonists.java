/*
 * Runs a command that moves a colonist count between two products, coded 0 Fuel Ore, 1 Organics
 * and 2 Equipment.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class MoveColonists extends SwathCommand
{
	private Parameter m_colos;
	private Parameter m_fromProd;
	private Parameter m_toProd;

	protected MoveColonists()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_colos = new Parameter("Colonists");
		// Unlike the product choices, the count gets no range here.
		m_colos.setType(Parameter.INTEGER);

		m_fromProd = new Parameter("From product");
		m_fromProd.setType(Parameter.CHOICE);
			m_fromProd.addChoice(0, "Fuel Ore");
			m_fromProd.addChoice(1, "Organics");
			m_fromProd.addChoice(2, "Equipment");
		m_fromProd.setCurrentChoice(0);

		m_toProd = new Parameter("To product");
		m_toProd.setType(Parameter.CHOICE);
			m_toProd.addChoice(0, "Fuel Ore");
			m_toProd.addChoice(1, "Organics");
			m_toProd.addChoice(2, "Equipment");
		m_toProd.setCurrentChoice(1);

		registerParam(m_colos);
		registerParam(m_fromProd);
		registerParam(m_toProd);

		return(true);
	}

	/**
	 * For example, exec(100, 0, 2) sets 100 colonists from choice 0, Fuel Ore, to choice 2,
	 * Equipment. Nothing here stops from and to being equal.
	 */
	public static void exec(int colonists, int fromProd, int toProd) throws Exception
	{
		MoveColonists cmd = new MoveColonists();
		cmd.initInstance();

		cmd.m_colos.setInteger(colonists);
		cmd.m_fromProd.setCurrentChoice(fromProd);
		cmd.m_toProd.setCurrentChoice(toProd);

		cmd.execInstance();

		return;
	}
}
