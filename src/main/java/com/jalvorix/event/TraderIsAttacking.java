package com.jalvorix.event;

import com.jalvorix.Trader;

/**
 * A trader is attacking in a sector.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>A reference to the Trader object as a Trader.</li>
 *<li>The sector number as an Integer.</li>
 *</ul>
 */

public final class TraderIsAttacking extends SwathEvent
{

   /**
    * Constructs the event with parameters for the trader and sector.
    *
    *@param trader The attacking trader.
    *@param sector The sector number.
    */
   private TraderIsAttacking(Trader trader, int sector)
   {
      super();
      // The trader is kept by reference and is not checked for null.
      m_trader = trader;
      // The sector is stored unchecked.
      m_sector = sector;
   }

   /**
    * Returns the trader.
    *
    *@return The trader.
    */
   public Trader getTrader() { return m_trader; }

   /**
    * Returns the sector number.
    *
    *@return The trader's sector.
    */
   public int getSector() { return m_sector; }

   private Trader m_trader;
   private int m_sector;

}
