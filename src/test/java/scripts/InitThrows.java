/*
 * A script whose initScript throws, so the session ends aborted.
 */
package scripts;

import com.jalvorix.UserDefinedScript;

/** Its initScript throws. */
public class InitThrows extends UserDefinedScript
{
    public boolean initScript() { throw new IllegalStateException("no ship"); }
}
