package com.jalvorix;

/**
* The base class for all user defined events. An event is created with its
* no-argument constructor and recognised in incoming text while WaitForEvent
* waits for its class.
*/
public abstract class UserDefinedEvent implements EventIfc
{
    /** Contains the incoming text buffer */
    private String m_buffer = "";


    //////////////////////////////////////////////////////////////////////////
    // Public Methods on EventIfc
    //////////////////////////////////////////////////////////////////////////

    /**
    * Is this event of the given class?
    */
    public final boolean isEventClass( Class c )
    {
        // A null class never matches.
        if (c == null) return(false);
        // Exact class only; a subclass of the given class does not match.
        return(c.equals(getClass()));
    }


    /**
    * Is this event a user defined event?
    */
    public final boolean isUserDefined()
    {
        return(true);
    }


    /**
    * Returns the name of this class.
    */
    public final String getClassName()
    {
        return(Tools.getClassName(this.getClass()));
    }


    //////////////////////////////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////////////////////////////

    /**
    * Send incoming text to this event. Returns true if the text makes this
    * event happen.
    */
    final boolean processText( String newText ) throws Exception
    {
        // Text accumulates until onText() trims it, e.g. "hi" then "over" gives the buffer
        // "hiover" with lastLine "over".
        m_buffer += newText;
        // onText() may replace the buffer through setBufferText() before it returns.
        return(onText(m_buffer, newText));
    }


    /**
    * Sets the text buffer.
    * This method should be called inside onText().
    */
    public final void setBufferText( String buffer )
    {
        // null is stored as "", because appending later text to null would add the word "null".
        if (buffer == null) buffer = "";
        m_buffer = buffer;
    }


    //////////////////////////////////////////////////////////////////////////
    // These methods may be overwritten by the user
    //////////////////////////////////////////////////////////////////////////

    /**
    * This method may be overwritten. The buffer holds the collected text,
    * the second argument the text that was just received. Returns true if
    * this event happened.
    */
    public boolean onText( String buffer, String lastLine ) throws Exception
    {
        // The default discards all collected text and never happens.
        setBufferText("");
        return(false);
    }
}
