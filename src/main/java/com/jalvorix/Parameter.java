package com.jalvorix;

import java.util.Enumeration;
import java.util.Hashtable;

/** This class encapsulates a parameter with a type and value. */
public class Parameter {
    /** Initializes the parameter. */
    public Parameter () {
    }

    /** Initializes the parameter and sets the name to <i>t</i>. */
    public Parameter (String t) {
        this();
        setText(t);
    }

    /** 
     * Returns the name of the parameter and the type and value of the
     * parameter as a String.
     */
    public String toString () {
        // Starts with the name even for an invalid parameter, so a parameter with no type still
        // prints as "Parameter 'x': <Not valid>".
        String s=new String("Parameter '"+getText()+"':");

        // Returning here keeps m_value.toString() below from being reached while the value is
        // null.
        if (!isValid()) {
            s+=" <Not valid>";
            return s;
        }

        s+=" Type=";
        // NONE has no case because an untyped parameter has already returned as not valid.
        switch (m_type) {
        case STRING:
            s+="STRING";
            break;
        case BOOLEAN:
            s+="BOOLEAN";
            break;
        case INTEGER:
            s+="INTEGER";
            break;
        case DOUBLE:
            s+="DOUBLE";
            break;
        case CHOICE:
            s+="CHOICE";
            break;
        }

        s+=" Value="+m_value.toString();
        return s;
    }

    /**
     * Returns True if the parameter's type has been set and the value has
     * been set.
     */
    public boolean isValid () {
        // Both checks are needed: the type is NONE until setType succeeds, and the value is null
        // until then as well.
        if (m_type==NONE)
            return false;
        if (m_value==null)
            return false;
        return true;
    }

    /** Sets the name of the parameter to <i>t</i>. */
    public void setText (String t) {
        m_text=t;
    }

    /** Returns the name of the parameter. */
    public String getText () {
        return m_text;
    }

    /** Sets the help text of the parameter to <i>t</i>. */
    public void setHelpText (String t) {
        m_helpText=t;
    }

    /** Gets the help text of the parameter. */
    public String getHelpText () {
        return m_helpText;
    }

    /** Sets the type of the parameter to a type indicated by <i>t</i>. */
    public boolean setType (int t) {
        // Every call resets the value and bounds to the type's defaults, even when t equals the
        // current type. For CHOICE it also starts an empty choice table.
        switch (t) {
        case STRING:
            // For STRING, m_max holds the maximum length in characters. The default
            // Integer.MAX_VALUE leaves the length effectively unbounded.
            m_value=new String("");
            m_min=null;
            m_max=new Integer(Integer.MAX_VALUE);
            break;
        case BOOLEAN:
            m_value=new Boolean(false);
            m_min=null;
            m_max=null;
            break;
        case INTEGER:
            m_value=new Integer(0);
            m_min=new Integer(Integer.MIN_VALUE);
            m_max=new Integer(Integer.MAX_VALUE);
            break;
        case DOUBLE:
            m_value=new Double(0.0);
            // -Double.MAX_VALUE is the most negative finite double. Double.MIN_VALUE is the
            // smallest positive value, so it cannot serve as a lower bound.
            m_min=new Double(-Double.MAX_VALUE);
            m_max=new Double(Double.MAX_VALUE);
            break;
        case CHOICE:
            // -1 means no choice is selected. addChoice relies on it to select the first choice
            // added.
            m_value=new Integer(-1);
            m_min=null;
            m_max=null;
            m_choices=new Hashtable<Integer,String>();
            break;
        default:
            return false;
        }
        // The type is stored only after a known case has run, so an unknown code returns false and
        // leaves type, value and bounds untouched.
        m_type=t;
        return true;
    }

    /** Returns the type of the parameter. */
    public int getType () {
        return m_type;
    }

    /** Returns the Object associated with the parameter. */
    public Object getValue () {
        // A NONE parameter reports a null value.
        if (m_type!=NONE)
            return m_value;
        return null;
    }


    //
    //
    // BEGIN: "per-type" methods
    // =========================
    //
    //


    /**
     * Sets the value of the parameter to <i>s</i> and changes the type to 
     * STRING, if necessary. 
     * Returns True if successful; False if the length of <i>s</i> is greater
     * than the maximum string length of the parameter.
     */
    public boolean setString (String s) {
        // The type is reset only when it differs, so an existing maximum length survives repeated
        // calls. Switching from another type discards that type's value.
        if (m_type!=STRING)
            if (!setType(STRING))
                return false;
        // s must not be null. A length equal to the maximum is accepted. If the type was just
        // switched and this check fails, the value stays the empty string.
        if (s.length()>m_max.intValue())
            return false;
        m_value=new String(s);
        return true;
    }

    /**
     * Returns the value of the parameter if the parameter is STRING; otherwise
     * returns null.
     */
    public String getString () {
        if (m_type==STRING) {
            return(String)m_value;
        }
        return null;
    }

    /**
     * Sets the value of the parameter to <i>b</i> and changes the type to
     * BOOLEAN, if necessary.
     * Returns True if successful.
     */
    public boolean setBoolean (boolean b) {
        if (m_type!=BOOLEAN)
            if (!setType(BOOLEAN))
                return false;
        m_value=new Boolean(b);
        return true;
    }

    /**
     * Returns the value of the parameter if the parameter is BOOLEAN; 
     * otherwise returns False.
     */
    public boolean getBoolean () {
        if (m_type==BOOLEAN) {
            return(Boolean)m_value;
        }
        return false;
    }

    /** 
     * Sets the value of the parameter to <i>i</i> and changes the type to
     * INTEGER, if necessary.
     * Returns True if successful; False if <i>i</i> is less than the minimum
     * value or greater than the maximum value of the parameter.
     */
    public boolean setInteger (int i) {
        if (m_type!=INTEGER)
            if (!setType(INTEGER))
                return false;
        // The bounds are inclusive. A rejected value leaves the previous one, or 0 right after a
        // type switch.
        if ((i<m_min.intValue())||(i>m_max.intValue()))
            return false;
        m_value=new Integer(i);
        return true;
    }

    /**
     * Returns the value of the parameter if the parameter is an INTEGER; 
     * otherwise returns 0.
     */
    public int getInteger () {
        if (m_type==INTEGER) {
            return(Integer)m_value;
        }
        return 0;
    }

    /** 
     * Sets the value of the parameter to <i>d</i> and changes the type to
     * DOUBLE, if necessary.
     * Returns True if successful; False if <i>d</i> is less than the minimum
     * value or greater than the maximum value of the parameter.
     */
    public boolean setDouble (double d) {
        if (m_type!=DOUBLE)
            if (!setType(DOUBLE))
                return false;
        // The bounds are inclusive. A rejected value leaves the previous one, or 0.0 right after a
        // type switch.
        if ((d<m_min.doubleValue())||(d>m_max.doubleValue()))
            return false;
        m_value=new Double(d);
        return true;
    }

    /**
     * Returns the value of the parameter if the parameter is a DOUBLE; 
     * otherwise returns Double.NaN.
     */
    public double getDouble () {
        if (m_type==DOUBLE) {
            return(Double)m_value;
        }
        return Double.NaN;
    }

    /**
     * Adds a choice with a value of <i>i</i> and title <i>s</i> and changes 
     * the type to CHOICE, if necessary. If the value of the parameter has not
     * been set, then the value is set to <i>i</i>. If a choice has already
     * been set with the same value <i>i</i>, then the title for that choice is
     * replaced with <i>s</i>.
     * Returns True if successful.
     */
    public boolean addChoice (int i, String s) {
        if (m_type!=CHOICE)
            if (!setType(CHOICE))
                return false;
        // An existing key has its title replaced. Hashtable accepts neither null keys nor null
        // values, so s must not be null.
        m_choices.put(new Integer(i), s);

        /* If the value is currently unset, then set it to i. */
        if (getCurrentChoice()==-1)
            setCurrentChoice(i);

        return true;
    }

    /**
     * Gets the title of the choice with value <i>i</i>.
     * Returns null if a choice with value <i>i</i> does not exist.
     */
    public String getChoice (int i) {
        // A parameter that is not a CHOICE also yields null, the same as an unknown value.
        if (m_type==CHOICE)
            return(String)m_choices.get(new Integer(i));
        return null;
    }
    
    /**
     * Gets the values of all the choices associated with the parameter.
     * Returns null if the parameter is not a CHOICE.
     */
    public Enumeration getKeys () {
        if (m_type==CHOICE)
            return m_choices.keys();
        return null;
    }

    /**
     * Removes the choice with value <i>i</i>.
     */
    public void removeChoice (int i) {
        // The current selection is left as it is, even when it names the value just removed.
        if (m_type==CHOICE)
            m_choices.remove(new Integer(i));
    }

    /**
     * Sets the currently-selected choice to <i>i</i>.
     * Returns True if successful; False if the parameter is not a CHOICE.
     */
    public boolean setCurrentChoice (int i) {
        if (m_type!=CHOICE)
            return false;
        // i is not checked against the choice table. Setting -1 returns to the unset state, so the
        // next addChoice selects its own value.
        m_value=new Integer(i);
        return true;
    }

    /**
     * Returns the value of the currently-selected choice.
     * Returns -1 if the parameter is not a CHOICE.
     */
    public int getCurrentChoice () {
        if (m_type==CHOICE)
            return(Integer)m_value;
        return -1;
    }

    /**
     * Sets the maximum length of the string (in characters) to <i>i</i>.
     * Returns True if successful; False if the parameter is not a STRING.
     */
    public boolean setMaxStringLength (int i) {
        if (m_type==STRING) {
            // The new limit is stored before truncating, so setString checks the shortened text
            // against it. For example, "abcdef" with limit 4 becomes "abcd". i must not be
            // negative, because substring(0,i) throws for a negative end.
            m_max=new Integer(i);
            String oldStr=getString();
            if (oldStr.length()>i)
                setString(oldStr.substring(0,i));
            return true;
        }
        return false;
    }

    /**
     * Returns the maximum string length if the parameter is a STRING;
     * otherwise returns -1.
     */
    public int getMaxStringLength () {
        if (m_type==STRING)
            return m_max.intValue();
        return -1;
    }

    /**
     * Sets the minimum and maximum values of the parameter to <i>min</i> and
     * <i>max</i>, respectively.
     * Returns True if successful; False if the parameter is not an INTEGER.
     */
    public boolean setIntegerRange (int min, int max) {
        // The bounds are stored before checking, so setInteger validates against the new range.
        // For example, value 50 with range 0..10 becomes 0. If min is greater than max,
        // setInteger(min) is rejected and the old value stays.
        if (m_type==INTEGER) {
            m_min=new Integer(min);
            m_max=new Integer(max);
            int oldValue=getInteger();
            if ((oldValue<min)||(oldValue>max))
                setInteger(min);
            return true;
        }
        return false;
    }

    /**
     * Returns the minimum value if the parameter is an INTEGER; otherwise
     * returns 0.
     */
    public int getIntegerMin () {
        if (m_type==INTEGER)
            return m_min.intValue();
        return 0;
    }

    /**
     * Returns the maximum value if the parameter is an INTEGER; otherwise
     * returns 0.
     */
    public int getIntegerMax () {
        if (m_type==INTEGER)
            return m_max.intValue();
        return 0;
    }

    /**
     * Sets the minimum and maximum values of the parameter to <i>min</i> and
     * <i>max</i>, respectively.
     * Returns True if successful; False if the parameter is not a DOUBLE.
     */
    public boolean setDoubleRange (double min, double max) {
        // As with integers, the old value is checked against the new range and replaced by min
        // when it falls outside. For example, 7.5 with range 0.0..5.0 becomes 0.0.
        if (m_type==DOUBLE) {
            m_min=new Double(min);
            m_max=new Double(max);
            double oldValue=getDouble();
            if ((oldValue<min)||(oldValue>max))
                setDouble(min);
            return true;
        }
        return false;
    }

    /**
     * Returns the minimum value if the parameter is a DOUBLE; otherwise
     * returns Double.NaN.
     */
    public double getDoubleMin () {
        if (m_type==DOUBLE)
            return m_min.doubleValue();
        return Double.NaN;
    }

    /**
     * Returns the maximum value if the parameter is a DOUBLE; otherwise
     * returns Double.NaN.
     */
    public double getDoubleMax () {
        if (m_type==DOUBLE)
            return m_max.doubleValue();
        return Double.NaN;
    }

    //
    //
    // END: "per-type" methods
    // =======================
    //
    //

    // Private internal data.
    private String m_text=null;
    private String m_helpText=null;
    /**
     * NONE until setType succeeds. The meaning of m_min and m_max depends on the type: STRING uses
     * m_max as a length, and BOOLEAN and CHOICE leave both null.
     */
    private int m_type=NONE;
    private Object m_value=null;
    private Number m_min=null, m_max=null;
    /**
     * Created only by setType(CHOICE), so it is null until the parameter first becomes a CHOICE.
     * The choice methods check the type before touching it.
     */
    private Hashtable<Integer,String> m_choices=null;

    // Types
    /** Indicates that the parameter has not been given a type yet. */
    public static final int NONE=0;
    /** Indicates that the parameter is a string. */
    public static final int STRING=2;
    /** Indicates that the parameter is a BOOLEAN value. */
    public static final int BOOLEAN=3;
    /** Indicates that the parameter is an integer. */
    public static final int INTEGER=4;
    /** Indicates that the parameter is a double value. */
    public static final int DOUBLE=7;
    /** Indicates that the parameter can be one of many choices. */
    public static final int CHOICE=8;
}
