package com.jalvorix.cmd;

public final class Disconnect extends SwathCommand
{
    protected Disconnect()
    {
    }

    /**
     * Reported as internal, as Connect is.
     */
    public boolean isInternal()
    {
        return true;
    }

    public boolean initCommand()
    {
        return true;
    }

    /**
     * Takes no parameters; each call builds and runs a new instance.
     */
    public static void exec() throws Exception
    {
        Disconnect disconnect = new Disconnect();
        disconnect.initInstance();
        disconnect.execInstance();
    }
}
