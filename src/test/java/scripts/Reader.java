/*
 * Reads game values of each kind that InfoTest answers and traces them on a few lines. These are
 * main values, a sector's fields, fields with no answer, the objects in the sector, global lists,
 * lookups by id and by name, and the number of distinct objects that repeated lookups give.
 */
package scripts;

import com.jalvorix.Sector;
import com.jalvorix.Swath;
import com.jalvorix.UserDefinedScript;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;

/** Reads game values of each kind and traces them. */
public class Reader extends UserDefinedScript
{
    public boolean runScript() throws Exception
    {
        // One Sector object serves for all its fields, and at the end it is compared with a fresh
        // lookup of the same number.
        Sector sector = Swath.getSector(42);
        Swath.printTrace("main " + Swath.main.currSector() + " of " + Swath.main.sectors() + " connected " + Swath.main.isConnected());
        Swath.printTrace("sector " + Arrays.toString(sector.warpSectors()) + " avoided " + sector.isAvoided()
            + " updated " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(sector.lastSectorUpdate())
            + " fighters of " + sector.ftrOwner() + " mines of " + sector.armidOwner());
        // The session answers none of these keys, so this line shows what each getter gives when
        // an answer is missing.
        Swath.printTrace("missing " + sector.density() + " '" + sector.spaceName() + "' " + sector.anomaly()
            + " " + sector.busted() + " " + Arrays.toString(sector.backdoorSectors()));
        Swath.printTrace("in sector " + Arrays.toString(sector.traders()) + " " + Arrays.toString(sector.ships())
            + " " + Arrays.toString(sector.planets()) + " " + Arrays.toString(sector.bubbles()));
        Swath.printTrace("lists " + Arrays.toString(Swath.getVisitedSectors()) + " " + Arrays.toString(Swath.getAllCorporations())
            + " " + Arrays.toString(Swath.getAllShipCategories()) + " " + Arrays.toString(Swath.getAllPlanetClasses()));
        // For the category, trader and class looked up by name, the session answers both the name
        // key that gives the id and the id's field.
        Swath.printTrace("ship user " + Swath.getShip(7).user() + " category " + Swath.getShipCategory("Merchant").maxHolds()
            + " trader " + Swath.getTrader("Bob").experience() + " planet " + Swath.getPlanet(12).name()
            + " class " + Swath.getPlanetClass("M").name() + " corp " + Swath.getCorporation(3));
        // Twelve lookups in six pairs of equal calls; the test expects a set size of 6, so equal
        // calls must give objects with equal equals and hashCode.
        Swath.printTrace("distinct " + new HashSet<Object>(Arrays.asList(sector, Swath.getSector(42), Swath.getShip(7),
            Swath.getShip(7), Swath.getPlanet(12), Swath.getPlanet(12), Swath.getTrader("Bob"), Swath.getTrader("Bob"),
            Swath.getShipCategory("Merchant"), Swath.getShipCategory("Merchant"), Swath.getPlanetClass("M"),
            Swath.getPlanetClass("M"))).size());
        return true;
    }
}
