package com.jalvorix.event;

import com.jalvorix.EventIfc;
import com.jalvorix.Tools;

/**
 * The superclass for all standard events delivered by the Swath object.
 *
 *<p>This class cannot be sub-classed outside this package.
 */

abstract class SwathEvent implements EventIfc
{

   /**
    * Constructs the superclass object used by the implementing classes.
    */
   protected SwathEvent()
   {
   }

   public final boolean isEventClass(Class c)
   {
      // A null class never matches, so callers may pass an unchecked value without guarding.
      if (c == null) return false;
      // Exact class equality, not instanceof, so a superclass such as SwathEvent never matches a
      // concrete event.
      return c.equals(getClass());
   }

   /**
    * Fixed to false for every event in this package, since only these standard events extend this
    * class.
    */
   public final boolean isUserDefined()
   {
      return false;
   }

   public final String getClassName()
   {
      return Tools.getClassName(getClass());
   }

}
