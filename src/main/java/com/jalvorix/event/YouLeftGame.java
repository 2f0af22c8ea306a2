package com.jalvorix.event;

/**
 * You have left the game.
 *<p>
 *<i>Parameters:</i>
 *<br>None.
 * @see com.jalvorix.event.YouEnteredGame
 */

public final class YouLeftGame extends SwathEvent
{

   /**
    * No code in this file calls this private constructor.
    */
   private YouLeftGame()
   {
   }

}
