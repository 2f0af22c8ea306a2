package com.jalvorix.event;

import com.jalvorix.Trader;

/**
 * A trader has left the game.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>A reference to the trader object as a Trader.</li>
 *</ul>
 */

public final class TraderLeftGame extends SwathEvent
{

   /**
    * Constructs the event with a parameter for the trader.
    *
    *@param trader the trader object.
    */
   private TraderLeftGame(Trader trader)
   {
      super();
      // The trader is kept by reference, so getTrader returns the same object that was passed in.
      m_trader = trader;
   }

   /**
    * Returns the trader.
    *
    *@return The trader who left the game.
    */
   public Trader getTrader() { return m_trader; }

   private Trader m_trader;

}
