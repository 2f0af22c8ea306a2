package com.jalvorix.event;

/**
 * You have entered a sector.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The new sector as an Integer.</li>
 *<li>The old sector as an Integer.</li>
 *</ul>
 */

public final class YouEnteredSector extends SwathEvent
{

   /**
    * Constructs the event with parameters for the new and old sector numbers.
    *
    *@param newSector The new sector number.
    *@param oldSector The old sector number.
    */
   private YouEnteredSector(int newSector, int oldSector)
   {
      super();
      // The new sector comes before the old one, and both are plain ints, so swapped arguments are
      // not detected.
      m_newSector = newSector;
      m_oldSector = oldSector;
   }

   /**
    * Returns the new sector number that you just entered.
    *
    *@return The new sector number that you just entered.
    */
   public int getNewSector() { return m_newSector; }

   /**
    * Returns the old sector number that you just left.
    *
    *@return The old sector number that you just left.
    */
   public int getOldSector() { return m_oldSector; }

   private int m_newSector;
   private int m_oldSector;

}
