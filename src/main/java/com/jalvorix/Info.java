package com.jalvorix;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.function.IntFunction;

/**
* The base class of every object whose values SWATH holds.
* Each value is read by name: the object's prefix (e.g. "sector[42].") and the
* value's name form the key that Swath.getInfo() hands to SWATH.
*
* SWATH answers every value as text, written as follows:
* <ul>
* <li>int: decimal digits, e.g. "42" or "-1"</li>
* <li>boolean: "true" or "false"</li>
* <li>String: the text itself</li>
* <li>Date: "yyyy-MM-dd HH:mm:ss", local time, e.g. "2026-12-12 14:30:00"</li>
* <li>int[]: decimal numbers separated by commas, e.g. "3,17,42"; "" is an empty array</li>
* <li>arrays of Trader, Ship, Planet, ShipCategory, PlanetClass, Corporation and
* Bubble: their ids, written as an int[]</li>
* </ul>
* A value SWATH doesn't give reads as Swath.UNKNOWN for numbers, false for flags,
* "" for text and null for dates and arrays.
*/
public abstract class Info
{
    //////////////////////////////////////////////////////////////////////////
    // Properties
    //////////////////////////////////////////////////////////////////////////

    private String m_prefix = "";

    /** The written form of a date */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";


    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * Sets the prefix of this object's value names.
    */
    final void setPrefix( String prefix )
    {
        // Empty until set, so an object whose constructor never sets a prefix reads every name as
        // it stands.
        m_prefix = prefix;
    }


    //////////////////////////////////////////////////////////////////////////
    // Reading values by name
    //////////////////////////////////////////////////////////////////////////

    /**
    * Returns the value as SWATH wrote it, or null if SWATH gives none.
    */
    final String getCustomParam( String name ) throws Exception
    {
        // The key is the prefix followed by the name, e.g. "main." and "currSector" give
        // "main.currSector". Each call asks SWATH again; nothing is cached.
        return(Swath.getInfo(m_prefix + name));
    }

    final int getIntegerParam( String name ) throws Exception
    {
        return(getInteger(getCustomParam(name)));
    }

    final String getStringParam( String name ) throws Exception
    {
        String value = getCustomParam(name);
        // A missing text value reads as "" rather than null, so callers can use it without a null
        // check.
        if (value == null) return("");
        return(value);
    }

    final boolean getBooleanParam( String name ) throws Exception
    {
        return(getBoolean(getCustomParam(name)));
    }

    final Date getDateParam( String name ) throws Exception
    {
        String value = getCustomParam(name);
        // Both null and "" read as no date. A new SimpleDateFormat is made on each call because
        // one instance keeps parse state and can't be shared between threads; text in any other
        // form throws ParseException.
        if ((value == null) || (value.length() == 0)) return(null);
        return(new SimpleDateFormat(DATE_FORMAT).parse(value));
    }

    final int[] getIntegerArrayParam( String name ) throws Exception
    {
        return(getIntegerArray(getCustomParam(name)));
    }

    /**
    * Numbers from Swath.CORP up are corporations, the others traders.
    */
    final Identity getIdentityParam( String name ) throws Exception
    {
        int nr = getIntegerParam(name);
        // Ids below Swath.CORP are traders as they stand; from Swath.CORP up, the offset is
        // removed, e.g. Swath.CORP + 3 gives corporation 3.
        if (nr < Swath.CORP) return(new Trader(nr));
        return(new Corporation(nr - Swath.CORP));
    }

    /**
    * Asks SWATH to run a method of this object, e.g. "sector[42].display()".
    */
    final void callMethod( String name, String[] args ) throws Exception
    {
        // E.g. prefix "sector[42].", name "display" and args {"1","2"} give
        // "sector[42].display(1,2)"; null args give "sector[42].display()".
        String call = m_prefix + name + "(";
        if (args != null) call += String.join(",", args);
        Swath.execInternalFunction(call + ")");
    }


    //////////////////////////////////////////////////////////////////////////
    // Decoding SWATH's text
    //////////////////////////////////////////////////////////////////////////

    protected static int getInteger( String value )
    {
        // Missing or empty reads as Swath.UNKNOWN; surrounding spaces are trimmed, and any other
        // non-decimal text throws NumberFormatException.
        if ((value == null) || (value.length() == 0)) return(Swath.UNKNOWN);
        return(Integer.parseInt(value.trim()));
    }

    protected static boolean getBoolean( String value )
    {
        // Only the exact text "true" is true; null, "TRUE" and "1" all give false.
        return("true".equals(value));
    }

    protected static int[] getIntegerArray( String value )
    {
        // null (no value) stays null, while "" gives an empty array.
        if (value == null) return(null);
        // StringTokenizer skips empty tokens, so "3,,4" gives [3, 4].
        StringTokenizer parser = new StringTokenizer(value, ",");
        int[] array = new int[parser.countTokens()];
        for (int i = 0; i < array.length; i++)
            array[i] = Integer.parseInt(parser.nextToken().trim());
        return(array);
    }

    protected static Trader[] getTraderArray( String value )
    {
        return(getArray(value, Trader::new, Trader[]::new));
    }

    protected static Ship[] getShipArray( String value )
    {
        return(getArray(value, Ship::new, Ship[]::new));
    }

    protected static Planet[] getPlanetArray( String value )
    {
        return(getArray(value, Planet::new, Planet[]::new));
    }

    protected static ShipCategory[] getShipCategoryArray( String value )
    {
        return(getArray(value, ShipCategory::new, ShipCategory[]::new));
    }

    protected static PlanetClass[] getPlanetClassArray( String value )
    {
        return(getArray(value, PlanetClass::new, PlanetClass[]::new));
    }

    protected static Corporation[] getCorporationArray( String value )
    {
        return(getArray(value, Corporation::new, Corporation[]::new));
    }

    protected static Bubble[] getBubbleArray( String value )
    {
        return(getArray(value, Bubble::new, Bubble[]::new));
    }

    /**
    * Makes one object for each id in the list.
    */
    private static <T> T[] getArray( String value, IntFunction<T> newObject, IntFunction<T[]> newArray )
    {
        int[] ids = getIntegerArray(value);
        if (ids == null) return(null);
        // The array comes from newArray because a generic T[] can't be created directly.
        T[] array = newArray.apply(ids.length);
        // E.g. "3,17" gives two objects made with ids 3 and 17, in that order.
        for (int i = 0; i < ids.length; i++) array[i] = newObject.apply(ids[i]);
        return(array);
    }
}
