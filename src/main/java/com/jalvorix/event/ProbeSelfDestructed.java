package com.jalvorix.event;

/**
 * A probe has self-destructed.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The sector number as an Integer.</li>
 *</ul>
 */

public final class ProbeSelfDestructed extends SwathEvent
{

   /**
    * Constructs the event with a parameter of sector number.
    *
    *@param sector The sector number of where the probe self-destructed.
    */
   private ProbeSelfDestructed(int sector)
   {
      super();
      // The sector number is stored unchecked.
      m_sector = sector;
   }

   /**
    * Returns the sector number.
    *
    *@return The sector number.
    */
   public int getSector() { return m_sector; }

   private int m_sector;

}
