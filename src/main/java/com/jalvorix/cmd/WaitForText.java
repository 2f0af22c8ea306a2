/*
 * Waits for one or more texts and returns the response string. The array overloads join their
 * entries into a single string and call the string form. That form initialises an instance, sets
 * text and timeout, and turns a null response into TimeoutException.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.TimeoutException;

// <b>Command "WaitForText"</b><br>
// <br>
// Wait for a set of texts.<br>
// <br>

public final class WaitForText extends SwathCommand
{
  protected WaitForText()
  {
    super();
  }
  
  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------

  private Parameter m_text;
  private Parameter m_timeout;
  
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand()
  {    
    m_text = new Parameter("Text(s) to wait for");
    m_text.setType(Parameter.STRING);
    
    m_timeout = new Parameter("Timeout");
    m_timeout.setType(Parameter.INTEGER);

    registerParam(m_text);
    registerParam(m_timeout);
    
    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  //
  // Waits for text list
  // ---------------------------------------------------------------------------
  
  public static String exec(String text) throws Exception
  {
    return exec(text, 0);
  }
  
  public static String exec(String[] text) throws Exception
  {
    // The array form gets a timeout of 0 and is joined by the overload below.
    return exec(text, 0);
  }
  
  public static String exec(String text, int timeout) throws Exception
  {
    WaitForText command = new WaitForText();

    command.initInstance();
    
    command.m_text.setString(text);
    command.m_timeout.setInteger(timeout);

    String ret = (String)command.execInstance();
    // A null response becomes TimeoutException, so a returned value is never null.
    if(ret == null)
      throw new TimeoutException();
    return ret;
  }

  public static String exec(String[] text, int timeout) throws Exception
  {    
    // For example, {"Yes", "No"} becomes "Yes", the delimiter, then "No", and a single entry
    // passes unchanged. An empty array sends "", and a null array throws NullPointerException.
    String textStr = "";

    // Texts are joined into one string, separated by a 0x01 byte
    String delim = new String(new byte[] { 1 });
    for(int i=0; i<text.length; i++) {
      if(i != 0)
        textStr += delim;
      textStr += text[i];
    }
    
    return exec(textStr, timeout);
  }
}
