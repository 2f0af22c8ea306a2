/*
 * Runs a command with no parameters. exec creates, initialises and executes a new instance and
 * returns nothing.
 */
package com.jalvorix.cmd;

public final class LeaveComputer extends SwathCommand
{
	protected LeaveComputer()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static void exec() throws Exception
	{
		LeaveComputer cmd = new LeaveComputer();
		cmd.initInstance();

		cmd.execInstance();

		return;
	}
}
