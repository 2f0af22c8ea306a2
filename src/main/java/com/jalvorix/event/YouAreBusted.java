package com.jalvorix.event;

/**
 * You are busted.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The sector number you are in.</li>
 *</ul>
 */

public final class YouAreBusted extends SwathEvent
{

   /**
    * Constructs the event with a parameter for the sector.
    *
    *@param sector The sector number.
    */
   private YouAreBusted(int sector)
   {
      super();
      // The sector is stored unchecked.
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
