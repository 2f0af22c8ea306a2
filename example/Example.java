/*
 * A user script with two parameters, a target sector that defaults to the first of Swath.sector's
 * warp sectors and a density-scan flag that defaults to true, which it hands to a single Move.exec
 * call when run.
 */
import com.jalvorix.Parameter;
import com.jalvorix.Swath;
import com.jalvorix.UserDefinedScript;
import com.jalvorix.cmd.Move;

/**
* An example user script: it moves to a sector, by default the first warp of
* the current sector.
*/
public class Example extends UserDefinedScript
{
    private Parameter m_sector;
    private Parameter m_densityScan;

    public String getName()
    {
        return("Example");
    }

    public boolean initScript() throws Exception
    {
        int[] warps = Swath.sector.warpSectors();
        m_sector = new Parameter("Move to sector");
        // With warps {3, 17} the default is 3; with no warps it falls back to the current sector
        // itself.
        m_sector.setInteger(warps.length > 0 ? warps[0] : Swath.main.currSector());
        m_densityScan = new Parameter("Density scan");
        m_densityScan.setBoolean(true);
        // This is valid only from initScript(), after initInstance() has made the list, and the
        // list keeps this order.
        registerParam(m_sector);
        registerParam(m_densityScan);
        return(true);
    }

    public boolean runScript() throws Exception
    {
        Swath.printTrace("Moving from sector " + Swath.main.currSector() + " to " + m_sector.getInteger());
        Move.exec(m_sector.getInteger(), m_densityScan.getBoolean(), false);
        return(true);
    }
}
