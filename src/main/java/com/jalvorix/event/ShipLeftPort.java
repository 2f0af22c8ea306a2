package com.jalvorix.event;

import com.jalvorix.Ship;
import com.jalvorix.Trader;

/**
 * A trader has left a space port.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>A reference to the Trader object as a Trader.</li>
 *<li>A reference to the ship description as a Ship.</li>
 *<li>The sector ID as an Integer.</li>
 *<li>The port type, indicating whether the port is at star docks as a
 *Boolean.</li>
 *</ul>
 */

public final class ShipLeftPort extends SwathEvent
{

   /**
    * Constructs the event with parameters for the trader, ship, sector ID,
    * and port type.
    *
    *@param trader A reference to the undocked Trader object.
    *@param ship A reference to the undocked Ship object.
    *@param sector The sector ID.
    *@param stardock The port type.
    */
   private ShipLeftPort(Trader trader, Ship ship, int sector, boolean stardock)
   {
      super();
      m_trader = trader;
      // Trader and Ship are kept by reference, not copied.
      m_ship = ship;
      m_sector = sector;
      // This flag is read back through leftStarDock, not atStarDock as in ShipDockedAtPort.
      m_stardock = stardock;
   }

   /**
    * Returns the undocking trader.
    *
    *@return A reference to the undocked trader.
    */
   public Trader getTrader() { return m_trader; }

   /**
    * Returns the ship description.
    *
    *@return A reference to the ship description.
    */
   public Ship getShip() { return m_ship; }

   /**
    * Returns the sector ID.
    *
    *@return The sector ID.
    */
   public int getSector() { return m_sector; }

   /**
    * Indicates whether the port is at star docks.
    *
    *@return True if the port is at star docks, false otherwise.
    */
   public boolean leftStarDock() { return m_stardock; }

   private Trader m_trader;
   private Ship m_ship;
   private int m_sector;
   private boolean m_stardock;

}
