package com.jalvorix;

import com.jalvorix.cmd.PrintText;

import java.util.Date;

/**
* A trader. (Read only)
*/
public final class Trader extends Identity
{
    //////////////////////////////////////////////////////////////////////////
    // Properties
    //////////////////////////////////////////////////////////////////////////

    private int    m_id   = 0;
    /**
     * When a name is given at construction, name() returns it without a param lookup.
     */
    private String m_name = null;

    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * Constructor
    */
    Trader( int id )
    {
        this(id, null);
    }


    /**
    * Constructor
    */
    Trader( int id, String name )
    {
        m_id   = id;
        m_name = name;
        // Ids of zero or more key the params by number, e.g. id 7 gives "trader[7].". Negative ids
        // are placeholders and are keyed by name instead.
        if(id >= 0)
            setPrefix("trader[" + id + "].");
        else
            setPrefix("trader[" + name + "].");
    }


    //////////////////////////////////////////////////////////////////////////
    // Overriding
    //////////////////////////////////////////////////////////////////////////

    /**
    * Returns the string representation of this object.
    */
    public String toString()
    {
        try
        {
            // The unknown trader, nobody and you print without any lookup. The other cases need
            // name(), which can throw.
            switch (m_id)
            {
                case Swath.ID_UNKNOWN  : return("<Unknown>");
                case Swath.ID_NOBODY   : return("<Nobody>");
                case Swath.ID_YOU      : return("<You>");
                case Swath.ID_FEDERAL  : return("<Federal " + name() + ">");
                case Swath.ID_FERRENGI : return("<Ferrengi " + name() + ">");
                case Swath.ID_ALIEN    : return("<Alien " + name() + ">");
                default : return("<Trader #" + m_id + " " + name() + ">");
            }
        }
        catch (Exception e)
        {
            // Used when name() fails, so toString() never throws.
            return("<Trader #" + m_id + ">");
        }
    }


    /**
    * Returns true if the specified object is equal to this one.
    * If the object is null, this method returns false.
    */
    public boolean equals(Object obj)
    {
        if (obj == null) return(false);
        if (!(obj instanceof Trader)) return(false);
        Trader other = (Trader)obj;

        try
        {
            // Compare id
            if (id() != other.id()) return(false);

            // What kind of trader?
            if (id() > 0)
            {
                // Real player, we are ok
                return(true);
            }
            else
            {
                // Place holder, let's look at the names
                if (name().equals(other.name()))
                    return(true);
                else
                    return(false);
            }
        }
        catch (Exception e)
        {
            // Exception occured?!
            return(false);
        }
    }


    /**
    * Returns the hash code of this object, the same for equal objects.
    */
    public int hashCode()
    {
        return(id());
    }


    /**
    * Creates and returns a copy of this object.
    */
    public Object clone() throws CloneNotSupportedException
    {
        return(new Trader(m_id, m_name));
    }


    //////////////////////////////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////////////////////////////

    /**
    * The trader ID.
    */
    public int id()
    {
        return m_id;
    }


    /**
    * Does this object represent you?
    */
    public boolean isYou()
    {
        return(id() == Swath.ID_YOU);
    }


    /**
    * Does this trader represent a real player?
    */
    public boolean isRealPlayer()
    {
        // Zero and negative ids are placeholders, not real players.
        return(id() > 0);
    }


    /**
    * The name of this trader
    */
    public String name() throws Exception
    {
        if (m_name != null)
            return(m_name);
        else
            return getStringParam("name");
    }


    /**
    * The sector where this trader is located.
    */
    public int sector() throws Exception
    {
        // Your own sector comes from the current sector, not from a ship.
        if(isYou())
        {
            // Sector of 'you'.
            return(Swath.main.currSector());
        }

        // Try to get the sector of the assigned ship (might have moved)
        Ship t = ship();
        // With no assigned ship the sector is reported as 0.
        if (t == null) return(0);
        return(t.sector());
    }


    /**
    * When was the information about this trader last updated?
    */
    public Date lastUpdate() throws Exception
    {
        // The unknown trader has no params. Each getter returns a fixed default instead of looking
        // one up.
        if (m_id == Swath.ID_UNKNOWN) return(null);
        return getDateParam("lastUpdate");
    }


    /**
    * The corp number of this trader.
    */
    public int corp() throws Exception
    {
        if (m_id == Swath.ID_UNKNOWN) return(0);
        return getIntegerParam("corporation");
    }


    /**
    * The corp info of this trader.
    */
    public Corporation corporation() throws Exception
    {
        if (m_id == Swath.ID_UNKNOWN)
            return(null);

        int corpNumber = getIntegerParam("corporation");
        // Corporation number 0 means no corporation.
        if (corpNumber == 0)
            return(null);
        else
            return(new Corporation(corpNumber));
    }


    /**
    * Experience points of this trader.
    */
    public int experience() throws Exception
    {
        if (m_id == Swath.ID_UNKNOWN) return(0);
        return getIntegerParam("experience");
    }


    /**
    * Alignment of this trader.
    */
    public int alignment() throws Exception
    {
        if (m_id == Swath.ID_UNKNOWN) return(0);
        return getIntegerParam("alignment");
    }


    /**
    * Credits that you can see from this trader.
    */
    public int credits() throws Exception
    {
        if (m_id == Swath.ID_UNKNOWN) return(0);
        return getIntegerParam("credits");
    }


    /**
    * Turns of this trader.
    */
    public int turns() throws Exception
    {
        if (m_id == Swath.ID_UNKNOWN) return(0);
        return getIntegerParam("turns");
    }


    /**
    * Rank of this trader.
    */
    public int rank() throws Exception
    {
        if (m_id == Swath.ID_UNKNOWN) return(-1);
        return getIntegerParam("rank");
    }


    /**
    * Attitude of this trader towards you.
    */
    public int relation() throws Exception
    {
        if (m_id == Swath.ID_UNKNOWN) return(Swath.NEUTRAL);
        return getIntegerParam("relation");
    }


    /**
    * The ship this trader has assigned. This might not be the ship this
    * trader was sited with last time. So if you want to get the ship
    * that this trader was seen with last, ask the sector where this
    * trader was seen.
    */
    public Ship ship() throws Exception
    {
        // Your own ship comes from Swath.ship rather than the "ship" param.
        if(isYou())
        {
            // 'Your' ship
            return(Swath.ship);
        }

        // Get ship number
        int shipNum = getIntegerParam("ship");
        // Ship number 0 means no ship is assigned.
        if (shipNum == 0) return(null);
        return(new Ship(shipNum));
    }


    /**
    * Is trader currently online?
    */
    public boolean isOnline() throws Exception
    {
        return(getBooleanParam("isOnline"));
    }


    /**
    * Is trader's ship docked at port?
    */
    public boolean isDockedAtPort() throws Exception
    {
        Ship s = ship();
        if (s == null) return(false);
        return(s.isDockedAtPort());
    }


    /**
    * Is trader on a planet?
    */
    public Planet onPlanet() throws Exception
    {
        // Your own planet comes from the current planet, where 0 means not on a planet.
        if(isYou())
        {
            // Our planet
            int planetNum = Swath.main.currPlanet();
            if(planetNum == 0) return(null);
            return(new Planet(planetNum));
        }

        // Traders on planets
        Ship s = ship();
        if (s == null) return(null);
        return(s.onPlanet());
    }


    /**
    * Display most recent trader screen.
    */
    public void display() throws Exception
    {
        // The unknown trader has nothing to display.
        if (m_id == Swath.ID_UNKNOWN) return;
        callMethod("display", null);
    }


    /**
    * Dumps all the information about this object.
    */
    public void dump() throws Exception
    {
        String msg = "=== Trader Dump ===\n";
        msg += "\nid() = " + id();
        msg += "\nisYou() = " + isYou();
        msg += "\nisRealPlayer() = " + isRealPlayer();
        msg += "\nname() = " + name();
        msg += "\nsector() = " + sector();
        msg += "\nlastUpdate() = " + lastUpdate();
        msg += "\ncorporation() = " + corporation();
        msg += "\nexperience() = " + experience();
        msg += "\nalignment() = " + alignment();
        msg += "\ncredits() = " + credits();
        msg += "\nturns() = " + turns();
        msg += "\nrank() = " + rank();
        msg += "\nrelation() = ";
        // Any other value leaves the label with nothing after it.
        switch(relation())
        {
            case Swath.ENEMY    : msg += "Enemy";    break;
            case Swath.NEUTRAL  : msg += "Neutral";  break;
            case Swath.ALLIED   : msg += "Allied";   break;
            case Swath.WITH_YOU : msg += "With You"; break;
        }
        msg += "\nship() = " + ship();
        msg += "\nisOnline() = " + isOnline();
        msg += "\nisDockedAtPort() = " + isDockedAtPort();
        msg += "\nonPlanet() = " + onPlanet();
        msg += "\n\n";

        PrintText.exec(msg);
    }
}
