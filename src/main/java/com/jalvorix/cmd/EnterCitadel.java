/*
 * Runs a parameterless command through the SwathCommand base: a fresh instance is created,
 * initialised, then executed.
 */
package com.jalvorix.cmd;

public final class EnterCitadel extends SwathCommand
{
	protected EnterCitadel()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static void exec() throws Exception
	{
		EnterCitadel cmd = new EnterCitadel();
		cmd.initInstance();

		cmd.execInstance();

		return;
	}
}
