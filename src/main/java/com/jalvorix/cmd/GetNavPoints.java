/*
 * Runs a parameterless query and hands its String result to getIntegerArray, returning the
 * resulting int array.
 */
package com.jalvorix.cmd;

public final class GetNavPoints extends SwathCommand
{
	protected GetNavPoints()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static int[] exec() throws Exception
	{
		GetNavPoints cmd = new GetNavPoints();
		cmd.initInstance();

		return((cmd.getIntegerArray((String) cmd.execInstance())));
	}
}
