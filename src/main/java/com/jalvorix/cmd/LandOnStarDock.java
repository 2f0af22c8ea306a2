/*
 * Runs a command with a single boolean parameter about removing a limpet.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class LandOnStarDock extends SwathCommand
{
	private Parameter m_removeLimpetIfAny;

	protected LandOnStarDock()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_removeLimpetIfAny = new Parameter("Remove limpet if any?");
		m_removeLimpetIfAny.setType(Parameter.BOOLEAN);
		m_removeLimpetIfAny.setBoolean(true);

		registerParam(m_removeLimpetIfAny);

		return(true);
	}

	/**
	 * Same as exec(true), matching the default set in initCommand, so omitting the flag asks for
	 * limpet removal.
	 */
	public static void exec() throws Exception
	{
		LandOnStarDock.exec(true);
		return;
	}

	public static void exec(boolean removeLimpetIfAny) throws Exception
	{
		LandOnStarDock cmd = new LandOnStarDock();
		cmd.initInstance();

		cmd.m_removeLimpetIfAny.setBoolean(removeLimpetIfAny);

		cmd.execInstance();

		return;
	}
}
