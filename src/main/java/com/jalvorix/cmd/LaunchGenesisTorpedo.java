/*
 * Runs a command taking a planet name and an owner choice, 0 Personal or 1 Corporate, with
 * Corporate as the default.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class LaunchGenesisTorpedo extends SwathCommand
{
	private Parameter m_name;
	private Parameter m_owner;

	protected LaunchGenesisTorpedo()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_name = new Parameter("Planet name");
		m_name.setType(Parameter.STRING);

		m_owner = new Parameter("Mine owner");
		m_owner.setType(Parameter.CHOICE);
			m_owner.addChoice(0, "Personal");
			m_owner.addChoice(1, "Corporate");
		m_owner.setCurrentChoice(1);

		registerParam(m_name);
		registerParam(m_owner);

		return(true);
	}

	/**
	 * There is no shorter overload, so the caller supplies the owner each time and overrides the
	 * default of 1.
	 */
	public static void exec(String name, int owner) throws Exception
	{
		LaunchGenesisTorpedo cmd = new LaunchGenesisTorpedo();
		cmd.initInstance();

		cmd.m_name.setString(name);
		cmd.m_owner.setCurrentChoice(owner);

		cmd.execInstance();

		return;
	}
}
