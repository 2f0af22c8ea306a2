package com.jalvorix.event;

/**
 * Indicates a photon wave in a sector.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The sector number of the photon disturbance as an Integer.</li>
 *<li>The duration of the photon as an Integer.</li>
 *</ul>
 */

public final class PhotonWave extends SwathEvent
{

   /**
    * Constructs the event with a parameter of sector number and duration.
    *
    *@param sector The sector number with the photon disturbance.
    *@param duration The duration of the photon wave.
    */
   private PhotonWave(int sector, int duration)
   {
      super();
      m_sector = sector;
      // The duration is stored as given, with no unit conversion and no range check.
      m_duration = duration;
   }

   /**
    * Returns the sector number.
    *
    *@return The sector number.
    */
   public int getSector() { return m_sector; }

   /**
    * Returns the duration of the photon wave.
    *
    *@return The duration of the photon wave.
    */
   public int getDuration() { return m_duration; }

   private int m_sector;
   private int m_duration;

}
