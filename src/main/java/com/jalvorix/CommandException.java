package com.jalvorix;

/**
* Public so scripts can catch a failed command by its own type.
*/
public class CommandException extends SwathException
{
    private CommandIfc m_command;

    /**
    * Constructor
    */
    public CommandException( CommandIfc command, String msg )
    {
        super(msg);
        // Kept so a handler can tell which command failed; it is whatever the caller passed, null
        // included.
        m_command = command;
    }

    /**
    * The command that failed.
    */
    public CommandIfc getCommand()
    {
        return(m_command);
    }
}
