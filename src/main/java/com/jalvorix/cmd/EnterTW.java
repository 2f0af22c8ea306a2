/*
 * Runs a parameterless command: each exec builds, initialises and executes a new instance.
 */
package com.jalvorix.cmd;

public final class EnterTW extends SwathCommand
{
	protected EnterTW()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static void exec() throws Exception
	{
		EnterTW cmd = new EnterTW();
		cmd.initInstance();

		cmd.execInstance();

		return;
	}
}
