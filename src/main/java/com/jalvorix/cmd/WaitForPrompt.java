/*
 * Waits for a prompt given as an integer and returns the response as an int. The short overload
 * passes a timeout of 0. The full one initialises a non-internal instance, sets both integers and
 * converts execInstance()'s string response.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.TimeoutException;

// <b>Command "WaitForPrompt"</b><br>
// <br>
// Wait for a set of predefined prompts. Do NOT use this command in your
// scripts.<br>
// <br>

public final class WaitForPrompt extends SwathCommand
{
  protected WaitForPrompt()
  {
    super();
  }

  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_prompts;
  private Parameter m_timeout;
  
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand()
  {    
    m_prompts = new Parameter("Prompt(s) to wait for");
    m_prompts.setType(Parameter.INTEGER);
    
    m_timeout = new Parameter("Timeout");
    m_timeout.setType(Parameter.INTEGER);

    registerParam(m_prompts);
    registerParam(m_timeout);
    
    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  //
  // Waits for prompt 
  // ---------------------------------------------------------------------------

  public static int exec(int prompts) throws Exception
  {
    // Delegates with a timeout of 0.
    return exec(prompts, 0);
  }
  
  public static int exec(int prompts, int timeout) throws Exception
  {
    WaitForPrompt command = new WaitForPrompt();

    // Not internal, so this throws DisconnectedException when there is no connection.
    command.initInstance();
    
    command.m_prompts.setInteger(prompts);
    command.m_timeout.setInteger(timeout);

    String ret = (String)command.execInstance();
    // A null response raises TimeoutException. Any other string goes through the inherited
    // getInteger().
    if(ret == null)
      throw new TimeoutException();
    return getInteger(ret);
  }
}
