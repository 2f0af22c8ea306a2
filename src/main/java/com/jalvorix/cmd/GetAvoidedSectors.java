/*
 * Runs a parameterless command and returns its result, cast to a String, as an int array parsed by
 * getIntegerArray.
 */
package com.jalvorix.cmd;

public final class GetAvoidedSectors extends SwathCommand
{
	protected GetAvoidedSectors()
	{
	}

	public boolean initCommand() throws Exception
	{
		return(true);
	}

	public static int[] exec() throws Exception
	{
		GetAvoidedSectors cmd = new GetAvoidedSectors();
		cmd.initInstance();

		return((cmd.getIntegerArray((String) cmd.execInstance())));
	}
}
