package com.jalvorix.event;

import com.jalvorix.Trader;

/**
 * A trader has entered the game.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>A reference to the trader object as a Trader.</li>
 *</ul>
 */

public final class TraderEnteredGame extends SwathEvent
{

   /**
    * Constructs the event with a parameter for the trader.
    *
    *@param trader A reference to the trader object.
    */
   private TraderEnteredGame(Trader trader)
   {
      super();
      // The trader is kept by reference, so getTrader returns the same object that was passed in.
      m_trader = trader;
   }

   /**
    * Returns the trader.
    *
    *@return A reference to the trader who entered the game.
    */
   public Trader getTrader() { return m_trader; }

   private Trader m_trader;

}
