package com.jalvorix;

import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
* The base class for all user commands.
*/
public abstract class UserDefinedCommand implements CommandIfc
{
    /** Properties */
    private Vector<Parameter> m_params = null;
    /**
     * m_params and m_buffer are null until reset() runs. registerParam(), getParams() and
     * processText() therefore need initInstance() first.
     */
    private String m_buffer = null;
    private Object m_result = null;

    /** Constants */
    private static final int MAX_PARAMS = 16;
    public static final String RETURN_KEY = "\r";

    //////////////////////////////////////////////////////////////////////////
    // Construction and cleanup
    //////////////////////////////////////////////////////////////////////////

    /**
    * Reset this command.
    */
    final void reset()
    {
        // Each init starts with an empty parameter list, an empty buffer and no result.
        m_params = new Vector<Parameter>();
        m_buffer = "";
        m_result = null;
    }


    /**
    * Clean up
    */
    final void cleanUp()
    {
       // Only the parameters are dropped. The result survives, because execInstance() still
       // returns it after this call.
       m_params = null;
    }


    //////////////////////////////////////////////////////////////////////////
    // Public Methods on CommandIfc
    //////////////////////////////////////////////////////////////////////////

    /**
    * Is this command a user defined command?
    */
    public final boolean isUserDefined()
    {
        return(true);
    }


    /**
    * Is this command internal?
    */
    public final boolean isInternal()
    {
        return(false);
    }


    /**
    * Returns the name of this class.
    */
    public final String getClassName()
    {
        return(Tools.getClassName(this.getClass()));
    }


    /**
    * Send text of a command or script to this command.
    */
    final void processText( String newText ) throws Exception
    {
        // This buffer has no size cap, unlike a daemon's. onText() must shrink it with
        // skipBufferText() or setBufferText(); the default onText() clears it.
        m_buffer += newText;
        onText(m_buffer, newText);
    }


    /**
    * Register a param.
    */
    public final void registerParam( Parameter param ) throws CommandException
    {
        // Add param to the list if possible
        if(m_params.size() < MAX_PARAMS)
            m_params.addElement(param);
        else
            throw new CommandException(this, "The max number of parameters has been reached (" + MAX_PARAMS + ").");
    }


    /**
    * Gets a list of all parameters.
    * Returns an enumeration where each element is of the type Parameter.
    */
    public final Enumeration getParams()
    {
        return(m_params.elements());
    }


    /**
    * Init command.
    */
    public final void initInstance() throws CommandException, Exception
    {
        // Check the script status first
        Swath.checkScriptStatus();

        try
        {
            // Init properties and call user interface
            reset();
            if (!initCommand())
            {
                // A false return is turned into an exception. The catch below runs cleanUp() a
                // second time, which only sets the list to null again.
                cleanUp();
                throw new CommandException(this, "Command init failed");
            }
        }
        catch(Exception e)
        {
            cleanUp();
            throw e;
        }
    }


    /**
    * Execute command
    */
    public final Object execInstance() throws CommandException, Exception
    {
        try
        {
            // Exec
            startCommand();
            // endCommand(true) is only reached when execCommand() returns normally.
            Swath.execCommand(this);
            endCommand(true);

            // We're done
            cleanUp();
            return(m_result);
        }
        catch(Exception e)
        {
            cleanUp();
            // An error from endCommand(false) is dropped, so the original exception is the one
            // rethrown.
            try { endCommand(false); } catch(Exception e2) { }
            throw e;
        }
    }


    //////////////////////////////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////////////////////////////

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
        // null is stored as "". Otherwise the next += would start the buffer with the text "null".
        if (buffer == null) buffer = "";
        m_buffer = buffer;
    }


    /**
    * Set the result of this command.
    */
    public final void setResult( Object newResult )
    {
        m_result = newResult;
    }


    /**
    * Are we at a certain prompt?
    */
    public final boolean atPrompt( int promptType ) throws Exception
    {
        // promptType is a bit mask; the result is true when any of its bits is set in the current
        // prompt.
        if ((Swath.main.prompt() & promptType) != 0)
            return true;
        else
            return false;
    }


    /**
    * Get a resource file.
    */
    public final URL getResource( String fileName )
    {
        return( Tools.getResource(fileName) );
    }


    /**
    * Send a string to TW.
    */
    public final void sendString( String text ) throws Exception
    {
        if (text == null) return;
        Swath.execInternalFunction("sendString(" + text);
    }


    /**
    * Post an event.
    */
    public final void postEvent( UserDefinedEvent event )
    {
        Swath.postEvent(event);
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
    * Short name for this command. This method may be overwritten.
    */
    public String getName()
    {
        return(getClassName());
    }


    /**
    * Init command. This method may be overwritten.
    * This method is called first.
    */
    public boolean initCommand() throws Exception
    {
        return(true);
    }


    /**
    * Start command. This method may be overwritten.
    * This method is called second.
    */
    public void startCommand() throws Exception
    {
    }


    /**
    * This method may be overwritten.
    * The buffer holds the collected text, the second argument
    * the text that was just received.
    */
    public void onText( String buffer, String lastLine ) throws Exception
    {
        // The default discards all collected text, so the buffer doesn't grow when onText() is not
        // overridden.
        setBufferText("");
    }


    /**
    * Some event just happened. This method may be overwritten.
    */
    public void onEvent( EventIfc event ) throws Exception
    {
    }


    /**
    * End command. This method may be overwritten.
    * This method is called last. The argument tells whether
    * the command succeeded.
    */
    public void endCommand( boolean success ) throws Exception
    {
    }
}
