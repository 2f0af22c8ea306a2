package scripts;

import com.jalvorix.CommandException;
import com.jalvorix.Swath;
import com.jalvorix.UserDefinedScript;

/** Runs the user-defined command Greeter twice; the second one tries a command of its own. */
public class Greet extends UserDefinedScript
{
    public boolean runScript() throws Exception
    {
        Greeter greeter = new Greeter();
        greeter.initInstance();
        Swath.printTrace("result " + greeter.execInstance());
        // The second run's Move from onText is expected to throw CommandException; catching it
        // lets the script finish.
        greeter = new Greeter();
        greeter.initInstance();
        try { greeter.execInstance(); } catch (CommandException e) { Swath.printTrace("nested " + e.getMessage()); }
        return true;
    }
}
