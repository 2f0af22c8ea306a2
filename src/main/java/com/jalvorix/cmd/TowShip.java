/*
 * Sends a tow request for one ship, identified by an integer id. Both exec() overloads end in the
 * int form, which initialises a fresh instance, sets the id and runs it through execInstance().
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Ship;

// <b>Command "TowShip"</b><br>
// <br>
// Begins to tow a ship.<br>
// <br>
// Valid IDs: [1...Integer.MAX_VALUE]<br>
// <br>

public final class TowShip extends SwathCommand
{
  protected TowShip()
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
    m_ship = new Parameter("Ship to tow");
    m_ship.setType(Parameter.INTEGER);
    // The range rejects zero and negative ids, and its top is the largest int, so every positive
    // id fits.
    m_ship.setIntegerRange(1, Integer.MAX_VALUE);

    registerParam(m_ship);

    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------
  
  public static void exec(int ship) throws Exception
  {
    TowShip command = new TowShip();

    // This must come before setting the id, since m_ship is created by initCommand() inside this
    // call.
    command.initInstance();
    command.m_ship.setInteger(ship);
    command.execInstance();
  }
  
  public static void exec(Ship ship) throws Exception
  {
    // Delegates with the ship's id, so a null ship throws NullPointerException before any command
    // is created.
    exec(ship.id());
  }
}
