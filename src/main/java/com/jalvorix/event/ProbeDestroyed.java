package com.jalvorix.event;

/**
 * A probe has been destroyed.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The sector number of the probe as an Integer.</li>
 *</ul>
 */

public final class ProbeDestroyed extends SwathEvent
{

   /**
    * Constructs the event with parameters for the probe's sector number.
    *
    *@param sector The sector number of the killed probe.
    */
   private ProbeDestroyed(int sector)
   {
      super();
      // The sector number is stored unchecked.
      m_sector = sector;
   }

   /**
    * Returns the sector number of the destroyed probe.
    *
    *@return The sector number of the destroyed probe.
    */
   public int getSector() { return m_sector; }

   private int m_sector;

}
