package com.jalvorix.event;

import com.jalvorix.Trader;

/**
 * Fighters belonging to a trader have been destroyed.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>A reference to the Trader object describing the trader who owns the
 *fighters, as a Trader.</li>
 *<li>The sector number containing the fighters as an Integer.</li>
 *<li>The number of fighters destroyed as an Integer.</li>
 *</ul>
 */

public final class FightersDestroyed extends SwathEvent
{

   /**
    * Constructs the event with a trader, sector number, and number of fighters.
    *
    *@param trader A reference to the fighter-owning trader.
    *@param sector The sector number.
    *@param fighters The number of fighters destroyed.
    */
   private FightersDestroyed(Trader trader, int sector, int fighters)
   {
      super();
      // The owning trader is kept by reference, not copied, so later changes to that Trader show
      // through getTrader.
      m_trader = trader;
      m_sector = sector;
      // The fighter count is stored unchecked, so a zero or negative count is returned as is.
      m_fighters = fighters;
   }

   /**
    * Returns the trader who owned the fighters.
    *
    *@return A reference to the trader who owned the fighters.
    */
   public Trader getTrader() { return m_trader; }

   /**
    * Returns the sector number.
    *
    *@return The sector number as an Integer.
    */
   public int getSector() { return m_sector; }

   /**
    * Returns the number of fighters destroyed.
    *
    *@return The number of fighters destroyed as an Integer.
    */
   public int getFighters() { return m_fighters; }

   private Trader m_trader;
   private int m_sector;
   private int m_fighters;

}
