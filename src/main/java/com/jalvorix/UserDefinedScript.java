package com.jalvorix;

import java.util.Enumeration;
import java.util.Vector;

/**
* The base class for all user scripts.
*/
public abstract class UserDefinedScript
{
    /** Properties */
    private Vector<Parameter> m_params = null;

    /** Constants */
    private static final int MAX_PARAMS = 16;


    //////////////////////////////////////////////////////////////////////////
    // Instance life
    //////////////////////////////////////////////////////////////////////////

    /**
    * Init script: fresh parameters, then initScript().
    */
    public final void initInstance() throws Exception
    {
        // Runs first, so if it throws, no parameters are set up and initScript() is never called.
        Swath.checkScriptStatus();
        // A fresh list on every init, so parameters from an earlier init don't carry over.
        m_params = new Vector<Parameter>();
        // A false result becomes a ScriptException.
        if (!initScript())
            throw new ScriptException("Script init failed");
    }


    /**
    * Execute script: runScript(), then endScript() with the outcome.
    */
    public final void execInstance() throws Exception
    {
        boolean ok;
        try
        {
            ok = runScript();
        }
        catch(Exception e)
        {
            // As with commands, an error from endScript(false) is dropped, so the original
            // exception is the one rethrown.
            try { endScript(false); } catch(Exception e2) { }
            // endScript(false) has already run, so endScript() is called exactly once on this path
            // too.
            throw e;
        }
        // Called exactly once. If endScript(ok) throws, that exception is thrown instead of
        // "Script failed".
        endScript(ok);
        if (!ok)
            throw new ScriptException("Script failed");
    }


    /**
    * Gets a list of all parameters.
    * Returns an enumeration where each element is of the type Parameter.
    */
    final Enumeration getParams()
    {
        // Valid only after initInstance(); m_params is null before it.
        return(m_params.elements());
    }


    //////////////////////////////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////////////////////////////

    /**
    * Register a param.
    */
    public final void registerParam( Parameter param ) throws ScriptException
    {
        // At most MAX_PARAMS (16); the 17th call throws and adds nothing.
        if(m_params.size() < MAX_PARAMS)
            m_params.addElement(param);
        else
            throw new ScriptException("The max number of parameters has been reached (" + MAX_PARAMS + ").");
    }


    /**
    * Are we at a certain prompt?
    */
    public final boolean atPrompt( int promptType ) throws Exception
    {
        // promptType is a bit mask; the result is true when any of its bits is set in the current
        // prompt.
        return((Swath.main.prompt() & promptType) != 0);
    }


    //////////////////////////////////////////////////////////////////////////
    // These methods may be overwritten by the user
    //////////////////////////////////////////////////////////////////////////

    /**
    * Short name for this script. This method may be overwritten.
    */
    public String getName()
    {
        // The class name without its package, e.g. "Example" for the class Example.
        return(Tools.getClassName(this.getClass()));
    }


    /**
    * Init script. This method may be overwritten.
    * This method is called first; the parameters are registered here.
    */
    public boolean initScript() throws Exception
    {
        return(true);
    }


    /**
    * Script starts here. This method may be overwritten.
    * Returns true if the script succeeded.
    */
    public boolean runScript() throws Exception
    {
        return(true);
    }


    /**
    * End script. This method may be overwritten.
    * This method is called last. The argument tells whether
    * the script succeeded.
    */
    public void endScript( boolean ok ) throws Exception
    {
    }


    /**
    * Some event just happened. This method may be overwritten.
    * It is called after the command that was running has ended.
    */
    public void onEvent( EventIfc event ) throws Exception
    {
    }
}
