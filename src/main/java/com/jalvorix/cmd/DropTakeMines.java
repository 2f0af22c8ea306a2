/*
 * Builds a command that drops or takes armid or limpet mines in the current sector, with a mine
 * count and an owner choice, and runs it through the SwathCommand base. Each static exec creates a
 * fresh instance, calls initInstance, overwrites parameter values, then calls execInstance.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

/*
	Mines: drop/take mines in current sector.
 */

public final class DropTakeMines extends SwathCommand
{
	/* drop or take mines to get exactly this many */
	private Parameter m_mines;
	private Parameter m_type;
	private Parameter m_owner;

	/**
	 * These are the choice values passed as the type argument of both exec overloads.
	 */
	public static final int ARMID = 0;
	public static final int LIMPET  = 1;

	protected DropTakeMines()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_type = new Parameter("Mine type");
		m_type.setType(Parameter.CHOICE);
			m_type.addChoice(ARMID, "Armid");
			m_type.addChoice(LIMPET, "Limpet");
		m_type.setCurrentChoice(ARMID);

		m_mines = new Parameter("Mines to leave");
		m_mines.setType(Parameter.INTEGER);
		m_mines.setIntegerRange(0, Integer.MAX_VALUE);

		m_owner = new Parameter("Mine owner");
		m_owner.setType(Parameter.CHOICE);
			m_owner.addChoice(0, "Personal");
			m_owner.addChoice(1, "Corporate");
		m_owner.setCurrentChoice(1);

		registerParam(m_type);
		registerParam(m_mines);
		registerParam(m_owner);
		return(true);
	}

	/**
	 * Clears the sector of the given mine type: mines is set to 0, and owner keeps the Corporate
	 * default of 1 from initCommand.
	 */
	public static void exec(int type) throws Exception
	{
		DropTakeMines cmd = new DropTakeMines();
		cmd.initInstance();

		cmd.m_type.setCurrentChoice(type);
		cmd.m_mines.setInteger(0);

		cmd.execInstance();

		return;
	}

	/* 	action:
		Will drop or take mines so that m_mines mines will remain.
	*/

	public static void exec(int type, int mines, int owner) throws Exception
	{
		DropTakeMines cmd = new DropTakeMines();
		cmd.initInstance();

		cmd.m_type.setCurrentChoice(type);
		cmd.m_mines.setInteger(mines);
		cmd.m_owner.setCurrentChoice(owner);

		cmd.execInstance();

		return;
	}
}
