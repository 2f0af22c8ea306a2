package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;

// <b>Command "UserChoice"</b><br>
// <br>
// Asks the user to pick one of up to three buttons.<br>
// <br>

public final class UserChoice extends SwathCommand
{
  protected UserChoice()
  {
    super();
  }
  
  // ---------------------------------------------------------------------------
  // Button identifiers
  // ---------------------------------------------------------------------------

  /** Returned when the 1st button was chosen */  
  public static final int BUTTON_FIRST = 1;
  /** Returned when the 2nd button was chosen */
  public static final int BUTTON_SECOND = 2;
  /** Returned when the 3rd button was chosen */
  public static final int BUTTON_THIRD = 3;
  /** Returned when the Cancel button was chosen */  
  public static final int BUTTON_CANCEL = -1;
  
  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_text;
  private Parameter m_caption;
  private Parameter m_button1;
  private Parameter m_button2;
  private Parameter m_button3;
  
  // ---------------------------------------------------------------------------
  // isInternal()
  //
  // Return true to mark this command as an internal SWATH command
  // ---------------------------------------------------------------------------
  
  public boolean isInternal()
  {
    // Internal, so the dialog works while disconnected.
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
    
    m_button1 = new Parameter("Button1 text");
    m_button1.setType(Parameter.STRING);

    m_button2 = new Parameter("Button2 text");
    m_button2.setType(Parameter.STRING);
    
    m_button3 = new Parameter("Button3 text");
    m_button3.setType(Parameter.STRING);
        
    registerParam(m_text);
    registerParam(m_caption);
    registerParam(m_button1);
    registerParam(m_button2);
    registerParam(m_button3);
    
    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------
  
  public static int exec(String text, String caption, String button1, String button2, String button3) throws Exception
  {
    UserChoice command = new UserChoice();

    command.initInstance();
    command.m_text.setString(text);

    // A null caption falls back to the script name with " [Java]" appended; for a script named X,
    // "X [Java]".
    if(caption == null)
      caption = Swath.getScriptName() + " [Java]";
    command.m_caption.setString(caption);
    
    // Null button labels become empty strings, so no null is ever stored in a button parameter.
    if(button1 == null)
      button1 = "";
    command.m_button1.setString(button1);

    if(button2 == null)
      button2 = "";
    command.m_button2.setString(button2);

    if(button3 == null)
      button3 = "";
    command.m_button3.setString(button3);

    // The reply is parsed as an int; compare it with the BUTTON_ constants, where -1 means Cancel.
    return getInteger((String)command.execInstance());
  }
}
