package com.jalvorix.event;

import com.jalvorix.Trader;

/**
 * A trader has powered up his or her weapon systems.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>A reference to the trader's object as a Trader.</li>
 *</ul>
 */

public final class TraderPowersUpWeapons extends SwathEvent
{

   /**
    * Constructs the event with a parameter for the trader.
    *
    *@param trader The trader's object.
    */
   private TraderPowersUpWeapons(Trader trader)
   {
      super();
      // The trader is kept by reference, so getTrader returns the same object that was passed in.
      m_trader = trader;
   }

   /**
    * Returns the trader whose weapons systems are online.
    *
    *@return A reference to the trader.
    */
   public Trader getTrader() { return m_trader; }

   private Trader m_trader;

}
