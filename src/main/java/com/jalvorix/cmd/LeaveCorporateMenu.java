/*
 * Runs a parameterless command by building a new instance, calling initInstance and then
 * execInstance on every exec.
 */
package com.jalvorix.cmd;

public final class LeaveCorporateMenu extends SwathCommand
{
	protected LeaveCorporateMenu()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static void exec() throws Exception
	{
		LeaveCorporateMenu cmd = new LeaveCorporateMenu();
		cmd.initInstance();

		cmd.execInstance();

		return;
	}
}
