/*
 * Calls the host's functions in an order the test checks. A user variable is set, read as local
 * and as global, deleted and read again; two display values are set and one is cleared; then an
 * alert, the console, a host function, a resource lookup and sector functions follow.
 */
package scripts;

import com.jalvorix.Swath;
import com.jalvorix.Tools;
import com.jalvorix.UserDefinedScript;
import com.jalvorix.UserVariable;
import com.jalvorix.cmd.PrintTrace;

/** Calls the host's functions. */
public class Functions extends UserDefinedScript
{
    public boolean runScript() throws Exception
    {
        UserVariable gold = new UserVariable();
        gold.set("12,5");
        Swath.setUserVariable("gold", gold, false);
        Swath.printTrace("gold " + Swath.getUserVariable("gold", false).get() + " global " + Swath.getUserVariable("gold", true));
        Swath.delUserVariable("gold", false);
        Swath.printTrace("deleted " + Swath.getUserVariable("gold", false));
        Swath.setUserDisplayValue(1, "Credits", 100, Swath.COLOR_GREEN);
        Swath.setUserDisplayValue(2, "Turns", 7, Swath.COLOR_RED);
        Swath.clearUserDisplayValue(2);
        Swath.userAlert("Careful", Swath.ALERT_WARNING);
        Swath.clearConsole();
        Swath.printTrace("map " + Swath.execSwathFunction(Swath.FUNC_VISUAL_MAP));
        // Only whether the class file was found gets traced.
        Swath.printTrace("resource " + (Tools.getResource("scripts/Functions.class") != null));
        PrintTrace.exec("by command");
        // The test expects this call on Swath.sector to reach the host as a function of sector[0].
        Swath.sector.display();
        Swath.getSector(42).setSectorNote("busy");
        return true;
    }
}
