package com.jalvorix.event;

import com.jalvorix.Trader;

/**
 * A trader has paid a toll.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>A reference to the trader paying the toll as a Trader.</li>
 *<li>The sector number as an Integer.</li>
 *<li>The amount of the toll as an Integer.</li>
 *</ul>
 */

public final class TraderPaidToll extends SwathEvent
{

   /**
    * Constructs the event with parameters for the trader paying the toll,
    * sector number, and amount of the toll.
    *
    *@param trader The trader paying the toll.
    *@param sector The sector number.
    *@param toll The amount of the toll.
    */
   private TraderPaidToll(Trader trader, int sector, int toll)
   {
      super();
      // The trader is kept by reference and is not checked for null.
      m_trader = trader;
      m_sector = sector;
      // The toll amount is stored unchecked, so zero or negative amounts are returned unchanged.
      m_toll = toll;
   }

   /**
    * Returns the trader paying the toll.
    *
    *@return The trader paying the toll.
    */
   public Trader getTrader() { return m_trader; }

   /**
    * Returns the sector number.
    *
    *@return The trader's sector.
    */
   public int getSector() { return m_sector; }

   /**
    * Returns amount of the toll.
    *
    *@return The amount of the toll.
    */
   public int getToll() { return m_toll; }

   private Trader m_trader;
   private int m_sector;
   private int m_toll;

}
