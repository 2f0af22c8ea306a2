/*
 * Runs a command without parameters: exec builds a new instance, initialises it and executes it,
 * returning nothing.
 */
package com.jalvorix.cmd;

public final class JettisonCargo extends SwathCommand
{
	protected JettisonCargo()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static void exec() throws Exception
	{
		JettisonCargo cmd = new JettisonCargo();
		cmd.initInstance();

		cmd.execInstance();
		return;
	}
}
