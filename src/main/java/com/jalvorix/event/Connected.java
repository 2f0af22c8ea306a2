package com.jalvorix.event;

/**
 * Indicates that the connection has been established.
 *<p>
 *<i>Parameters:</i>
 *<br>None.
 */

public final class Connected extends SwathEvent
{

   /**
    * No code in this file calls this private constructor.
    */
   private Connected()
   {
   }

}
