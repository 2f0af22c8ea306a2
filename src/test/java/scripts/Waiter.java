/*
 * Waits first for either of two event classes, then for PortEvent alone, and traces the class name
 * of each.
 */
package scripts;

import com.jalvorix.EventIfc;
import com.jalvorix.Swath;
import com.jalvorix.UserDefinedScript;
import com.jalvorix.cmd.WaitForEvent;
import com.jalvorix.event.ShipEnteredSector;

/** Waits for a standard event, then for a user-defined one. */
public class Waiter extends UserDefinedScript
{
    public boolean runScript() throws Exception
    {
        EventIfc event = WaitForEvent.exec(new Class[] { ShipEnteredSector.class, PortEvent.class });
        // The cast holds only when the first wait gives a ShipEnteredSector; a PortEvent here
        // would throw ClassCastException.
        Swath.printTrace("got " + event.getClassName() + " in " + ((ShipEnteredSector)event).getSector());
        Swath.printTrace("got " + WaitForEvent.exec(PortEvent.class).getClassName());
        return true;
    }
}
