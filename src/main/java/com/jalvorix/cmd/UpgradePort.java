/*
 * Sends one port upgrade request made of a choice parameter for the product and an integer unit
 * count. exec() initialises an instance, sets both values and runs it through execInstance().
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

// <b>Command "UpgradePort"</b><br>
// <br>
// Upgrade the port.<br>
// <br>

public final class UpgradePort extends SwathCommand
{
  protected UpgradePort()
  {
    super();
  }

  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_type;
  private Parameter m_units;

  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand() throws Exception
  {    
    m_type = new Parameter("Type");
    m_type.setType(Parameter.CHOICE);
    m_type.addChoice(0, "Fuel Ore");
    m_type.addChoice(1, "Organics");
    m_type.addChoice(2, "Equipment");
    // The default choice 0 is replaced by exec()'s type argument before the command is sent.
    m_type.setCurrentChoice(0);

    m_units = new Parameter("Units");
    // Units gets no range here, so any int is passed on.
    m_units.setType(Parameter.INTEGER);
    
    registerParam(m_type);
    registerParam(m_units);

    return true;
  }

  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------
  
  public static void exec(int type, int units) throws Exception
  {
    UpgradePort command = new UpgradePort();

    command.initInstance();
    // Both fields exist only after initInstance(), so these setters depend on the call just above.
    command.m_type.setCurrentChoice(type);
    command.m_units.setInteger(units);
    command.execInstance();
  }
}
