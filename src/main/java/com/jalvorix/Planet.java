package com.jalvorix;

import com.jalvorix.cmd.PrintText;

import java.util.Date;

/**
 * This class contains information about a particular planet.
 */
public final class Planet extends Info {
    /**
     * 0 means the id was not known at construction, and id() then looks it up instead.
     */
    private int m_id;

    Planet (int id) {
        m_id=id;
        // The prefix comes from the constructor argument. For example, id 12 gives "planet[12].";
        // id 0 gives "planet[0]." even if id() later finds another id.
        setPrefix("planet["+id+"].");
    }

    /**
     * name() may throw, so this falls back to the id-only form rather than failing.
     */
    public String toString () {
        try {
            return "<Planet #"+id()+" "+name()+">";
        } catch (Exception e) {
            return "<Planet #"+id()+">";
        }
    }

    /**
     * Equality depends only on id(), so two planets whose id lookup failed both report 0 and
     * compare equal.
     */
    public boolean equals (Object o) {
        if (o==null) return false;
        if (!(o instanceof Planet)) return false;
        Planet other=(Planet)o;
        if (id()!=other.id()) return false;
        return true;
    }

    public int hashCode () {
        return id();
    }

    /**
     * Builds a new instance from the same id, and therefore the same prefix, instead of calling
     * super.clone().
     */
    public Object clone () throws CloneNotSupportedException {
        return new Planet(m_id); }

    /**
     * Returns the id of the planet.
     */
    public int id () {
        // A nonzero id from the constructor is returned without any lookup. A failed lookup is
        // swallowed and reported as 0.
        if (m_id!=0)
            return m_id;
        try {
            return getIntegerParam("id");
        } catch (Exception e) {}
        return 0; /* Error getting id */
    }

    /**
     * Returns information about the last update to the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public Date lastUpdate () throws Exception {
        return getDateParam("lastUpdate"); }

    /**
     * Returns the name of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public String name () throws Exception {
        return getStringParam("name"); }

    /**
     * Returns the type of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public String type () throws Exception {
        return getStringParam("type"); }

    /**
     * Returns the class of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public String className () throws Exception {
        return getStringParam("className"); }

    /**
     * Returns the PlanetClass instance of the planet, or null if the class
     * name is not known.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public PlanetClass planetClass () throws Exception {
        // Only IllegalArgumentException from getPlanetClass becomes null. Exceptions from
        // className() itself propagate.
        try {
            return Swath.getPlanetClass(className());
        } catch (IllegalArgumentException e) {
            return null; /* Class name does not exist */
        }
    }

    /**
     * Returns the id of the sector in which the planet resides.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int sector () throws Exception {
        return getIntegerParam("sector"); }

    /**
     * Returns a Trader instance of the creator of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public Trader creator () throws Exception {
        return getIdentityParam("creator").getTrader(); }

    /**
     * Returns an Identity instance of the owner of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public Identity owner () throws Exception {
        return getIdentityParam("owner"); }

    /**
     * Returns whether the planet is owned by a corporation.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public boolean isCorpPlanet () throws Exception {
        return getBooleanParam("isCorpPlanet"); }

    /**
     * Returns an array of the number of colonists of each type on the planet.
     * Returns an array of zeros if no values are available.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int[] colonists () throws Exception {
        // The fallback holds three zeros, one per colonist type, so callers can index 0..2 without
        // checking.
        int[] values=getIntegerArrayParam("colonists");
        if ((values==null)||(values.length==0))
            values=new int[] { 0, 0, 0 };
        return values;
    }

    /**
     * Returns the amount of each product on the planet. Returns an array of
     * zeros if no values are available.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int[] productAmounts () throws Exception {
        int[] values=getIntegerArrayParam("productAmounts");
        if ((values==null)||(values.length==0))
            values=new int[] { 0, 0, 0 };
        return values;
    }

    /**
     * Returns the daily production of each product. Returns -1 for each
     * product you cannot collect. Returns an array of zeros if no values are
     * available.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int[] dailyProduction () throws Exception {
        int[] values=getIntegerArrayParam("dailyProduction");
        if ((values==null)||(values.length==0))
            values=new int[] { 0, 0, 0 };
        return values;
    }

    /**
     * Returns the daily production of fighters (for military planets only).
     * Returns -1 if planet is unowned or non-military.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int dailyFighters () throws Exception {
        return getIntegerParam("dailyFighters"); }

    /**
     * Returns the number of fighters on the planet (for military planets only).
     * Returns 0 if the planet is unowned or non-military.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int fighters () throws Exception {
        return getIntegerParam("fighters"); }

    /**
     * Returns the number of shields on the planet. Returns 0 if the planet is
     * unowned or has no shields.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int shields () throws Exception {
        return getIntegerParam("shields"); }

    /**
     * Returns the treasury of the planet. Returns 0 if the planet is unowned or
     * cannot hold Alephs.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int treasury () throws Exception {
        return getIntegerParam("treasury"); }

    /**
     * Returns the colony level of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int level () throws Exception {
        return getIntegerParam("level"); }

    /**
     * Returns the military level of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int militaryLevel () throws Exception {
        return getIntegerParam("militaryLevel"); }

    /**
     * Returns the quantum cannon atmosphere level of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int qcAtmosLevel () throws Exception {
        return getIntegerParam("qcAtmosLevel"); }

    /**
     * Returns the quantum cannon sector level of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int qcSectorLevel () throws Exception {
        return getIntegerParam("qcSectorLevel"); }

    /**
     * Returns the transporter range of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int transportRange () throws Exception {
        return getIntegerParam("transportRange"); }

    /**
     * Returns whether the planet has interdictors.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public boolean hasInterdictor () throws Exception {
        return getBooleanParam("hasInterdictor"); }

    /**
     * Returns whether interdictors on the planet are currently active. Returns
     * False if the planet does not have interdictors.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public boolean isInterdictorActive () throws Exception {
        return getBooleanParam("isInterdictorActive"); }

    /**
     * Returns the upgrade status of the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int upgradeStatus () throws Exception {
        return getIntegerParam("upgradeStatus"); }

    /**
     * Returns an array of the amounts needed to upgrade the planet.
     * Returns an array of zeros if no values are available.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int[] upgradeAmountsNeeded () throws Exception {
        // This fallback has four zeros, unlike the three-element fallbacks of the other arrays.
        int[] values=getIntegerArrayParam("upgradeAmountsNeeded");
        if ((values==null)||(values.length==0))
            values=new int[] { 0, 0, 0, 0 };
        return values;
    }

    /**
     * Displays all available information about the planet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public void display () throws Exception {
        callMethod("display", null); }

    /**
     * Prints a dump of all methods and their values of the planet and displays
     * the output.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public void dump () throws Exception {
        // Each accessor is called in turn, and any exception aborts the whole dump before anything
        // is printed.
        String msg=
        "=== Planet Dump ===\n"+
        "\n"+
        "id() = "+id()+"\n";
        msg=msg+"lastUpdate() = "+lastUpdate()+"\n";
        msg=msg+"name() = "+name()+"\n";
        msg=msg+"type() = "+type()+"\n";
        msg=msg+"className() = "+className()+"\n";
        msg=msg+"planetClass() = "+planetClass()+"\n";
        msg=msg+"sector() = "+sector()+"\n";
        msg=msg+"creator() = "+creator()+"\n";
        msg=msg+"owner() = "+owner()+"\n";
        msg=msg+"isCorpPlanet() = "+isCorpPlanet()+"\n";
        int[] colonists=colonists();
        // The loops use each array's actual length, so arrays longer than the fallbacks are
        // printed in full.
        for (int i=0; i<colonists.length; i++) {
            msg=msg+"colonists()["+i+"] = "+colonists[i]+"\n"; }
        int[] productAmounts=productAmounts();
        for (int i=0; i<productAmounts.length; i++) {
            msg=msg+"productAmounts()["+i+"] = "+productAmounts[i]+"\n"; }
        int[] dailyProd=dailyProduction();
        for (int i=0; i<dailyProd.length; i++) {
            msg=msg+"dailyProduction()["+i+"] = ";
            // -1 marks a product that cannot be collected and is shown as N/A rather than as a
            // number.
            if (dailyProd[i]!=-1)
                msg=msg+dailyProd[i];
            else
                msg=msg+"N/A";
            msg=msg+"\n"; }
        msg=msg+"dailyFighters() = ";
        int i=dailyFighters();
        // -1 means unowned or non-military and is shown as N/A.
        if (i!=-1)
            msg=msg+i;
        else
            msg=msg+"N/A";
        msg=msg+"\n";
        msg=msg+"fighters() = "+fighters()+"\n";
        msg=msg+"shields() = "+shields()+"\n";
        msg=msg+"treasury() = "+treasury()+"\n";
        msg=msg+"level() = "+level()+"\n";
        msg=msg+"militaryLevel() = "+militaryLevel()+"\n";
        msg=msg+"qcAtmosLevel() = "+qcAtmosLevel()+"\n";
        msg=msg+"qcSectorLevel() = "+qcSectorLevel()+"\n";
        msg=msg+"transportRange() = "+transportRange()+"\n";
        msg=msg+"hasInterdictor() = "+hasInterdictor()+"\n";
        msg=msg+"isInterdictorActive() = "+isInterdictorActive()+"\n";
        msg=msg+"upgradeStatus() = "+upgradeStatus()+"\n";
        int[] upgrade=upgradeAmountsNeeded();
        for (int j=0; j<upgrade.length; j++) {
            msg=msg+"upgradeAmountsNeeded()["+j+"] = "+upgrade[j]+"\n"; }
        // The text is printed in a single call only after every value has been read.
        PrintText.exec(msg+"\n");
    }
}
