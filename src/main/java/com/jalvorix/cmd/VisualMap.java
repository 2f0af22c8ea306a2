package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Sector;
import com.jalvorix.Swath;

// <b>Command "VisualMap"</b><br>
// <br>
// Displays a visual map of the universe and highlights a given sector.<br>
// <br>
// Valid sector numbers: [0...Swath.main.sectors()], 0 for no sector<br>
// <br>

public final class VisualMap extends SwathCommand
{
  protected VisualMap()
  {
    super();
  }
  
  // ---------------------------------------------------------------------------
  // Parameter definitions
  // ---------------------------------------------------------------------------
  
  private Parameter m_showMap;
  private Parameter m_sector;
  
  // ---------------------------------------------------------------------------
  // isInternal()
  //
  // Return true to mark this command as an internal SWATH command
  // ---------------------------------------------------------------------------
  
  public boolean isInternal()
  {
    // Internal, so the map can be shown while disconnected.
    return true;
  }
    
  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------
  
  public boolean initCommand() throws Exception
  {
    m_showMap = new Parameter("Show Visual Map ?");
    m_showMap.setType(Parameter.BOOLEAN);
    m_showMap.setBoolean(true);
    
    m_sector = new Parameter("Sector");
    m_sector.setType(Parameter.INTEGER);
    // The range starts at 0, the "no sector" that the single-argument exec() below passes.
    m_sector.setIntegerRange(0, Swath.main.sectors());

    registerParam(m_showMap);
    registerParam(m_sector);
    
    return true;
  }
  
  // ---------------------------------------------------------------------------
  // exec()
  // ---------------------------------------------------------------------------

  public static void exec(boolean show) throws Exception
  {
    VisualMap command = new VisualMap();
    command.initInstance();
    command.m_showMap.setBoolean(show);
    // 0 is passed as the sector whenever no sector is given.
    command.m_sector.setInteger(0);
    command.execInstance();
  }

  public static void exec(int sector, boolean show) throws Exception
  {
    VisualMap command = new VisualMap();
    command.initInstance();
    command.m_showMap.setBoolean(show);
    command.m_sector.setInteger(sector);
    command.execInstance();
  }

  public static void exec(Sector sector, boolean show) throws Exception
  {
    // A null sector throws before any command is created.
    VisualMap.exec(sector.sector(), show);
  }
}
