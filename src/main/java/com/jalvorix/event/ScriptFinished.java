package com.jalvorix.event;

/**
 * The execution of a script has completed without being aborted.
 *<p>
 *<i>Parameters:</i>
 *<br>None.
 * @see com.jalvorix.event.ScriptAborted
 */

public final class ScriptFinished extends SwathEvent
{

   /**
    * No code in this file calls this private constructor.
    */
   private ScriptFinished()
   {
   }

}
