package com.jalvorix.event;

/**
 * You have entered the game.
 *<p>
 *<i>Parameters:</i>
 *<br>None.
 * @see com.jalvorix.event.YouLeftGame
 */

public final class YouEnteredGame extends SwathEvent
{

   /**
    * No code in this file calls this private constructor.
    */
   private YouEnteredGame()
   {
   }

}
