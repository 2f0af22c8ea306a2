package com.jalvorix.event;

import com.jalvorix.Planet;
import com.jalvorix.Ship;
import com.jalvorix.Trader;

/**
 * A trader has landed on a planet.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>A reference to the landed Trader object as a Trader.</li>
 *<li>A reference to the ship description as a Ship.</li>
 *<li>A reference to the planet description as a Planet.</li>
 *<li>The sector ID as an Integer.</li>
 *</ul>
 */

public final class ShipLandedOnPlanet extends SwathEvent
{

   /**
    * Constructs the event with parameters for the trader, ship, planet, and
    * sector ID.
    *
    *@param trader A reference to the landed Trader object.
    *@param ship A reference to the landed Ship object.
    *@param planet A reference to the Planet object.
    *@param sector The sector ID.
    */
   private ShipLandedOnPlanet(Trader trader, Ship ship, Planet planet,
                              int sector)
   {
      super();
      m_trader = trader;
      // Trader, Ship and Planet are kept by reference, not copied.
      m_ship = ship;
      m_planet = planet;
      // The sector ID is stored unchecked and is not compared with the planet.
      m_sector = sector;
   }

   /**
    * Returns the landed trader.
    *
    *@return A reference to the landed trader.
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
    *@return A reference to the planet description.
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
