package com.jalvorix.event;

/**
 * Indicates a limpet warning.
 *<p>
 *<i>Parameters:</i>
 *<br>None.
 */

public final class LimpetWarning extends SwathEvent
{

   /**
    * No code in this file calls this private constructor.
    */
   private LimpetWarning()
   {
   }

}
