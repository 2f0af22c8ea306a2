/*
 * Sends one request to take or leave shields. An instance is initialised through initInstance(),
 * its shield amount is set, and execInstance() runs it and then clears the parameter list on both
 * success and failure.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

// <b>Command "TakeLeaveShields"</b><br>
// <br>
// Take or leave shields in the sector.<br>
// <br>

public final class TakeLeaveShields extends SwathCommand
{
  protected TakeLeaveShields()
  {
    super();
  }

  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_shields;

  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------

  public boolean initCommand() throws Exception
  {    
    m_shields = new Parameter("Shields");
    // No range is applied to the shield amount here, so the given int is stored as it is.
    m_shields.setType(Parameter.INTEGER);

    registerParam(m_shields);

    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------

  public static void exec(int shields) throws Exception
  {
    TakeLeaveShields command = new TakeLeaveShields();

    // Throws DisconnectedException when not connected. Otherwise it creates m_shields, which the
    // next line requires to be non-null.
    command.initInstance();
    command.m_shields.setInteger(shields);
    command.execInstance();
  }
}
