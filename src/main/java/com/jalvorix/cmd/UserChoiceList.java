/*
 * Shows the user a list of choices and returns the picked entry as an int. exec() joins the array
 * into one delimited string, initialises an instance, fills in text, caption and choices, and
 * converts the string response.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;

// <b>Command "UserChoiceList"</b><br>
// <br>
// Asks the user to pick an entry from a list of choices.<br>
// <br>

public final class UserChoiceList extends SwathCommand
{
  protected UserChoiceList()
  {
    super();
  }
  
  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_text;
  private Parameter m_caption;
  private Parameter m_choices;
  
  // ---------------------------------------------------------------------------
  // isInternal()
  //
  // Return true to mark this command as an internal SWATH command
  // ---------------------------------------------------------------------------
  
  public boolean isInternal()
  {
    // Because this command is internal, initInstance() skips the connection check, so the list can
    // be shown while disconnected.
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
    
    m_choices = new Parameter("Choices");
    m_choices.setType(Parameter.STRING);
            
    registerParam(m_text);
    registerParam(m_caption);
    registerParam(m_choices);
    
    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------
  
  public static int exec(String text, String caption, String[] choices) throws Exception
  {
    UserChoiceList command = new UserChoiceList();

    // Choices are joined into one string, separated by a 0x01 byte
    String delim = new String(new byte[] { 1 });
    // The joining runs before initInstance(). For example, ["Yes", "No"] becomes "Yes", the
    // delimiter, then "No". An empty array yields "", and a null array throws NullPointerException
    // here.
    String choiceStr = "";
    for(int i=0;i<choices.length;i++) {
      if(i != 0)
        choiceStr += delim;
      choiceStr += choices[i];
    }

    command.initInstance();
    command.m_text.setString(text);

    // A null caption is replaced by the running script's name followed by " [Java]".
    if(caption == null)
      caption = Swath.getScriptName() + " [Java]";
    command.m_caption.setString(caption);
    command.m_choices.setString(choiceStr);
    
    // The response is cast to String and converted by the inherited getInteger().
    return getInteger((String)command.execInstance());
  }
}
