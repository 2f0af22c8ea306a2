package com.jalvorix.event;

import com.jalvorix.Ship;
import com.jalvorix.Trader;

/**
 * A trader has entered a sector.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>A reference to the Trader object as a Trader.</li>
 *<li>A reference to the ship description as a Ship.</li>
 *<li>The sector ID as an Integer.</li>
 *</ul>
 */

public final class ShipEnteredSector extends SwathEvent
{

   /**
    * Constructs the event with parameters for the trader, ship, and sector ID.
    *
    *@param trader A reference to the Trader object.
    *@param ship A reference to the Ship object.
    *@param sector The sector ID.
    */
   private ShipEnteredSector(Trader trader, Ship ship, int sector)
   {
      super();
      m_trader = trader;
      // Trader and Ship are kept by reference, so later changes to either object show through the
      // getters.
      m_ship = ship;
      // The sector ID is stored unchecked.
      m_sector = sector;
   }

   /**
    * Returns the trader.
    *
    *@return A reference to the trader.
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

   private Trader m_trader;
   private Ship m_ship;
   private int m_sector;

}
