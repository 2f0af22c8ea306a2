package scripts;

import com.jalvorix.UserDefinedScript;
import com.jalvorix.cmd.WaitForEvent;

/** Waits for the Tick that the daemon Watcher posts. */
public class AwaitTick extends UserDefinedScript
{
    public boolean runScript() throws Exception
    {
        // Returns only once Watcher's timer has posted a Tick.
        WaitForEvent.exec(Tick.class);
        return true;
    }
}
