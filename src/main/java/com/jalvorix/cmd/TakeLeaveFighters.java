/*
 * Sends one request to take or leave fighters. exec() creates and initialises an instance through
 * initInstance(), sets the fighter count, and hands it to execInstance(), which clears the
 * parameter list once the call returns or fails.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

// <b>Command "TakeLeaveFighters"</b><br>
// <br>
// Take or leave fighters in the sector.<br>
// <br>

public final class TakeLeaveFighters extends SwathCommand
{
  protected TakeLeaveFighters()
  {
    super();
  }

  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------

  private Parameter m_ftrs;
  
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------

  public boolean initCommand() throws Exception
  {    
    m_ftrs = new Parameter("Fighters");
    // The fighter count gets no range in this class, so any int value is passed on to the
    // parameter.
    m_ftrs.setType(Parameter.INTEGER);

    registerParam(m_ftrs);

    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------

  public static void exec(int ftrs) throws Exception
  {
    TakeLeaveFighters command = new TakeLeaveFighters();

    // The connection check and parameter creation happen here, so m_ftrs is still null until this
    // call returns.
    command.initInstance();
    command.m_ftrs.setInteger(ftrs);
    command.execInstance();
  }
}
