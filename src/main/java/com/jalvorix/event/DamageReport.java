package com.jalvorix.event;

/**
 * A damage report has been received.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The number of damage points as an Integer.</li>
 *</ul>
 */

public final class DamageReport extends SwathEvent
{

   /**
    * Constructs the event with a parameter of damage points.
    *
    *@param points Points describing the damage.
    */
   private DamageReport(int points)
   {
      super();
      // The value is stored as given, with no range check, so zero or negative damage passes
      // through unchanged.
      m_points = points;
   }

   /**
    * Returns the number of damage points.
    *
    *@return The number of damage points.
    */
   public int getDamage() { return m_points; }

   private int m_points;

}
