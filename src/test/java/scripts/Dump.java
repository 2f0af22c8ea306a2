/*
 * Looks up a trader by name and dumps its fields through PrintText commands.
 */
package scripts;

import com.jalvorix.Swath;
import com.jalvorix.UserDefinedScript;

/** Dumps a trader. */
public class Dump extends UserDefinedScript
{
    public boolean runScript() throws Exception
    {
        Swath.getTrader("Bob").dump();
        return true;
    }
}
