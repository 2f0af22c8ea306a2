package com.jalvorix.event;

/**
 * The execution of a script has been aborted.
 *<p>
 *<i>Parameters:</i>
 *<br>None.
 * @see com.jalvorix.event.ScriptFinished
 */

public final class ScriptAborted extends SwathEvent
{

   /**
    * No code in this file calls this private constructor.
    */
   private ScriptAborted()
   {
   }

}
