/*
 * Runs a parameterless command: each exec creates a new instance, initialises it and executes it.
 */
package com.jalvorix.cmd;

public final class LeaveCitadel extends SwathCommand
{
	protected LeaveCitadel()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static void exec() throws Exception
	{
		LeaveCitadel cmd = new LeaveCitadel();
		cmd.initInstance();

		cmd.execInstance();

		return;
	}
}
