package com.jalvorix.event;

/**
 * A limpet has been activated in a sector.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The sector number as an Integer.</li>
 *</ul>
 */

public final class LimpetActivated extends SwathEvent
{

   /**
    * Constructs the event with a parameter of sector number.
    *
    *@param sector The sector number of where the limpet was activated.
    */
   private LimpetActivated(int sector)
   {
      super();
      // The sector number is stored unchecked, so there is no range or zero validation.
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
