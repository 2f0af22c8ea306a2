package com.jalvorix.event;

import com.jalvorix.Trader;

/**
 * You have destroyed a probe in a sector.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The sector number of the probe as an Integer.</li>
 *<li>A reference to the trader owning the probe as a Trader.</li>
 *</ul>
 */

public final class YouDestroyedProbe extends SwathEvent
{

   /**
    * Constructs the event with parameters for the probe's sector and owner.
    *
    *@param sector The sector number of the probe.
    *@param owner A reference to the owner of the killed probe.
    */
   private YouDestroyedProbe(int sector, Trader owner)
   {
      super();
      m_sector = sector;
      // The sector comes first and the owner second, the reverse of the trader-then-sector order
      // used by other events.
      m_owner = owner;
   }

   /**
    * Returns the sector number of the destroyed probe.
    *
    *@return The sector number of the destroyed probe.
    */
   public int getSector() { return m_sector; }

   /**
    * Returns the owner of the destroyed probe.
    *
    *@return A reference to the probe owner's trader.
    */
   public Trader getOwner() { return m_owner; }

   private int m_sector;
   private Trader m_owner;

}
