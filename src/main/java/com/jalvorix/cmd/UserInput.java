/*
 * Asks the user for one line of text and returns it. The one-argument exec() supplies defaults and
 * calls the full overload, which initialises an internal command, fills in four parameters and
 * returns execInstance()'s response as a String.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;

// <b>Command "UserInput"</b><br>
// <br>
// Asks the user for a line of text input.<br>
// <br>

public final class UserInput extends SwathCommand
{
  protected UserInput()
  {
    super();
  }
 
  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_text;
  private Parameter m_caption;
  private Parameter m_defaultInput;
  private Parameter m_hideInput;
  
  // ---------------------------------------------------------------------------
  // isInternal()
  //
  // Return true to mark this command as an internal SWATH command
  // ---------------------------------------------------------------------------
  
  public boolean isInternal()
  {
    // Marked internal, so initInstance() does not require a connection before prompting.
    return true;
  }
    
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand()
  {
    m_text = new Parameter("Text");
    m_text.setType(Parameter.STRING);

    m_caption = new Parameter("Caption");
    m_caption.setType(Parameter.STRING);

    m_defaultInput = new Parameter("Default input");
    m_defaultInput.setType(Parameter.STRING);

    m_hideInput = new Parameter("Hide input");
    m_hideInput.setType(Parameter.BOOLEAN);
    // The default is false, and exec() always overwrites it with its hideInput argument.
    m_hideInput.setBoolean(false);
        
    registerParam(m_text);
    registerParam(m_caption);
    registerParam(m_defaultInput);
    registerParam(m_hideInput);
    
    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------
  
  public static String exec(String text) throws Exception
  {
    // The short form uses the default caption, an empty default input and visible typing.
    return exec(text, null, null, false);
  }

  public static String exec(String text, String caption, String defaultInput, boolean hideInput) throws Exception
  {
    UserInput command = new UserInput();

    command.initInstance();
    command.m_text.setString(text);

    if(caption == null)
      caption = Swath.getScriptName() + " [Java]";
    command.m_caption.setString(caption);

    // A null default becomes "", so the parameter never receives null from here.
    if(defaultInput == null)
      defaultInput = "";
    command.m_defaultInput.setString(defaultInput);
        
    command.m_hideInput.setBoolean(hideInput);

    // The response is returned as cast. Unlike the WaitForText and WaitForPrompt commands, there
    // is no null check and no TimeoutException.
    return (String)command.execInstance();
  }
}
