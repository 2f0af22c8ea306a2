package com.jalvorix;

import com.jalvorix.cmd.PrintText;

/**
 * This class contains information about a particular planet class.
 */
public final class PlanetClass extends Info {
    private int m_id;
    /**
     * When not null, name() returns this without a parameter lookup.
     */
    private String m_name;

    PlanetClass (int classNum) {
	// With no name given, name() always reads it from the "name" parameter.
	this(classNum, null); }

    PlanetClass (int classNum, String name) {
	m_id=classNum;
	m_name=name;
        // For example, class number 3 gives the prefix "planetcls[3].".
        setPrefix("planetcls["+classNum+"].");
    }

    /**
     * type() or name() may throw, so a fixed placeholder is returned instead.
     */
    public String toString () {
        try {
            return "<PlanetClass "+type()+" '"+name()+"'>";
        } catch (Exception e) {
            return "<PlanetClass ???>";
        }
    }

    /**
     * Only the class number is compared. A cached name does not affect equality.
     */
    public boolean equals (Object o) {
        if (o==null) return false;
        if (!(o instanceof PlanetClass)) return false;
        PlanetClass other=(PlanetClass)o;
        if (id()!=other.id()) return false;
        return true;
    }

    public int hashCode () {
        return id();
    }

    public Object clone () throws CloneNotSupportedException {
        // Copies the cached name too, so the clone answers name() the same way.
        return new PlanetClass(m_id, m_name); }

    private int id () { return m_id; }

    /**
     * Returns the type of the planet class.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public String type () throws Exception {
        return getStringParam("type"); }

    /**
     * Returns the name of the planet class.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public String name () throws Exception {
        if (m_name!=null) return m_name;
        return getStringParam("name");
    }

    /**
     * Returns the basic colonist numbers for level 1 to build a planet of this
     * class. Returns -1 for each value that is not available.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int[] colos2build1 () throws Exception {
        int[] values=getIntegerArrayParam("colos2build1");
        if ((values==null)||(values.length==0))
            values=new int[] { -1, -1, -1 };
        return values;
    }

    /**
     * Returns the basic number of fighters for level 1 to build a planet of
     * this class. Returns -1 if not a warplanet.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int colos2build1ftr () throws Exception {
        return getIntegerParam("colos2build1ftr"); }

    /**
     * Returns the maximum upgrade amounts of each product to a planet of this
     * class.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int[] maxAmounts () throws Exception {
        int[] values=getIntegerArrayParam("maxAmounts");
        if ((values==null)||(values.length==0))
            values=new int[] { 0, 0, 0, 0, 0 };
        return values;
    }

    /**
     * Returns the basic upgrade number of fighters on a planet of this class.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int maxFighters () throws Exception {
        return getIntegerParam("maxFighters"); }

    /**
     * Returns the maximum colonist numbers of each type to a planet of this
     * class. Returns -1 for each value that is not available.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int[] maxColonists () throws Exception {
        int[] values=getIntegerArrayParam("maxColonists");
        if ((values==null)||(values.length==0))
            values=new int[] { -1, -1, -1 };
        return values;
    }

    /**
     * Returns the optimum colonist numbers of each type for a planet of this
     * class. Returns -1 for each value that is not available.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int[] optimalColonists () throws Exception {
        int[] values=getIntegerArrayParam("optimalColonists");
        if ((values==null)||(values.length==0))
            values=new int[] { -1, -1, -1 };
        return values;
    }

    /**
     * Prints a dump of all methods and their values of the planet class and
     * displays the output.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public void dump () throws Exception {
        String msg=
        "=== Planet Class Dump ===\n"+
        "\n"+
        "type() = "+type()+"\n";
        msg=msg+"name() = "+name()+"\n";
        int[] c2b1=colos2build1();
        // The bound is fixed at 3. An array from the parameter with fewer than three elements
        // throws ArrayIndexOutOfBoundsException, and longer arrays are cut to three entries.
        for (int i=0; i<3; i++) {
            msg=msg+"colos2build1()["+i+"] = ";
            if (c2b1[i]!=-1)
                msg=msg+c2b1[i];
            else
                msg=msg+"N/A";
            msg=msg+"\n"; }
        msg=msg+"colos2build1ftr() = ";
        // i is reused as the counter of the loops below.
        int i=colos2build1ftr();
        if (i!=-1)
            msg=msg+i;
        else
            msg=msg+"N/A";
        msg=msg+"\n";
        int[] maxAmounts=maxAmounts();
        for (i=0; i<maxAmounts.length; i++)
            msg=msg+"maxAmounts()["+i+"] = "+maxAmounts[i]+"\n";
        msg=msg+"maxFighters() = "+maxFighters()+"\n";
        int[] max=maxColonists();
        for (i=0; i<3; i++) {
            msg=msg+"maxColonists()["+i+"] = "; 
            if (max[i]!=-1)
                msg=msg+max[i];
            else
                msg=msg+"N/A";
            msg=msg+"\n"; }
        int[] opti=optimalColonists();
        for (i=0; i<3; i++) {
            msg=msg+"optimalColonists()["+i+"] = "; 
            if (opti[i]!=-1)
                msg=msg+opti[i];
            else
                msg=msg+"N/A";
            msg=msg+"\n"; }
        PrintText.exec(msg+"\n");
    }
}
