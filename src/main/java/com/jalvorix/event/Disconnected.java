package com.jalvorix.event;

/**
 * Indicates that the client has been disconnected from the server.
 *<p>
 *<i>Parameters:</i>
 *<br>None.
 */

public final class Disconnected extends SwathEvent
{

   /**
    * No code in this file calls this private constructor.
    */
   private Disconnected()
   {
   }

}
