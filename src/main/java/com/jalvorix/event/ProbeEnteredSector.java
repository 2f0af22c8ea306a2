package com.jalvorix.event;

/**
 * A probe has entered a sector.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The sector number the probe entered as an Integer.</li>
 *</ul>
 */

public final class ProbeEnteredSector extends SwathEvent
{

   /**
    * Constructs the event with parameters for the probe's sector number.
    *
    *@param sector The sector number the probe entered.
    */
   private ProbeEnteredSector(int sector)
   {
      super();
      // The sector number is stored unchecked, so any int reaches getSector.
      m_sector = sector;
   }

   /**
    * Returns the sector number the probe entered.
    *
    *@return The sector number the probe entered.
    */
   public int getSector() { return m_sector; }

   private int m_sector;

}
