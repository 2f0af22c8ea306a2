package com.jalvorix;

/**
* The game as a whole: Swath.main. (Read only)
*/
public final class MainInfo extends Info
{
    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * Constructor
    */
    MainInfo()
    {
        // Every value here is read under the "main." prefix, e.g. "main.prompt".
        setPrefix("main.");
    }


    //////////////////////////////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////////////////////////////

    /**
    * Are we connected to the game?
    */
    public boolean isConnected() throws Exception
    {
        // Only the exact reply "true" counts as connected; no reply reads as false.
        return(getBooleanParam("isConnected"));
    }


    /**
    * The prompt we are at (one of the Swath.*_PROMPT flags).
    */
    public int prompt() throws Exception
    {
        // The result is a set of bit flags, tested with a mask by atPrompt(); no reply reads as
        // Swath.UNKNOWN.
        return(getIntegerParam("prompt"));
    }


    /**
    * The sector we are in.
    */
    public int currSector() throws Exception
    {
        // Asked anew on each call, so two calls can differ if the ship moves between them.
        return(getIntegerParam("currSector"));
    }


    /**
    * The planet we are on, 0 if none.
    */
    public int currPlanet() throws Exception
    {
        return(getIntegerParam("currPlanet"));
    }


    /**
    * The number of sectors in this game.
    */
    public int sectors() throws Exception
    {
        return(getIntegerParam("sectors"));
    }


    /**
    * The sector of the stardock.
    */
    public int stardock() throws Exception
    {
        return(getIntegerParam("stardock"));
    }
}
