/*
 * Sends one Transwarp request to a sector number. The Sector overload unwraps to the int overload,
 * which initialises a fresh instance, sets the sector and runs it through execInstance().
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

// <b>Command "TransWarp"</b><br>
// <br>
// Warps to another sector with Transwarp(tm) drive.<br>
// <br>
// Valid sector numbers: [1...Swath.main.sectors()]<br>
// <br>

public final class TransWarp extends SwathCommand
{
  protected TransWarp()
  {
    super();
  }
  
  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_sector;
  
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand() throws Exception
  {
    m_sector = new Parameter("Sector");
    m_sector.setType(Parameter.INTEGER);
    // The upper bound comes from Swath.main.sectors() at initialisation. With 5000 sectors, for
    // example, 1 to 5000 is accepted, and sector 0 falls outside the range.
    m_sector.setIntegerRange(1, Swath.main.sectors());

    registerParam(m_sector);

    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------
  
  public static void exec(int sector) throws Exception
  {
    TransWarp command = new TransWarp();

    // m_sector is only created by initCommand() during this call, so the setter has to follow it.
    command.initInstance();
    command.m_sector.setInteger(sector);
    command.execInstance();
  }
  
  public static void exec(Sector sector) throws Exception
  {
    // A null Sector throws NullPointerException here, before any command is built.
    exec(sector.sector());
  }
}
