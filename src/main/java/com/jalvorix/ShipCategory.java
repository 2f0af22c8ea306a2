package com.jalvorix;

import com.jalvorix.cmd.PrintText;

/**
* A ship category below the 'ships' database layer. (Read only)
*/
public final class ShipCategory extends Info
{
    //////////////////////////////////////////////////////////////////////////
    // Properties
    //////////////////////////////////////////////////////////////////////////

    private int    m_id   = 0;
    /**
     * When a type is given at construction, type() returns it without a param lookup; otherwise
     * the type is read from the "type" param.
     */
    private String m_type = null;

    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * Constructor
    */
    ShipCategory( int id )
    {
        // A category built from its id alone has no cached type, so type() always goes through the
        // params.
        this(id, null);
    }


    /**
    * Constructor
    */
    ShipCategory( int id, String type )
    {
        m_id   = id;
        m_type = type;
        // The id becomes part of the prefix, e.g. id 3 gives "shipcat[3].", so each category gets
        // its own param names.
        setPrefix("shipcat[" + id + "].");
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
            // type() can throw when the param lookup fails, and toString() must not throw, so the
            // catch falls back to a placeholder.
            return("<ShipCategory " + type() + ">");
        }
        catch (Exception e)
        {
            return("<ShipCategory ???>");
        }
    }


    /**
    * Returns true if the specified object is equal to this one.
    * If the object is null, this method returns false.
    */
    public boolean equals(Object obj)
    {
        if (obj == null) return(false);
        if (!(obj instanceof ShipCategory)) return(false);
        ShipCategory other = (ShipCategory)obj;
        // Equality rests on the id alone; two objects with the same id but different cached type
        // strings are still equal.
        if (id() != other.id()) return(false);
        return(true);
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
        // The copy keeps the cached type, so the clone answers type() the same way this object
        // does.
        return(new ShipCategory(m_id, m_type));
    }

    //////////////////////////////////////////////////////////////////////////
    // Info
    //////////////////////////////////////////////////////////////////////////

    /**
    * The ship category ID.
    */
    private int id()
    {
        return m_id;
    }


    /**
    * The type of this ship category.
    */
    public String type() throws Exception
    {
        if (m_type != null)
            return(m_type);
        else
            return getStringParam("type");
    }


    /**
    * Holds basic cost.
    */
    public int basicHoldCost() throws Exception
    {
        return(getIntegerParam("basicHoldCost"));
    }


    /**
    * Main drive cost.
    */
    public int mainDriveCost() throws Exception
    {
        return(getIntegerParam("mainDriveCost"));
    }


    /**
    * Computer cost.
    */
    public int computerCost() throws Exception
    {
        return(getIntegerParam("computerCost"));
    }


    /**
    * Cost of the hull.
    */
    public int shipHullCost() throws Exception
    {
        return(getIntegerParam("shipHullCost"));
    }


    /**
    * Cost of the base.
    */
    public int shipBaseCost() throws Exception
    {
        return(getIntegerParam("shipBaseCost"));
    }


    /**
    * Maximum number of cargo holds.
    */
    public int maxHolds() throws Exception
    {
        return(getIntegerParam("maxHolds"));
    }


    /**
    * Initial number of cargo holds.
    */
    public int initHolds() throws Exception
    {
        return(getIntegerParam("initHolds"));
    }


    /**
    * Maximum number of fighters.
    */
    public int maxFighters() throws Exception
    {
        return(getIntegerParam("maxFighters"));
    }


    /**
    * Maximum number of shields.
    */
    public int maxShields() throws Exception
    {
        return(getIntegerParam("maxShields"));
    }


    /**
    * Maximum number of armid mines.
    */
    public int maxArmidMines() throws Exception
    {
        return(getIntegerParam("maxArmidMines"));
    }


    /**
    * Maximum number of genesis torpedos.
    */
    public int maxGenesisTorpedos() throws Exception
    {
        return(getIntegerParam("maxGenesisTorpedos"));
    }


    /**
    * Maximum number of beacons.
    */
    public int maxBeacons() throws Exception
    {
        return(getIntegerParam("maxBeacons"));
    }


    /**
    * Maximum number of fighters per attack.
    */
    public int maxFightersPerAttack() throws Exception
    {
        return(getIntegerParam("maxFightersPerAttack"));
    }


    /**
    * Offensive odds (stored percent value divided by 100).
    */
    public float offensiveOdds() throws Exception
    {
        // The param holds a whole percent. Float division keeps the fraction: 150 gives 1.5f,
        // where integer division would give 1.
        return(getIntegerParam("offensiveOdds") / 100.0f);
    }


    /**
    * Defensive odds (stored percent value divided by 100).
    */
    public float defensiveOdds() throws Exception
    {
        // Same scaling as offensiveOdds(): a stored 75 gives 0.75f.
        return(getIntegerParam("defensiveOdds") / 100.0f);
    }


    /**
    * Turns per warp.
    */
    public int turnsPerWarp() throws Exception
    {
        return(getIntegerParam("turnsPerWarp"));
    }


    /**
    * Transportation range (in sectors).
    */
    public int transportRange() throws Exception
    {
        return(getIntegerParam("transportRange"));
    }


    /**
    * Transwarp drive.
    */
    public boolean transWarpDrive() throws Exception
    {
        return(getBooleanParam("transWarpDrive"));
    }


    /**
    * Sector scanner.
    */
    public boolean longRangeScanner() throws Exception
    {
        return(getBooleanParam("longRangeScanner"));
    }


    /**
    * Planet scanner.
    */
    public boolean planetScanner() throws Exception
    {
        return(getBooleanParam("planetScanner"));
    }


    /**
    * Photon missiles.
    */
    public boolean photonMissiles() throws Exception
    {
        return(getBooleanParam("photonMissiles"));
    }


    /**
    * Dumps all the information about this object.
    */
    public void dump() throws Exception
    {
        // Every getter below can throw. One failed lookup aborts the whole dump, and nothing is
        // printed.
        String msg = "=== Ship Category Dump ===\n";
        msg += "\ntype() = " + type();
        msg += "\nbasicHoldCost() = " + basicHoldCost();
        msg += "\nmainDriveCost() = " + mainDriveCost();
        msg += "\ncomputerCost() = " + computerCost();
        msg += "\nshipHullCost() = " + shipHullCost();
        msg += "\nshipBaseCost() = " + shipBaseCost();
        msg += "\nmaxHolds() = " + maxHolds();
        msg += "\ninitHolds() = " + initHolds();
        msg += "\nmaxFighters() = " + maxFighters();
        msg += "\nmaxShields() = " + maxShields();
        msg += "\nmaxArmidMines() = " + maxArmidMines();
        msg += "\nmaxGenesisTorpedos() = " + maxGenesisTorpedos();
        msg += "\nmaxBeacons() = " + maxBeacons();
        msg += "\nmaxFightersPerAttack() = " + maxFightersPerAttack();
        msg += "\noffensiveOdds() = " + offensiveOdds();
        msg += "\ndefensiveOdds() = " + defensiveOdds();
        msg += "\nturnsPerWarp() = " + turnsPerWarp();
        msg += "\ntransportRange() = " + transportRange();
        msg += "\ntransWarpDrive() = " + transWarpDrive();
        msg += "\nlongRangeScanner() = " + longRangeScanner();
        msg += "\nplanetScanner() = " + planetScanner();
        msg += "\nphotonMissiles() = " + photonMissiles();
        msg += "\n\n";

        // The text is printed in one call, only after every value was read.
        PrintText.exec(msg);
    }
}
