/*
 * Sends one request to take or leave credits. An instance is created and initialised through
 * initInstance(), its single credit amount is set, and execInstance() runs it and releases the
 * parameter list whether it succeeds or throws.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

// <b>Command "TakeLeaveCredits"</b><br>
// <br>
// Take or leave credits in the sector.<br>
// <br>

public final class TakeLeaveCredits extends SwathCommand
{
  protected TakeLeaveCredits()
  {
    super();
  }

  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_credits;
  
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand() throws Exception
  {    
    m_credits = new Parameter("Credits");
    // No range is set here, unlike the colonist and product commands, so this class does not
    // narrow the int it is given.
    m_credits.setType(Parameter.INTEGER);

    registerParam(m_credits);

    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------

  public static void exec(int credits) throws Exception
  {
    TakeLeaveCredits command = new TakeLeaveCredits();

    // Throws DisconnectedException while disconnected, before any parameter exists. The setter
    // below depends on initCommand() having created m_credits.
    command.initInstance();
    command.m_credits.setInteger(credits);
    command.execInstance();
  }
}
