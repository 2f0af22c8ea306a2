/*
 * Runs Move(2) and then traces; onEvent traces the class name of each event the script gets in the
 * meantime.
 */
package scripts;

import com.jalvorix.EventIfc;
import com.jalvorix.Swath;
import com.jalvorix.UserDefinedScript;
import com.jalvorix.cmd.Move;

/** Moves, and traces the events it gets. */
public class Listener extends UserDefinedScript
{
    public boolean runScript() throws Exception
    {
        Move.exec(2);
        Swath.printTrace("after move");
        return true;
    }

    public void onEvent(EventIfc event) throws Exception
    {
        Swath.printTrace("event " + event.getClassName());
    }
}
