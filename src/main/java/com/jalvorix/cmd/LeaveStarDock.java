/*
 * Runs a command with no parameters: exec makes a new instance, initialises it and executes it.
 */
package com.jalvorix.cmd;

public final class LeaveStarDock extends SwathCommand
{
	protected LeaveStarDock()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static void exec() throws Exception
	{
		LeaveStarDock cmd = new LeaveStarDock();
		cmd.initInstance();

		cmd.execInstance();

		return;
	}
}
