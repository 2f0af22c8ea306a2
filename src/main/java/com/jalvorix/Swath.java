package com.jalvorix;

import com.jalvorix.cmd.WaitForEvent;
import com.jalvorix.lib.PluginClassLoader;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 *             The Class SWATH
 *             ---------------
 *             The SWATH public Java/JNI interface.
 */

public final class Swath
{

  /*
    Message codes sent to SWATH
  */

  static final int JM_SCRIPT_INIT_OK = 1;
  static final int JM_SCRIPT_FINISHED = 8;
  static final int JM_SCRIPT_ABORTED = 9;
  static final int JM_DEBUG = 10;
  static final int JM_GET_INFO = 11;
  static final int JM_EXEC_COMMAND = 12;
  static final int JM_END_COMMAND = 13;
  static final int JM_EXEC_FUNCTION = 14;
  static final int JM_PROC_EVENT = 15;

  /*
    variables of type int serve as arguments for methods to send messages to SWATH
  */

  static final int NO_TIMEOUT = 0;
  /**
   * Timeouts are in milliseconds, as passed to Object.wait().
   */
  static final int SHORT_TIMEOUT = 500;
  static final int LONG_TIMEOUT = 3000;
  static final int MAX_TIMEOUT = java.lang.Integer.MAX_VALUE;

  /*
    variables of type int serve as constants
  */

  public static final int NO_PROMPT = 0x0000;
  public static final int COMMAND_PROMPT = 0x0001;
  public static final int COMPUTER_PROMPT = 0x0002;
  public static final int PLANET_PROMPT = 0x0004;
  public static final int CITADEL_PROMPT = 0x0008;
  public static final int CORP_PROMPT = 0x0010;
  public static final int STARDOCK_PROMPT = 0x0020;
  /**
   * ALL_PROMPTS is the OR of the six prompt flags: 0x01|0x02|0x04|0x08|0x10|0x20 = 0x3F.
   */
  public static final int ALL_PROMPTS = 0x003F;

  public static final int FUEL_ORE = 0x0000;
  public static final int ORGANICS = 0x0001;
  public static final int EQUIPMENT = 0x0002;
  public static final int COLONISTS = 0x0003;
  public static final int FIGHTERS = 0x0004;
  public static final int SHIELDS = 0x0005;
  public static final int CARGO_HOLDS = 0x0006;

  public static final int PERSONAL = 0;
  public static final int CORPORATE = 1;

  public static final int TOLL_FTRS = 0;
  public static final int DEFENSIVE_FTRS = 1;
  public static final int OFFENSIVE_FTRS = 2;
  public static final int MERCHENARY_FTRS = 3;

  public static final int ID_YOU = 1;
  public static final int ID_NOBODY = 0;
  public static final int ID_UNKNOWN = -1;
  public static final int ID_FEDERAL = -2;
  public static final int ID_FERRENGI = -3;
  public static final int ID_ALIEN = -4;

  public static final int WITH_YOU = 0;
  public static final int ALLIED = 1;
  public static final int NEUTRAL = 2;
  public static final int ENEMY = 3;
  public static final int FRIENDLY = 4;
  public static final int HOSTILE = 5;

  public static final int YES = 1;
  public static final int NO = 0;
  public static final int ON = 1;
  public static final int OFF = 0;
  /**
   * N_A, UNKNOWN and NO_CHANGE share -1 and cannot be told apart by value.
   */
  public static final int N_A = -1;
  public static final int UNKNOWN = -1;
  public static final int NO_CHANGE = -1;

  static final int CORP = 0x4000;

  public static final int ALERT_INFORMATION = 64;
  public static final int ALERT_WARNING = 48;
  public static final int ALERT_ERROR = 16;

  public static final int COLOR_BLACK = 0;
  public static final int COLOR_RED = 1;
  public static final int COLOR_GREEN = 2;
  public static final int COLOR_YELLOW = 3;
  public static final int COLOR_BLUE = 4;
  public static final int COLOR_MAGENTA = 5;
  public static final int COLOR_CYAN = 6;
  public static final int COLOR_WHITE = 7;

  /*
    variables of type String serve as names of SWATH functions
  */

  public static final String FUNC_NEW = "File_New";
  public static final String FUNC_OPEN = "File_Open";
  public static final String FUNC_SAVE = "File_Save";
  public static final String FUNC_SAVE_AS = "File_SaveAs";
  public static final String FUNC_CONNECT = "File_Connect";
  public static final String FUNC_DISCONNECT = "File_Disconnect";
  public static final String FUNC_RESET = "File_Reset";
  public static final String FUNC_IMPORT = "File_Import";
  public static final String FUNC_EXPORT = "File_Export";
  public static final String FUNC_EXIT = "File_Exit";

  public static final String FUNC_COPY = "Edit_Copy";
  public static final String FUNC_PASTE = "Edit_Paste";
  public static final String FUNC_FIND = "Edit_Find";
  public static final String FUNC_PREFERENCES = "Edit_Preferences";
  public static final String FUNC_GAME_OPTIONS = "Edit_GameOptions";
  public static final String FUNC_TRIGGER_LIST = "Edit_TriggerList";
  public static final String FUNC_HELPER_MODE = "Edit_HelperMode";
  public static final String FUNC_PROXY_MODE = "Edit_ProxyMode";
  public static final String FUNC_PARSE_INCOMING_TEXT = "Edit_ParseIncomingText";
  public static final String FUNC_SUPPRESS_TEXT_OUTPUT = "Edit_SuppressTextOutput";

  public static final String FUNC_INFO_BAR = "View_InfoBar";
  public static final String FUNC_STATUS_BAR = "View_StatusBar";
  public static final String FUNC_COM_WINDOW = "View_ComWindow";
  public static final String FUNC_VISUAL_MAP = "View_VisualMap";
  public static final String FUNC_GAME_INFO = "View_GameInfo";
  public static final String FUNC_GAME_SETTINGS = "View_GameSettings";
  public static final String FUNC_TRADERS_AND_CORPS = "View_TradersAndCorps";
  public static final String FUNC_SHIP_LIST = "View_ShipList";
  public static final String FUNC_PLANET_LIST = "View_PlanetList";
  public static final String FUNC_FIGHTER_LIST = "View_FighterList";
  public static final String FUNC_MINE_LIST = "View_MineList";
  public static final String FUNC_BUST_LIST = "View_BustList";

  public static final String FUNC_ABORT_SCRIPT = "Scripts_AbortScript";
  public static final String FUNC_RELOAD_ALL_SCRIPTS = "Scripts_Tools_ReloadAllScripts";
  public static final String FUNC_COMPILE_JAVA_CODE = "Scripts_Tools_CompileJavaCode";

  public static final String FUNC_ABORT_COMMAND = "Commands_AbortCommand";

  public static final String FUNC_MACRO_LIST = "Macros_MacroList";
  public static final String FUNC_RECORD_QUICK_MACRO = "Macros_RecordQuickMacro";
  public static final String FUNC_PLAY_QUICK_MACRO = "Macros_PlayQuickMacro";

  public static final String FUNC_FIND_NEAREST = "Tools_FindNearest";
  public static final String FUNC_FIND_ROUTE = "Tools_FindRoute";
  public static final String FUNC_SECTOR_INFO = "Tools_SectorInfo";
  public static final String FUNC_ADJACENT_SECTORS = "Tools_AdjacentSectors";
  public static final String FUNC_SECTOR_FINDER = "Tools_SectorFinder";
  public static final String FUNC_PORT_FINDER = "Tools_PortFinder";
  public static final String FUNC_BUBBLE_FINDER = "Tools_BubbleFinder";
  public static final String FUNC_GAME_NOTES = "Tools_GameNotes";
  public static final String FUNC_SECTOR_NOTE = "Tools_SectorNote";

  public static final String FUNC_SCRIPT_DEBUG_MODE = "Debug_ScriptDebugMode";
  public static final String FUNC_TWXSYNC_DEBUG_MODE = "Debug_TWXSyncDebugMode";
  public static final String FUNC_TIME_INDEX_LOG_MODE = "Debug_TimeIndexLogMode";
  public static final String FUNC_GENERATE_CRASH_REPORT = "Debug_GenerateCrashReport";

  public static final String FUNC_HELP_TOPICS = "Help_HelpTopics";
  public static final String FUNC_RUNNING_SCRIPT_HELP = "Help_RunningScriptHelp";
  public static final String FUNC_SWATH_HOMEPAGE = "Help_SwathHomepage";
  public static final String FUNC_SWATH_FORUM = "Help_SwathForum";
  public static final String FUNC_SWATH_FAQ = "Help_SwathFAQ";
  public static final String FUNC_LICENSE_STATUS = "Help_LicenseStatus";
  public static final String FUNC_REGISTRATION_TOOL = "Help_RegistrationTool";
  public static final String FUNC_JAWS_MODE = "Help_JawsMode";
  public static final String FUNC_ABOUT_SWATH = "Help_AboutSwath";

  /*
    The native SWATH library is loaded before any other static data is set up
  */

  static
  {
    // If the library cannot be loaded, UnsatisfiedLinkError makes initialization of Swath fail,
    // and no member of this class can be used.
    System.loadLibrary("SWATH");
  }

  /*
    Objects which serve as a link to SWATH internal data
  */

  public static MainInfo main = new MainInfo();
  public static Trader you = new Trader(ID_YOU);
  public static Ship ship = new Ship(0);
  public static Sector sector = new Sector(0);

  private static int m_msgWinHandle;

  /*
    variables for communication between JM and SWATH
  */

  private static Object m_procScript = new Object();
  private static Object m_objSendMessage = new Object();
  private static String m_errorMsg = null;
  private static PluginClassLoader m_clsLoader = null;
  private static UserDefinedScriptWrapper m_script = null;
  private static EventIfc m_event = null;
  private static java.util.List < UserDefinedDaemonWrapper > m_daemonList = new java.util.ArrayList < UserDefinedDaemonWrapper > ();
  private static CommandIfc m_command = null;
  private static boolean m_cmdUserDef = false;
  private static boolean m_cmdInternal = false;
  private static String m_cmdName;
  private static java.util.Vector < Object > m_cmdParams;
  private static Object m_cmdReturn;
  private static boolean m_cmdContinue;
  private static boolean m_cmdErrorFlag;
  private static String m_cmdErrorText;
  private static boolean m_cmdDisconnected;
  /** Set by the command's first end; what comes after it no longer reaches the command */
  private static volatile boolean m_cmdEnded = true;
  private static LockedList < String > m_cmdIncomingText;
  private static String m_strExchange;
  private static boolean m_bExchange;
  static boolean m_bTest = false;
  static LockedValue m_test = new LockedValue();
  static int m_testMsg = 0;

  private Swath()
  {}

  /*
    internal static initialization method
  */

  static void init(int msgWinHandle)
  {
    m_msgWinHandle = msgWinHandle;
  }
  
  /*
    internal method returning the Java 3D version; always null
  */

  static String getJava3DVersion()
  {
    return null;
  }

  /*
    internal methods to handle error messages from Java
  */

  static String getErrorMsg()
  {
    return m_errorMsg;
  }

  public static void setErrorMsg(String s)
  {
    m_errorMsg = s;
  }
  
  public static void setErrorMsg(Throwable throwable)
  {
    StringWriter strWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(strWriter);
    throwable.printStackTrace(printWriter);
    printWriter.close();
    // The whole stack trace is stored, not just the message.
    m_errorMsg = strWriter.toString();
  }

  public static void clearErrorMsg()
  {
    m_errorMsg = null;
  }

  /*
    internal methods to allow sending messages to SWATH from Java
  */

  private native static void sendJavaMessageN(int msgWinHandle, int nCode);

  static boolean sendJavaMessage(int nCode, int nTimeout)
  {
    synchronized (m_objSendMessage)
    {
      // The message is sent while this thread holds m_objSendMessage. messageProcessed() needs the
      // same monitor to notify, so a reply from another thread cannot arrive before wait() below
      // releases the lock, and cannot be missed. In test mode (Test) the code is recorded for Test
      // to read instead.
      if (m_bTest)
      {
        m_testMsg = nCode;
        m_test.setBooleanValue(true);
      }
      else
        sendJavaMessageN(m_msgWinHandle, nCode);
      // With NO_TIMEOUT the call returns true at once and never waits for SWATH to process the
      // message.
      if (nTimeout > NO_TIMEOUT)
      {
        try
        {
          // The deadline is computed as a long, so MAX_TIMEOUT (Integer.MAX_VALUE ms, about 24.8
          // days) cannot overflow. For example, a send at 1000 with LONG_TIMEOUT gives a deadline
          // of 4000.
          long lTimeout = System.currentTimeMillis() + nTimeout;
          m_objSendMessage.wait(nTimeout);
          // wait() does not say whether it was notified or timed out, so the clock decides. A
          // notify at 2500 against a deadline of 4000 returns true, and a wake-up after 4000
          // counts as a timeout.
          if (lTimeout >= System.currentTimeMillis())
          {
            /* processed before the timeout */
            return true;
          } else
          {
            return false;
          }
        } catch (InterruptedException ie)
        {
          return false;
        }
      }
      return true;
    }
  }

  static void messageProcessed()
  {
    synchronized (m_objSendMessage)
    {
      m_objSendMessage.notifyAll();
    }
  }

  /*
    Internal methods to exchange information with SWATH
    A String which acts as an Swath <--> JM exchange variable and
    a flag telling whether SWATH returned data
  */

  static void setExchangeString(String s, boolean b)
  {
    // new String(s) throws NullPointerException on a null argument, which is why debug() maps null
    // to "null".
    m_strExchange = new String(s);
    m_bExchange = b;
  }

  /*
    Internal method to log text in the console window.
  */

  static void debug(String text)
  {
    if (text == null)
      text = "null";
    setExchangeString(text, false);
    // Unlike the other senders, this neither takes m_objSendMessage nor waits for SWATH.
    sendJavaMessageN(m_msgWinHandle, JM_DEBUG);
  }

  /*
    Internal method requesting information from SWATH.
    The request is tried up to three times.
    The method returns a String containing the requested information, or null if there is none.
  */

  static synchronized String getInfo(String info)
    throws Exception
  {
    checkScriptStatus();
    setExchangeString(info, false);
    // The request string is set once and reused on each try. Three tries of LONG_TIMEOUT can block
    // for about 9 s before "SWATH Timeout" is thrown.
    for (int nTry = 0; nTry < 3; nTry++)
    {
      if (sendJavaMessage(JM_GET_INFO, LONG_TIMEOUT))
      {
        // m_bExchange was set false before the request, so null is returned unless the reply sets
        // it.
        if (m_bExchange)
          return m_strExchange;
        else
          return null;
      }
    }
    throw new InterruptedException("SWATH Timeout");
  }

  /*
    Internal method to execute an internal function in SWATH.
    The method returns a String containing function-specific data, or null if there is none.
  */

  static synchronized String execInternalFunction(String function)
    throws Exception
  {
    // Every exchange first checks for a user abort, so calls made after an abort fail at once with
    // UserAbortException.
    checkScriptStatus();
    setExchangeString(function, false);
    if (sendJavaMessage(JM_EXEC_FUNCTION, MAX_TIMEOUT))
    {
      if (m_bExchange)
        return m_strExchange;
      else
        return null;
    }
    throw new InterruptedException("SWATH Timeout");
  }

  /*
    Prints text or the stack trace of an exception to the console window.
  */

  public static synchronized void printTrace(java.lang.String info)
  {
    // Synchronized like getInfo(): messageProcessed() wakes every waiting sender, so only one
    // exchange that waits for SWATH may be under way at a time (a daemon's and the script's too).
    Swath.setExchangeString("printTrace(" + info, false);
    // SHORT_TIMEOUT caps the block at 500 ms, and the result is ignored.
    sendJavaMessage(JM_EXEC_FUNCTION, SHORT_TIMEOUT);
  }

  public static void printTrace(Exception ex)
  {
    StringWriter strWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(strWriter);
    try
    {
      if (ex == null)
      {
        printTrace("Exception: null");
        return;
      }
      ex.printStackTrace(printWriter);
      printWriter.close();
      printTrace(strWriter.toString());
    } catch (Exception e)
    {}
  }

  /*
    Clears the console window and shows an alert to the user.
  */

  public static synchronized void clearConsole()
  {
    Swath.setExchangeString("clearConsole()", false);
    sendJavaMessage(JM_EXEC_FUNCTION, SHORT_TIMEOUT);
  }

  public static void userAlert(String info, int type)
  {
    try
    {
      // Any failure, including a user abort, is swallowed here, and the alert is then simply not
      // shown.
      Swath.execInternalFunction("userAlert(" + type + "," + info);
    } catch (Exception ex)
    {}
  }

  /*
    Public method to execute one of the SWATH functions (see the FUNC_ constants).
    The method returns the boolean result reported by SWATH.
  */

  public static boolean execSwathFunction(String info)
    throws Exception
  {
    return Info.getBoolean(
      Swath.execInternalFunction("execSwathFunction(" + info + ")"));
  }

  /*
    Public method to get the value of a user variable
    (user or global scope).
    Returns null if SWATH returns no value.
  */

  public static UserVariable getUserVariable(String name, boolean bGlobal)
    throws Exception
  {
    String value = execInternalFunction("getUserVariable(" + name + "," + bGlobal + ")");
    // An empty reply is treated the same as no variable.
    if ((value == null) || (value.length() == 0))
      return null;
    UserVariable var = new UserVariable();
    var.set(value);
    return var;
  }

  /*
    Public method to set the value of a user variable (user or global scope).
    Nothing is done if var is null.
  */

  public static void setUserVariable(String name, UserVariable var, boolean bGlobal)
    throws Exception
  {
    if (var != null)
      execInternalFunction("setUserVariable(" + name + "," + var.get() + "," + bGlobal + ")");
  }

  /*
    Public method to delete a user variable
    (user or global scope).
  */

  public static void delUserVariable(String name, boolean bGlobal)
    throws Exception
  {
    execInternalFunction("delUserVariable(" + name + "," + bGlobal + ")");
  }

  /*
    Public method to set the value of a User Display Label Value.
    The color is sent as a single character in front of the title.
  */

  public static void setUserDisplayValue(int nID, String sTitle, int nValue, int color)
    throws Exception
  {
    // Only the low three bits of color are kept. For example, 9 ends up the same as COLOR_RED (1),
    // sent as the digit '1'.
    char[] cColor =
    { (char)(48 + (color & 0x07)) };
    String sDisplay = new String(cColor) + sTitle;
    execInternalFunction("setUserDisplayValue(" + nID + "," + sDisplay + "," + nValue + ")");
  }

  /*
    Public method to clear the value of a User Display Label Value.
  */

  public static void clearUserDisplayValue(int nID)
    throws Exception
  {
    execInternalFunction("clearUserDisplayValue(" + nID + ")");
  }

  /*
    Public method returning a new Sector object for the given sector number.
    The number is only checked against the sector count when that count is known (not 0).
  */

  public static Sector getSector(int nSector)
    throws IllegalArgumentException, Exception
  {
    int nSectors = Swath.main.sectors();
    // When the sector count is still 0 (unknown), any number, including 0 and negatives, is
    // accepted. With 5000 sectors, both 0 and 5001 are rejected.
    if (((nSector < 1) || (nSector > nSectors)) && (nSectors != 0))
      throw new IllegalArgumentException("Invalid sector number: " + nSector);
    return new Sector(nSector);
  }

  /*
    Public method returning an array of Sector objects for the given sector numbers.
    The numbers are only checked against the sector count when that count is known (not 0).
  */

  public static Sector[] getSectors(int[] nSectors)
    throws IllegalArgumentException, Exception
  {
    Sector[] sectorAr = new Sector[nSectors.length];
    // The count is read once for the whole array. One invalid entry throws and discards the
    // result, and an empty input gives an empty array.
    int nSEC = Swath.main.sectors();
    for (int i = 0; i < nSectors.length; i++)
    {
      int nSector = nSectors[i];
      if (((nSector < 1) || (nSector > nSEC)) && (nSEC != 0))
        throw new IllegalArgumentException("Invalid sector number: " + nSector);
      sectorAr[i] = new Sector(nSector);
    }
    return sectorAr;
  }

  /*
    Public method returning the Sector objects of all visited sectors.
  */

  public static Sector[] getVisitedSectors()
    throws IllegalArgumentException, Exception
  {
    return getSectors(Info.getIntegerArray(execInternalFunction("getVisitedSectors()")));
  }

  /*
    Public method returning the Sector objects of all explored sectors.
  */

  public static Sector[] getExploredSectors()
    throws IllegalArgumentException, Exception
  {
    return getSectors(Info.getIntegerArray(execInternalFunction("getExploredSectors()")));
  }

  /*
    Public method returning the Sector objects of all unexplored sectors.
  */

  public static Sector[] getUnexploredSectors()
    throws IllegalArgumentException, Exception
  {
    return getSectors(Info.getIntegerArray(execInternalFunction("getUnexploredSectors()")));
  }

  /*
    Public method returning a new Trader object for the trader with game name sTraderName.
  */

  public static Trader getTrader(String sTraderName)
    throws IllegalArgumentException, Exception
  {
    int trader = Info.getInteger(getInfo("trader." + sTraderName));
    return new Trader(trader, sTraderName);
  }

  /*
    Public method returning an array with a Trader object for each trader known to SWATH.
  */

  public static Trader[] getAllTraders()
    throws IllegalArgumentException, Exception
  {
    return Info.getTraderArray(execInternalFunction("getAllTraders()"));
  }

  /*
    Public method returning a new Ship object for the ship with id nShipID (1..2047).
  */

  public static Ship getShip(int nShipID)
    throws IllegalArgumentException, Exception
  {
    if ((nShipID <= 0) || (nShipID >= 2048))
      throw new IllegalArgumentException("Invalid ship id: " + nShipID);
    return new Ship(nShipID);
  }

  /*
    Public method returning an array with a Ship object for each ship known to SWATH.
  */

  public static Ship[] getAllShips()
    throws IllegalArgumentException, Exception
  {
    return Info.getShipArray(execInternalFunction("getAllShips()"));
  }

  /*
    Public method returning a new ShipCategory object for the ship category sName.
  */

  public static ShipCategory getShipCategory(String sName)
    throws IllegalArgumentException, Exception
  {
    int scat = Info.getInteger(getInfo("shipcat." + sName));
    // A 0 from SWATH means the name is not a known category.
    if (scat == 0)
      throw new IllegalArgumentException("Invalid ship category: " + sName);
    return new ShipCategory(scat, sName);
  }

  /*
    Public method returning an array with a ShipCategory object for each ship category known to SWATH.
  */

  public static ShipCategory[] getAllShipCategories()
    throws IllegalArgumentException, Exception
  {
    return Info.getShipCategoryArray(execInternalFunction("getAllShipCategories()"));
  }

  /*
    Public method returning a new Planet object for the planet with id nPlanetID (1..8191).
  */

  public static Planet getPlanet(int nPlanetID)
    throws IllegalArgumentException, Exception
  {
    if ((nPlanetID <= 0) || (nPlanetID >= 8192))
      throw new IllegalArgumentException("Invalid planet id: " + nPlanetID);
    return new Planet(nPlanetID);
  }

  /*
    Public method returning an array with a Planet object for each planet known to SWATH.
  */

  public static Planet[] getAllPlanets()
    throws IllegalArgumentException, Exception
  {
    return Info.getPlanetArray(execInternalFunction("getAllPlanets()"));
  }

  /*
    Public method returning a new PlanetClass object for the planet class sName.
  */

  public static PlanetClass getPlanetClass(String sName)
    throws IllegalArgumentException, Exception
  {
    int cls = Info.getInteger(getInfo("planetcls." + sName));
    if (cls == 0)
      throw new IllegalArgumentException("Invalid planet class: " + sName);
    return new PlanetClass(cls, sName);
  }

  /*
    Public method returning an array with a PlanetClass object for each planet class known to SWATH.
  */

  public static PlanetClass[] getAllPlanetClasses()
    throws IllegalArgumentException, Exception
  {
    return Info.getPlanetClassArray(execInternalFunction("getAllPlanetClasses()"));
  }

  /*
    Public method returning a new Corporation object for the corporation with id nCorpID (1..127).
  */

  public static Corporation getCorporation(int nCorpID)
    throws IllegalArgumentException, Exception
  {
    if ((nCorpID <= 0) || (nCorpID >= 128))
      throw new IllegalArgumentException("Invalid corporation id: " + nCorpID);
    return new Corporation(nCorpID);
  }

  /*
    Public method returning an array with a Corporation object for each corporation known to SWATH.
  */

  public static Corporation[] getAllCorporations()
    throws IllegalArgumentException, Exception
  {
    return Info.getCorporationArray(execInternalFunction("getAllCorporations()"));
  }

  /*
    Public method returning all bubbles of type nType (0, 1 or 2).
  */

  public static Bubble[] getBubbles(int nType)
    throws IllegalArgumentException, Exception
  {
    switch (nType)
    {
      case 0 :
      case 1 :
      case 2 :
        return Info.getBubbleArray(execInternalFunction("getBubbles(" + nType + ")"));
      default :
      {
        throw new IllegalArgumentException("Invalid bubble type: " + nType);
      }
    }
  }

  /*
    Public method to post a user defined event.
    The event is processed by the running command, the script and the daemons,
    and then passed on to SWATH.
  */

public static synchronized void postEvent(UserDefinedEvent evt)
{
  if (evt == null)
	return;
  processEvent(evt);
  // The event is processed in Java first, and only then handed to SWATH with a 500 ms wait whose
  // result is ignored.
  Swath.m_event = evt;
  sendJavaMessage(JM_PROC_EVENT, SHORT_TIMEOUT);
}


static boolean wantEvents()
{
  // Returns false when no daemons are running.
  for (Iterator<UserDefinedDaemonWrapper> i = m_daemonList.iterator(); i.hasNext();)
  {
    if (i.next().wantEvents())
	{
      return true;
	}
  }
  return false;
}

private static synchronized void processEvent(EventIfc evt)
{
  if (evt == null)
    return;

  if ((m_command != null) && !m_cmdEnded)
  {
    try
    {
      // The running command sees the event first. A WaitForEvent ends, returning the event, only
      // when the event matches one of its classes.
      if (m_command.isUserDefined())
      {
        ((UserDefinedCommand)m_command).onEvent(evt);
      } else if (m_command instanceof WaitForEvent)
      {
        if (findEvent(evt, ((WaitForEvent)m_command).getEventClasses()))
          endCommand(evt, null);
      }
    } catch (SwathException e)
    {
      // A SwathException reports only its message. Any other exception is reported with
      // toString(), which includes the class name.
      endCommand(null, e.getMessage());
    } catch (Exception e)
    {
      endCommand(null, e.toString());
    }
  }

  // The script and the daemons still receive the event after the command has failed or ended.
  if (m_script != null)
  {
    m_script.onEvent(evt);
  }

  for (Iterator<UserDefinedDaemonWrapper> i = m_daemonList.iterator(); i.hasNext();)
  {
    UserDefinedDaemonWrapper o = i.next();
    if (o.wantEvents())
      o.onEvent(evt);
  }
}

private static boolean findEvent(EventIfc evt, Class[] classes)
	{
		for (int i = 0; i < classes.length; i++)
		{
			if (evt.isEventClass(classes[i]))
				return true;
		}
		return false;
	}

private static void processEventText(String text, Class[] classes, UserDefinedEvent[] evt)
throws Exception
	{
		for (int i = 0; i < evt.length; i++)
		{
			// A user event is posted at most once. It is set to null after firing, so later lines
			// of text do not post it again.
			if ((evt[i] != null)&&(evt[i].processText(text)))
			{
				// postEvent() re-enters the synchronized processEvent() on the same thread. The
				// class lock is re-entrant, so this does not block.
				postEvent(evt[i]);
				evt[i] = null;
			}
		}
	}

  static boolean wantIncomingText()
  {
	for (Iterator<UserDefinedDaemonWrapper> i = m_daemonList.iterator(); i.hasNext();)
	{
	  if (i.next().wantIncomingText())
	  {
	    return true;
	  }
	}
  return false;
}

  private static synchronized void processText(String text)
  {
    if (text == null)
      return;

    if ((Swath.m_command != null) && !m_cmdEnded)
    {
      try
      {
        // Text for a user-defined command is queued here and consumed on the script thread in
        // execCommand(), not on the calling thread.
        if (Swath.m_command.isUserDefined() && (m_script != null))
        {
          m_cmdIncomingText.addTailValue(text);
          m_script.wakeup();
        }
        else 
        {
     	  if (Swath.m_command instanceof WaitForEvent)
        {
		   WaitForEvent ev = (WaitForEvent)Swath.m_command;
		   processEventText(text, ev.getEventClasses(), ev.getUserEvents());
        }
	    }
      } catch (SwathException e)
      {
        endCommand(null, e.getMessage());
	  } catch (Exception e)
      {
        endCommand(null, e.toString());
      }
    }
    
    // Daemons get every line whether or not a command consumed it, and whether or not the command
    // handling failed.
    for (Iterator<UserDefinedDaemonWrapper> i = m_daemonList.iterator(); i.hasNext();)
    {
      UserDefinedDaemonWrapper o = i.next();
      if (o.wantIncomingText())
        o.onText(text);
    }
  }

/*
    Internal method creating a new plugin classloader from the second argument.
*/

  static boolean newClassLoader(String sClassPath, String sDir)
  {
    try
    {
      // If the constructor throws, m_clsLoader keeps the previous loader.
      m_clsLoader = new PluginClassLoader(sDir);
      return true;
    } catch (java.net.MalformedURLException e)
    {
      Swath.setErrorMsg(e);
      return false;
    }
  }

/*
    Internal method to return the JM classloader
*/
  static java.lang.ClassLoader getClassLoader()
  {
    return m_clsLoader;
  }

/*
    Internal method loading a class with the current classloader.
    Returns null and sets the error message on failure.
*/

  static Class loadClass(String sClassName, String sClassPath)
  {
    try
    {
      // If no loader has ever been created, the resulting NullPointerException is caught below and
      // stored as the error message.
      Class clazz = m_clsLoader.loadClass(sClassPath, sClassName);
      if (clazz != null)
        return clazz;
      Swath.setErrorMsg("Couldn't load class");
      return null;
    } catch (Throwable th)
    {
      Swath.setErrorMsg(th);
      return null;
    }
  }

  static boolean isUserDefinedScript(Class clazz)
  {
    Swath.setErrorMsg("");
    // Only direct subclasses match. A class extending a subclass of UserDefinedScript returns
    // false.
    Class superClass = clazz.getSuperclass();
    if ((superClass != null) && superClass.equals(UserDefinedScript.class))
	{
      return true;
	}
    return false;
  }

  static boolean isUserDefinedCommand(Class clazz)
  {
    Swath.setErrorMsg("");
    Class superClass = clazz.getSuperclass();
    if ((superClass != null) && superClass.equals(UserDefinedCommand.class))
	{
      return true;
	}
    return false;
  }

  static boolean isUserDefinedEvent(Class clazz)
  {
    Swath.setErrorMsg("");
    Class superClass = clazz.getSuperclass();
    if ((superClass != null) && superClass.equals(UserDefinedEvent.class))
      return true;
    return false;
  }
  

  static boolean isUserDefinedDaemon(Class clazz)
{
    Swath.setErrorMsg("");
    Class superClass = clazz.getSuperclass();
    if ((superClass != null) && superClass.equals(UserDefinedDaemon.class))
      return true;
    return false;
}

/**
 * Instantiates and starts a daemon class and adds it to the daemon list.
 * Returns the daemon's name, or null (with the error message set) on failure.
 */

static String startDaemon(Class clazz)
{
  Object daemon = null;
  UserDefinedDaemonWrapper wrap;
  clearErrorMsg();
  try
  {
    // newInstance() needs an accessible no-argument constructor. A class that is not a
    // UserDefinedDaemon fails the cast, and that failure is reported through the catch below.
    daemon = clazz.newInstance();
    wrap = new UserDefinedDaemonWrapper((UserDefinedDaemon)daemon);
    if (wrap.start())
    {
      // A daemon is listed only after start() succeeds, so the event and text fan-outs never see
      // an unstarted daemon.
      m_daemonList.add(wrap);      
    }
    else
    {
      setErrorMsg("Couldn't start daemon");
      return null;
    }
  } catch (Throwable th)
  {
    setErrorMsg(th);
    return null;
  }
  return wrap.getName();
}

  /*
    Stops all running daemons and clears the daemon list.
  */
 
static void stopDaemons()
{
  for (Iterator<UserDefinedDaemonWrapper> i = m_daemonList.iterator(); i.hasNext();)
	{
    UserDefinedDaemonWrapper o = i.next();
    o.stop();
  }
  // The list is emptied only after every daemon has been stopped.
  m_daemonList.clear();
}

/**
 * Returns the name of the script class, or its class name if the script has no name.
 */

static String getScriptName(Class clazz)
{
  try
    {
      // A throwaway instance is created just to read the name, so the script's constructor runs
      // here.
      UserDefinedScript script = (UserDefinedScript)clazz.newInstance();
    if (script == null)
      {
        setErrorMsg("Couldn't create new instance");
      return null;
      }
    String name = script.getName();
    if (name == null)
      name = Tools.getClassName(clazz);
    return name;
    } catch (Throwable th)
    {
      setErrorMsg(th);
      return null;
    }
}



  /**
   * Aborts any running script, then instantiates and starts the given script class.
   */

static boolean startScript(Class clazz)
{
  clearErrorMsg();
  // The running script is aborted before the new class is even instantiated, so it stays aborted
  // if the new one fails.
  if (m_script != null)
    {
      m_script.abort(false);
    m_script = null;
  }

  UserDefinedScript script = null;
  try
  {
    script = (UserDefinedScript)clazz.newInstance();
    UserDefinedScriptWrapper wrap = new UserDefinedScriptWrapper(script);
    if (wrap.setup())
    {
      wrap.init();
      return true;
    }
    else
    {
      // This also clears m_command, so a failed start leaves neither a script nor a command.
      setScript(null);
      setErrorMsg("Script setup failed");
      return false;
    }
  } catch (Throwable t)
  {
    setErrorMsg(t);
    return false;
  }
}

/*
	Sets the currently active script and clears the running command.
*/

  static void setScript(UserDefinedScriptWrapper script)
  {
    m_script = script;
    // A newly set script never inherits a command from the previous one.
    m_command = null;
  }

  static UserDefinedScriptWrapper getScript()
  {
    return m_script;
  }

  public static String getScriptName()
  {
    if (m_script != null)
      return m_script.getName();
    return "";
  }

  static void checkScriptStatus()
    throws UserAbortException
  {
    if ((m_script != null) && m_script.isAborted())
      throw new UserAbortException();
  }

/*
	Public method to execute a command from a script.
    Only one command can run at a time.
*/


  public static Object execCommand(CommandIfc cmd)
    throws CommandException, Exception
  {
    if (m_script == null)
      throw new CommandException(cmd, "Only possible to execute commands from a script");
    if (m_command != null)
      throw new CommandException(cmd, "Another command is already running");
    m_command = cmd;
    m_cmdName = cmd.getName();
    m_cmdUserDef = cmd.isUserDefined();
    m_cmdInternal = cmd.isInternal();
    Object oReturn = null;
    try
    {
      oReturn = execCommand();
      // m_command is cleared on both the normal and the exception path. If it were left set, every
      // later execCommand() would fail with "Another command is already running".
      m_command = null;
    } catch (Exception e)
    {
      m_command = null;
      throw e;
    }
    // Events raised while the command was running are handled only after m_command has been
    // cleared.
    if (m_script != null)
      m_script.handleEvents();
    return oReturn;
  }

/*
	Public method returning the name of the command currently executed, or an empty string
*/

  public static String getCommandName()
  {
    String sName = "";
    // With no command running, this returns an empty string, never null.
    if (m_command != null)
      sName = m_command.getName();
    return sName;
  }

  private static Object execCommand()
    throws CommandException, Exception
  {
    checkScriptStatus();
    m_cmdParams = new Vector < Object > ();
    Enumeration enumeration = m_command.getParams();
    while (enumeration.hasMoreElements())
    {
      Parameter param = (Parameter)enumeration.nextElement();
      Object oParamValue = param.getValue();
      m_cmdParams.addElement(oParamValue);
    }
    // These shared result flags are cleared before the send, because endCommand() and SWATH set
    // them while the command runs.
    m_cmdReturn = null;
    m_cmdContinue = false;
    m_cmdErrorFlag = false;
    m_cmdDisconnected = false;
    m_cmdIncomingText = new LockedList < String > ();
    // Last, so that text and events reach the command only once it is set up.
    m_cmdEnded = false;
    String sLine = null;
    // MAX_TIMEOUT makes the script thread block until SWATH reports that the command has been
    // processed. Only an interrupt or a wait of about 24.8 days ends in "Command failed". The class
    // lock makes it the only exchange under way, as in getInfo().
    boolean bSent;
    synchronized (Swath.class)
    {
      bSent = sendJavaMessage(JM_EXEC_COMMAND, MAX_TIMEOUT);
    }
    if (bSent)
    {
      if (!m_cmdContinue)
      {
        // feed queued incoming text to the user defined command until none is left
        while (m_script != null)
        {
          // Each pass parks the script until one wakeup, then hands on one queued line in arrival
          // order. Every queued line comes with its own wakeup, and so does the end of the command
          // (an error too), so the loop ends on the pass that finds the queue empty.
          m_script.standby();
          sLine = m_cmdIncomingText.removeHeadValue();
          if (sLine != null)
          {
            // The cast holds because processText() queues text only while a user-defined command
            // is running.
            ((UserDefinedCommand)m_command).processText(sLine);
          } else break;
        }
      }
      m_cmdIncomingText = null;
      // Errors take precedence over a disconnect, and both take precedence over a user abort found
      // by the final status check.
      if (m_cmdErrorFlag)
        throw new CommandException(m_command, m_cmdErrorText);
      if (m_cmdDisconnected)
        throw new DisconnectedException();

      checkScriptStatus();
      return m_cmdReturn;
    }
    throw new CommandException(m_command, "Command failed");
  }

  private static synchronized void endCommand(Object oReturn, String sErrorText)
  {
    // A command ends once: a later end (a second matching event, the host's reply after it) is
    // ignored, and brings no wakeup that the next command would take for its own end.
    if ((m_command != null) && !m_cmdEnded)
    {
      m_cmdEnded = true;
      m_cmdReturn = oReturn;
      if (sErrorText != null)
      {
        m_cmdErrorFlag = true;
        m_cmdErrorText = sErrorText;
      }
      else m_cmdErrorFlag = false;
      // JM_END_COMMAND is sent without waiting, because this runs inside event or text processing
      // that already holds the class lock.
      sendJavaMessage(JM_END_COMMAND, NO_TIMEOUT);
      // This wakes the script thread that execCommand() parked with standby(), so it can re-check
      // the queue and the result flags.
      if (m_script != null)
        m_script.wakeup();
    }
  }
}
