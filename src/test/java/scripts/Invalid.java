/*
 * Tries to look up seven objects that don't exist, one per pass. For each it traces ' accepted',
 * or the message of the IllegalArgumentException in brackets.
 */
package scripts;

import com.jalvorix.Swath;
import com.jalvorix.UserDefinedScript;

/** Asks for objects that don't exist. */
public class Invalid extends UserDefinedScript
{
    public boolean runScript() throws Exception
    {
        String result = "";
        // Each lookup has its own try, so one refusal does not stop the rest; only
        // IllegalArgumentException is caught.
        for (int i = 0; i < 7; i++)
        {
            try
            {
                switch (i)
                {
                    case 0 : Swath.getSector(1001); break;
                    case 1 : Swath.getShip(2048); break;
                    case 2 : Swath.getPlanet(0); break;
                    case 3 : Swath.getCorporation(128); break;
                    case 4 : Swath.getShipCategory("Nope"); break;
                    case 5 : Swath.getPlanetClass("X"); break;
                    case 6 : Swath.getBubbles(3); break;
                }
                result += " accepted";
            }
            catch (IllegalArgumentException e)
            {
                result += " [" + e.getMessage() + "]";
            }
        }
        Swath.printTrace("invalid" + result);
        return true;
    }
}
