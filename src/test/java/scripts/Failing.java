/*
 * Runs three commands that are meant to fail, one by one, and traces each failure.
 */
package scripts;

import com.jalvorix.CommandException;
import com.jalvorix.DisconnectedException;
import com.jalvorix.Swath;
import com.jalvorix.TimeoutException;
import com.jalvorix.UserDefinedScript;
import com.jalvorix.cmd.Move;
import com.jalvorix.cmd.WaitForEvent;
import com.jalvorix.event.Connected;

/** Commands that fail: a host error, a lost connection, a timeout. */
public class Failing extends UserDefinedScript
{
    public boolean runScript() throws Exception
    {
        // Each call has its own try, so later calls still run. Only the named exception is caught,
        // and any other aborts the script. A session 'error' step ends a command with that
        // message, and 'disconnected' sets the disconnect flag before ending it.
        try { Move.exec(5); } catch (CommandException e) { Swath.printTrace("error " + e.getMessage()); }
        try { Move.exec(6); } catch (DisconnectedException e) { Swath.printTrace("lost"); }
        try { WaitForEvent.exec(Connected.class); } catch (TimeoutException e) { Swath.printTrace("timeout"); }
        return true;
    }
}
