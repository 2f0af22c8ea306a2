/*
 * Runs a parameterless command: exec creates an instance, calls initInstance, then execInstance,
 * and discards any result.
 */
package com.jalvorix.cmd;

public final class EnterComputer extends SwathCommand
{
	protected EnterComputer()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static void exec() throws Exception
	{
		EnterComputer cmd = new EnterComputer();
		cmd.initInstance();

		cmd.execInstance();

		return;
	}
}
