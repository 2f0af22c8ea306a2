package com.jalvorix.event;

/**
 * Indicates that the client has been inactive.
 *<p>
 *<i>Parameters:</i>
 *<br>None.
 */

public final class InactivityWarning extends SwathEvent
{

   /**
    * No code in this file calls this private constructor.
    */
   private InactivityWarning()
   {
   }

}
