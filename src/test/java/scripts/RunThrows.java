/*
 * A script whose runScript throws, so the session ends aborted with its message.
 */
package scripts;

import com.jalvorix.UserDefinedScript;

/** Its runScript throws. */
public class RunThrows extends UserDefinedScript
{
    public boolean runScript() { throw new IllegalStateException("no fuel"); }
}
