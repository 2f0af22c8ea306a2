/*
 * Builds and sends one request to take or leave colonists. exec() creates an instance, and
 * initInstance() checks the connection, resets the parameter list and calls initCommand(). exec()
 * then fills in both parameters, and execInstance() passes the command to Swath.execCommand() and
 * drops the parameter list afterwards.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;

// <b>Command "TakeLeaveColonists"</b><br>
// <br>
// Take or leave colonists in the sector.<br>
// <br>
// Valid amount range: -hold size, +hold size<br>
// <br>

public final class TakeLeaveColonists extends SwathCommand
{
  protected TakeLeaveColonists()
  {
    super();
  }

  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------

  private Parameter m_colos;
  private Parameter m_type;

  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------

  public boolean initCommand() throws Exception
  {
    // The hold count is read once, when the command is initialised. With 50 holds, for example,
    // the accepted amount runs from -50 to 50.
    int hsize = Swath.ship.holds();

    m_colos = new Parameter("Colonists");
    m_colos.setType(Parameter.INTEGER);
    m_colos.setIntegerRange(-hsize, hsize);

    m_type = new Parameter("Type");
    m_type.setType(Parameter.CHOICE);
    m_type.addChoice(0, "Fuel Ore");
    m_type.addChoice(1, "Organics");
    m_type.addChoice(2, "Equipment");
    m_type.setCurrentChoice(0);

    registerParam(m_colos);
    registerParam(m_type);

    return true;
  }

  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------

  public static void exec(int colos, int type) throws Exception
  {
    TakeLeaveColonists command = new TakeLeaveColonists();

    // This must run before the setters below, because m_colos and m_type only exist after
    // initCommand() has run inside initInstance().
    command.initInstance();
    command.m_colos.setInteger(colos);
    command.m_type.setCurrentChoice(type);
    command.execInstance();
  }
}
