/*
 * A script with its own name. initScript registers two parameters, the sector taken from the
 * current sector and a density-scan flag, and runScript passes both to Move. endScript traces
 * whether the run ended well.
 */
package scripts;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;
import com.jalvorix.UserDefinedScript;
import com.jalvorix.cmd.Move;

/** Registers two parameters and moves. */
public class TwoParams extends UserDefinedScript
{
    private Parameter m_sector;
    private Parameter m_scan;

    public String getName() { return "Two Params"; }

    public boolean initScript() throws Exception
    {
        m_sector = new Parameter("Sector");
        // This is read during init, so the session must answer currSector before the script
        // starts.
        m_sector.setInteger(Swath.main.currSector());
        m_scan = new Parameter("Density scan");
        m_scan.setBoolean(true);
        registerParam(m_sector);
        registerParam(m_scan);
        return true;
    }

    public boolean runScript() throws Exception
    {
        Move.exec(m_sector.getInteger(), m_scan.getBoolean(), false);
        return true;
    }

    public void endScript(boolean ok) throws Exception
    {
        Swath.printTrace("endScript " + ok);
    }
}
