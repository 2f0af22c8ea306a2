/*
 * Runs a parameterless command: exec builds, initialises and executes a new instance.
 */
package com.jalvorix.cmd;

public final class LiftOff extends SwathCommand
{
	protected LiftOff()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static void exec() throws Exception
	{
		LiftOff cmd = new LiftOff();
		cmd.initInstance();

		cmd.execInstance();

		return;
	}
}
