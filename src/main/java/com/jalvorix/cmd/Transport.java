/*
 * Sends one request to switch to another ship, identified by an integer id. The Ship overload
 * passes on the id, and the int overload initialises an instance, sets the id and runs it through
 * execInstance().
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Ship;

// <b>Command "Transport"</b><br>
// <br>
// Changes your ship to a remotely present ship
// <br>
// Valid IDs: [1...Integer.MAX_VALUE]<br>
// <br>

public final class Transport extends SwathCommand
{
  protected Transport()
  {
    super();
  }
  
  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_ship;
  
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand() throws Exception
  {    
    m_ship = new Parameter("Ship");
    m_ship.setType(Parameter.INTEGER);
    // Any positive int id is inside this range, and zero or negative ids are outside it.
    m_ship.setIntegerRange(1, Integer.MAX_VALUE);

    registerParam(m_ship);

    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------
  
  public static void exec(int ship) throws Exception
  {
    Transport command = new Transport();

    // Checks the connection and creates m_ship, so it must come before the setter.
    command.initInstance();
    command.m_ship.setInteger(ship);
    command.execInstance();
  }
  
  public static void exec(Ship ship) throws Exception
  {
    // Uses ship.id(); a null ship throws NullPointerException before anything is sent.
    exec(ship.id());
  }
}
