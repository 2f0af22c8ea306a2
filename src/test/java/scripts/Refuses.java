/*
 * A script whose initScript returns false, so the run is aborted with a ScriptException.
 */
package scripts;

import com.jalvorix.UserDefinedScript;

/** Its initScript refuses. */
public class Refuses extends UserDefinedScript
{
    public boolean initScript() { return false; }
}
