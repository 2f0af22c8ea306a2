package scripts;

import com.jalvorix.UserDefinedDaemon;
import com.jalvorix.cmd.PrintText;

/** A daemon whose initDaemon runs a command while no script runs. */
public class Broken extends UserDefinedDaemon
{
    public boolean initDaemon() throws Exception
    {
        // No script runs yet, so this daemon is expected not to start.
        PrintText.exec("hello");
        return true;
    }
}
