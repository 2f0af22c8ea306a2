/*
 * Waits for one event of any of the given classes and returns it. Each overload normalises its
 * arguments to an array of classes and a timeout, which is 0 unless given. The full overload fills
 * two parallel arrays and sets the timeout. It then runs the command through execInstance() and
 * casts the response to EventIfc. A null response becomes TimeoutException.
 */
package com.jalvorix.cmd;

import com.jalvorix.CommandException;
import com.jalvorix.EventIfc;
import com.jalvorix.Parameter;
import com.jalvorix.TimeoutException;
import com.jalvorix.UserDefinedEvent;

// <b>Command "WaitForEvent"</b><br>
// <br>
// Wait for a set of predefined events. Do NOT use this command in your
// scripts !<br>
// <br>

public final class WaitForEvent extends SwathCommand
{
  protected WaitForEvent()
  {
    super();
  }
  
  // ---------------------------------------------------------------------------
  // Variables
  // ---------------------------------------------------------------------------
  
  private Class[] m_eventClasses;
  /**
   * Parallel to m_eventClasses: slot i holds a new instance of class i if that class directly
   * extends UserDefinedEvent, and null otherwise.
   */
  private UserDefinedEvent[] m_userEvents;
  
  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_timeout;
  
  // ---------------------------------------------------------------------------
  // isInternal()
  //
  // Return true to mark this command as an internal SWATH command
  // ---------------------------------------------------------------------------
  
  public boolean isInternal()
  {
    return true;
  }
  
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand()
  {
    // Both arrays are cleared on each initialisation. exec() fills them only after initInstance()
    // has returned.
    m_eventClasses = null;
    m_userEvents = null;
    
    m_timeout = new Parameter("Timeout");
    m_timeout.setType(Parameter.INTEGER);

    registerParam(m_timeout);
    
    return true;
  }
  
  // ---------------------------------------------------------------------------
  // isUserDefinedEvent()
  // ---------------------------------------------------------------------------
  
  private static final boolean isUserDefinedEvent(Class eventClass)
  {
    // Only the immediate superclass is compared. A class two levels below UserDefinedEvent,
    // UserDefinedEvent itself, an interface or Object all give false, the last two because their
    // superclass is null.
    Class superClass = eventClass.getSuperclass();
    return (superClass != null && superClass.equals(UserDefinedEvent.class)); 
  }
  
  // ---------------------------------------------------------------------------
  // getEventClasses()
  // ---------------------------------------------------------------------------
  
  public Class[] getEventClasses()
  {
    return m_eventClasses;
  }
  
  // ---------------------------------------------------------------------------
  // getUserEvents()
  // ---------------------------------------------------------------------------
  
  public UserDefinedEvent[] getUserEvents()
  {
    return m_userEvents;
  }
    
  // ---------------------------------------------------------------------------
  // exec()
  //
  // Waits for events
  // ---------------------------------------------------------------------------

  public static EventIfc exec(Class eventClass) throws Exception
  {
    Class[] eventClasses = new Class[1];
    eventClasses[0] = eventClass;
    // A single class is wrapped into a one-element array, and the timeout defaults to 0.
    return exec(eventClasses, 0);
  }
  
  public static EventIfc exec(Class[] eventClasses) throws Exception
  {
    return exec(eventClasses, 0);
  }
  
  public static EventIfc exec(Class eventClass, int timeout) throws Exception
  {
    Class[] eventClasses = new Class[1];
    eventClasses[0] = eventClass;
    return exec(eventClasses, timeout);
  }
    
  public static EventIfc exec(Class[] eventClasses, int timeout) throws Exception
  {
    EventIfc ret;
    WaitForEvent command = new WaitForEvent();

    command.initInstance();

    int classes = eventClasses.length;
    
    // This check comes after initInstance(), so an empty array is rejected with CommandException
    // only once the command has been initialised.
    if(classes == 0)
      throw new CommandException(command, "No event to wait for");
    
    command.m_eventClasses = eventClasses;
    command.m_userEvents = new UserDefinedEvent[classes];
    for(int i=0;i<classes;i++) {
      Class cls = eventClasses[i];

      // newInstance() needs an accessible no-argument constructor. If it fails, the exception
      // propagates and nothing is sent.
      if(isUserDefinedEvent(cls))
        command.m_userEvents[i] = (UserDefinedEvent)cls.newInstance();
      else
        command.m_userEvents[i] = null;
    }
    
    command.m_timeout.setInteger(timeout);
    ret = (EventIfc)command.execInstance();
    
    // A null response is turned into TimeoutException, so callers never receive null from this
    // method.
    if(ret == null)
      throw new TimeoutException();
    return ret;
  }
}
