package com.jalvorix.event;

/**
 * Your game has been loaded.
 *<p>
 *<i>Parameters:</i>
 *<br>None.
 */

public final class GameLoaded extends SwathEvent
{

   /**
    * No code in this file calls this private constructor.
    */
   private GameLoaded()
   {
   }

}
