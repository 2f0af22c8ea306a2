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
        PlanetClass _o=(PlanetClass)o;
        if (id()!=_o.id()) return false;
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
        int[] _r=getIntegerArrayParam("colos2build1");
        if ((_r==null)||(_r.length==0))
            _r=new int[] { -1, -1, -1 };
        return _r;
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
        int[] _r=getIntegerArrayParam("maxAmounts");
        if ((_r==null)||(_r.length==0))
            _r=new int[] { 0, 0, 0, 0, 0 };
        return _r;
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
        int[] _r=getIntegerArrayParam("maxColonists");
        if ((_r==null)||(_r.length==0))
            _r=new int[] { -1, -1, -1 };
        return _r;
    }

    /**
     * Returns the optimum colonist numbers of each type for a planet of this
     * class. Returns -1 for each value that is not available.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public int[] optimalColonists () throws Exception {
        int[] _r=getIntegerArrayParam("optimalColonists");
        if ((_r==null)||(_r.length==0))
            _r=new int[] { -1, -1, -1 };
        return _r;
    }

    /**
     * Prints a dump of all methods and their values of the planet class and
     * displays the output.
     * @exception java.lang.Exception If an exception occurred in the call.
     */
    public void dump () throws Exception {
        String _s=
        "=== Planet Class Dump ===\n"+
        "\n"+
        "type() = "+type()+"\n";
        _s=_s+"name() = "+name()+"\n";
        int[] c2b1=colos2build1();
        // The bound is fixed at 3. An array from the parameter with fewer than three elements
        // throws ArrayIndexOutOfBoundsException, and longer arrays are cut to three entries.
        for (int i=0; i<3; i++) {
            _s=_s+"colos2build1()["+i+"] = ";
            if (c2b1[i]!=-1)
                _s=_s+c2b1[i];
            else
                _s=_s+"N/A";
            _s=_s+"\n"; }
        _s=_s+"colos2build1ftr() = ";
        // i is reused as the counter of the loops below.
        int i=colos2build1ftr();
        if (i!=-1)
            _s=_s+i;
        else
            _s=_s+"N/A";
        _s=_s+"\n";
        int[] maxAmounts=maxAmounts();
        for (i=0; i<maxAmounts.length; i++)
            _s=_s+"maxAmounts()["+i+"] = "+maxAmounts[i]+"\n";
        _s=_s+"maxFighters() = "+maxFighters()+"\n";
        int[] max=maxColonists();
        for (i=0; i<3; i++) {
            _s=_s+"maxColonists()["+i+"] = "; 
            if (max[i]!=-1)
                _s=_s+max[i];
            else
                _s=_s+"N/A";
            _s=_s+"\n"; }
        int[] opti=optimalColonists();
        for (i=0; i<3; i++) {
            _s=_s+"optimalColonists()["+i+"] = "; 
            if (opti[i]!=-1)
                _s=_s+opti[i];
            else
                _s=_s+"N/A";
            _s=_s+"\n"; }
        PrintText.exec(_s+"\n");
    }
}
