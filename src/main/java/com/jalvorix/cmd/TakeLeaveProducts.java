/*
 * Sends one request to take or leave the three products in a single call. exec() creates an
 * instance, initInstance() checks the connection and builds three integer parameters, and exec()
 * then sets all three amounts. execInstance() then runs the command and discards the parameter
 * list.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;

// <b>Command "TakeLeaveProducts"</b><br>
// <br>
// Take or leave products in the sector.<br>
// <br>
// Valid range for a single product: -hold size, +hold size<br>
// <br>

public final class TakeLeaveProducts extends SwathCommand
{
  protected TakeLeaveProducts()
  {
    super();
  }
  
  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------

  private Parameter m_fuel;
  private Parameter m_organics;
  private Parameter m_equipment;
  
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------

  public boolean initCommand() throws Exception
  {    
    // One hold count, read at initialisation, bounds all three amounts. With 30 holds, fuel,
    // organics and equipment may each be between -30 and 30. Each bound applies to its own amount,
    // and this code sets no limit on their sum.
    int hsize = Swath.ship.holds();

    m_fuel = new Parameter("Fuel Ore");
    m_fuel.setType(Parameter.INTEGER);
    m_fuel.setIntegerRange(-hsize, hsize);

    m_organics = new Parameter("Organics");
    m_organics.setType(Parameter.INTEGER);
    m_organics.setIntegerRange(-hsize, hsize);

    m_equipment = new Parameter("Equipment");
    m_equipment.setType(Parameter.INTEGER);
    m_equipment.setIntegerRange(-hsize, hsize);

    // The registration order is the order in which getParams() enumerates the parameters: fuel,
    // then organics, then equipment.
    registerParam(m_fuel);
    registerParam(m_organics);
    registerParam(m_equipment);

    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------

  public static void exec(int fuel, int organics, int equipment) throws Exception
  {
    TakeLeaveProducts command = new TakeLeaveProducts();

    // The three setters below rely on initCommand() having created their parameters during this
    // call.
    command.initInstance();
    command.m_fuel.setInteger(fuel);
    command.m_organics.setInteger(organics);
    command.m_equipment.setInteger(equipment);
    command.execInstance();
  }
}
