package com.jalvorix;

import java.net.URL;
import java.util.Date;

/**
* The base class that all user defined daemons must inherit from.
*/
public abstract class UserDefinedDaemon
{
    //////////////////////////////////////////////////////////////////////////
    // Constants and Properties
    //////////////////////////////////////////////////////////////////////////

    private Date    m_timer          = null;
    /**
     * Both flags start off. enableEvents() and enableIncomingText() turn them on, and nothing here
     * turns them off again.
     */
    private boolean m_wantEvents     = false;
    private boolean m_wantIncomingText = false;

    /** Contains the incoming text buffer */
    private String  m_buffer         = null;

    /** Defines the maximum amount of characters that the text buffer may hold */
    private static final int MAX_BUFFER_SIZE = 250000;


    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * Constructor
    */
    public UserDefinedDaemon()
    {
        // Starting with "" keeps the first += from prefixing the text "null".
        m_buffer = "";
    }


    //////////////////////////////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////////////////////////////

    /**
    * The time for this daemon next wakes up.
    */
    final Date getTimer()
    {
        // null means no timer is set.
        return m_timer;
    }


    /**
    * Does this daemon want events?
    */
    final boolean wantEvents()
    {
        return(m_wantEvents);
    }


    /**
    * Does this daemon want incoming text?
    */
    final boolean wantIncomingText()
    {
        return(m_wantIncomingText);
    }


    /**
    * Send text to this daemon.
    */
    final void processText( String newText ) throws Exception
    {
        m_buffer += newText;
        // Trim buffer if necessary
        int size = m_buffer.length();
        // Keeps only the newest MAX_BUFFER_SIZE characters: with 250,010 characters, the first 10
        // are dropped. Trimming runs before onText(), so it never sees more than the cap.
        if(size > MAX_BUFFER_SIZE)
            m_buffer = m_buffer.substring(size - MAX_BUFFER_SIZE);
        onText(m_buffer, newText);
    }


    /**
    * Returns the name of this class.
    */
    public final String getClassName()
    {
        return(Tools.getClassName(this.getClass()));
    }


    /**
    * Get a resource file.
    */
    public final URL getResource( String fileName )
    {
        return( Tools.getResource(fileName) );
    }


    /**
    * This method enables the onEvent() methode to be called
    * for events that happen in the Swath system.
    */
    public final void enableEvents()
    {
        m_wantEvents = true;
    }


    /**
    * This method enables the onText() methode to be called
    * for text that comes from TW.
    */
    public final void enableIncomingText()
    {
        m_wantIncomingText = true;
    }


    /**
    * Removes the specified amount of characters from the text buffer.
    * This method should be called inside onText(). Calling it anywhere else
    * will result in undefined behavior.
    */
    public final void skipBufferText( int numChars )
    {
        int size = m_buffer.length();
        // Counts below 1 or above the buffer length are ignored. With buffer "abc", skipping 2
        // leaves "c", and skipping 4 changes nothing.
        if((numChars < 1) || (numChars > size)) return;
        m_buffer = m_buffer.substring(numChars);
    }


    /**
    * Sets the text buffer.
    * This method should be called inside onText(). Calling it anywhere else
    * will result in undefined behavior.
    */
    public final void setBufferText( String buffer )
    {
        // null is stored as "", so the next += can't start the buffer with the text "null".
        if (buffer == null) buffer = "";
        m_buffer = buffer;
    }


    /**
    * Post an event.
    */
    public final void postEvent( UserDefinedEvent event )
    {
        Swath.postEvent(event);
    }


    /**
    * This method sets the next wake up time for this daemon
    */
    public final void setTimer( Date theTime )
    {
        m_timer = theTime;
    }


    /**
    * This method sets the next wake up time for this daemon
    * (relative offset in milliseconds). Use a value < 0
    * for no timer.
    */
    public final void setTimer( long theTimer )
    {
        // A negative offset clears the timer. An offset of 0 sets it to the current moment.
        if (theTimer < 0)
            m_timer = null;
        else
        {
            Date now = new java.util.Date();
            // The offset is added to the current time in milliseconds, so 5000 wakes the daemon
            // about five seconds from now.
            m_timer = new Date(now.getTime() + theTimer);
        }
    }


    /**
    * Writes a message to the trace window.
    */
    public final void printTrace( String msg ) throws Exception
    {
        Swath.printTrace(msg);
    }


    /**
    * Writes an exception's stack trace to the trace window.
    */
    public final void printTrace( Exception e ) throws Exception
    {
        Swath.printTrace(e);
    }


    //////////////////////////////////////////////////////////////////////////
    // These methods may be overwritten by the user
    //////////////////////////////////////////////////////////////////////////

    /**
    * Short name for this daemon. This method may be overwritten.
    */
    public String getName()
    {
        return(getClassName());
    }


    /**
    * Init daemon. This method may be overwritten.
    * This method is called first.
    */
    public boolean initDaemon() throws Exception
    {
        return(true);
    }


    /**
    * End daemon. This method may be overwritten.
    */
    public void endDaemon() throws Exception
    {
    }


    /**
    * This method may be overwritten. This method is called when
    * the daemon's timer set with setTimer() expires.
    */
    public void onTimer( Date when ) throws Exception
    {
    }


    /**
    * This method may be overwritten. This method is called when
    * the daemon gets incoming text.
    */
    public void onText( String buffer, String lastLine ) throws Exception
    {
        // The default discards all collected text once it is seen.
        setBufferText("");
    }


    /**
    * This method may be overwritten. This method is called when
    * the daemon gets notified of an event. Events must be enabled
    * with enableEvents() first.
    */
    public void onEvent( EventIfc event ) throws Exception
    {
    }
}
