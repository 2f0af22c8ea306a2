/*
 * Runs a command with no parameters by creating a new instance, initialising it and executing it
 * once per exec call.
 */
package com.jalvorix.cmd;

public final class EnterCorporateMenu extends SwathCommand
{
	protected EnterCorporateMenu()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static void exec() throws Exception
	{
		EnterCorporateMenu cmd = new EnterCorporateMenu();
		cmd.initInstance();

		cmd.execInstance();

		return;
	}
}
