package com.jalvorix.cmd;

import com.jalvorix.Parameter;

// <b>Command "UserAlert"</b><br>
// <br>
// Used by the framework to return a message to the user. Do NOT use this
// command in your scripts !<br>
// <br>

public final class UserAlert extends SwathCommand
{
  protected UserAlert()
  {
    super();
  }
  
  // ---------------------------------------------------------------------------
  // Types
  // ---------------------------------------------------------------------------

  // Information message

  public static final int TYPE_INFORMATION = 64;
  
  // Warning message
  
  public static final int TYPE_WARNING = 48;

  // Error message
  
  public static final int TYPE_ERROR = 16;
  
  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_text;
  private Parameter m_type;
  
  // ---------------------------------------------------------------------------
  // isInternal()
  //
  // Return true to mark this command as an internal SWATH command
  // ---------------------------------------------------------------------------
  
  public boolean isInternal()
  {
    // Internal, so alerts can be shown while disconnected.
    return true;
  }
    
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand()
  {
    m_text = new Parameter("Text");
    m_text.setType(Parameter.STRING);

    m_type = new Parameter("Type");
    m_type.setType(Parameter.CHOICE);
    // Choices are keyed by the TYPE_ constants, so exec() must receive one of those values rather
    // than 0, 1 or 2.
    m_type.addChoice(TYPE_INFORMATION, "Information");
    m_type.addChoice(TYPE_WARNING, "Warning");
    m_type.addChoice(TYPE_ERROR, "Error");
    // Information is the default until exec() overrides it.
    m_type.setCurrentChoice(TYPE_INFORMATION);
        
    registerParam(m_text);
    registerParam(m_type);
    
    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------
  
  public static void exec(String text, int type) throws Exception
  {
    UserAlert command = new UserAlert();

    command.initInstance();
    // Text is passed as given; no null substitution is done here, unlike the caption and buttons
    // in UserChoice.
    command.m_text.setString(text);
    command.m_type.setCurrentChoice(type);
    command.execInstance();
  }
}
