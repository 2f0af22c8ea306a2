package com.jalvorix.cmd;

import com.jalvorix.UserDefinedScript;

public final class Connect extends SwathCommand
{
    protected Connect()
    {
    }

    public boolean isInternal()
    {
        return true;
    }

    public boolean initCommand()
    {
        return true;
    }

    public static void exec() throws Exception
    {
        Connect connect = new Connect();
        connect.initInstance();
        connect.execInstance();
    }

    public static void exec(UserDefinedScript connectScript) throws Exception
    {
        Connect connect = new Connect();
        connect.initInstance();
        connect.execInstance();
        // The script runs only after the connect command returns; if connecting throws, the script
        // is never started.
        if (connectScript != null)
        {
            connectScript.initInstance();
            connectScript.execInstance();
        }
    }
}
