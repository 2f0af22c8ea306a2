package com.jalvorix.event;

import com.jalvorix.Planet;
import com.jalvorix.Ship;
import com.jalvorix.Trader;

/**
 * A trader has left a planet.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>A reference to the Trader object as a Trader.</li>
 *<li>A reference to the ship description as a Ship.</li>
 *<li>A reference to the planet description as a Planet.</li>
 *<li>The sector ID as an Integer.</li>
 *</ul>
 */

public final class ShipLeftPlanet extends SwathEvent
{

   /**
    * Constructs the event with parameters for the trader, ship, planet, and
    * sector ID.
    *
    *@param trader A reference to the Trader object.
    *@param ship A reference to the Ship object.
    *@param planet A reference to the Planet object.
    *@param sector The sector ID.
    */
   private ShipLeftPlanet(Trader trader, Ship ship, Planet planet, int sector)
   {
      super();
      m_trader = trader;
      // Trader, Ship and Planet are kept by reference, not copied.
      m_ship = ship;
      m_planet = planet;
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
    * Returns the planet description.
    *
    *@return A reference to the planet.
    */
   public Planet getPlanet() { return m_planet; }

   /**
    * Returns the sector ID.
    *
    *@return The sector ID.
    */
   public int getSector() { return m_sector; }

   private Trader m_trader;
   private Ship m_ship;
   private Planet m_planet;
   private int m_sector;

}
