/*
 * Runs a move to a nav point with optional density and holo scans. The one-argument exec passes
 * false for both and calls the three-argument form.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

/*
	MoveToNavPoint: PerformAction
		Nav to nav point.  
		Nav points can be
			NAV_POINT_TERRA
			NAV_POINT_STARDOCK
			NAV_POINT_1
			NAV_POINT_2
			NAV_POINT_3
			NAV_POINT_4
 */

public final class MoveToNavPoint extends SwathCommand
{
	private Parameter m_navPoint;
	private Parameter m_densityScan;
	private Parameter m_holoScan;

	/**
	 * Nav points are character codes used as ints, so a caller may also pass a char literal such
	 * as 'T'.
	 */
	public static final int NAV_POINT_TERRA		= 'T',	// ascii 84
							NAV_POINT_STARDOCK 	= 'S',	// 83 
							NAV_POINT_1			= '1',	// 49 
							NAV_POINT_2			= '2',	// 50 
							NAV_POINT_3			= '3',	// 51 
							NAV_POINT_4			= '4';	// 52

	protected MoveToNavPoint()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_navPoint = new Parameter("NavPoint");
		// No range or choice list is set, so initCommand does not reject values outside the six
		// constants.
		m_navPoint.setType(Parameter.INTEGER);

		m_densityScan = new Parameter("Density scan");
		m_densityScan.setType(Parameter.BOOLEAN);
		m_densityScan.setBoolean(false);

		m_holoScan = new Parameter("Holo scan");
		m_holoScan.setType(Parameter.BOOLEAN);
		m_holoScan.setBoolean(false);

		registerParam(m_navPoint);
		registerParam(m_densityScan);
		registerParam(m_holoScan);

		return(true);
	}

	public static void exec(int navPoint) throws Exception
	{
		exec(navPoint, false, false);
		return;
	}

	public static void exec(int navPoint, boolean densityScan, boolean holoScan) throws Exception
	{
		MoveToNavPoint cmd = new MoveToNavPoint();
		cmd.initInstance();

		// The code goes in unchanged: NAV_POINT_3 arrives as 51, not 3.
		cmd.m_navPoint.setInteger(navPoint);
		cmd.m_densityScan.setBoolean(densityScan);
		cmd.m_holoScan.setBoolean(holoScan);

		cmd.execInstance();

		return;
	}
}
