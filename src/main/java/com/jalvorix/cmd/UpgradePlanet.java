/*
 * Sends a request with no parameters to upgrade the planet being orbited, and turns the response
 * into a boolean result.
 */
package com.jalvorix.cmd;

// <b>Command "UpgradePlanet"</b><br>
// <br>
// Upgrade the planet you are currently orbiting.<br>
// <br>

public final class UpgradePlanet extends SwathCommand
{
  protected UpgradePlanet()
  {
    super();
  }

  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand() throws Exception
  {    
    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------
  
  public static boolean exec() throws Exception
  {
    UpgradePlanet command = new UpgradePlanet();

    command.initInstance();
    // The response must be a String, or this cast throws ClassCastException. The inherited
    // getBoolean() turns it into the result.
    return getBoolean((String)command.execInstance());
  }
}
