/*
 * Sends one buy-or-sell request covering three products at once. exec() initialises a new
 * instance, which creates three integer parameters bounded by the hold count. It then sets each
 * amount and runs the command through execInstance(), which releases the parameter list
 * afterwards.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;

// <b>Command "Trade"</b><br>
// <br>
// Buy or sell products.<br>
// <br>
// Valid range for a single product: -max holds, +max holds<br>
// <br>

public final class Trade extends SwathCommand
{
  protected Trade()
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
    // Swath.ship.holds() is read at initialisation and bounds each product separately. With 40
    // holds, for example, each amount must be between -40 and 40.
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
    
    // The registration order fixes how getParams() lists the parameters: fuel, organics, then
    // equipment.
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
    Trade command = new Trade();

    // Not connected means DisconnectedException. After this call the three parameter fields exist
    // and can be set.
    command.initInstance();
    command.m_fuel.setInteger(fuel);
    command.m_organics.setInteger(organics);
    command.m_equipment.setInteger(equipment);
    command.execInstance();
  }
}
