/*
 * Sends one request to withdraw credits. exec() creates an instance, initialises it through
 * initInstance(), sets the amount and runs it through execInstance(), which drops the parameter
 * list on both success and failure.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

// <b>Command "WithdrawCredits"</b><br>
// <br>
// Withdraws credits.<br>
// <br>

public final class WithdrawCredits extends SwathCommand
{
  protected WithdrawCredits()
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
    m_credits = new Parameter("Credits to withdraw");
    // No range is applied, so any int amount is passed on from here.
    m_credits.setType(Parameter.INTEGER);

    registerParam(m_credits);

    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------

  public static void exec(int credits) throws Exception
  {
    WithdrawCredits command = new WithdrawCredits();

    // This throws DisconnectedException when disconnected. Otherwise it creates m_credits, which
    // the following setter needs.
    command.initInstance();
    command.m_credits.setInteger(credits);
    command.execInstance();
  }
}
