/*
 * Wraps one sector number and reads that sector's attributes by name through the inherited
 * parameter getters, after the constructor sets the prefix "sector[N].". Several getters decode
 * one packed "info" integer: the low four bits give the port class or a no-port, unexplored or
 * destroyed code, and the higher bits mark construction, blocking, a visit and a major lane. Other
 * getters turn empty strings into null, fill missing arrays with -1 markers, and build Trader,
 * Corporation or object arrays from raw numbers. dump() calls nearly every getter in turn and
 * prints the labelled result through PrintText.exec.
 */
package com.jalvorix;

import com.jalvorix.cmd.PrintText;

import java.util.Date;

public final class Sector extends Info implements Cloneable {
    /**
     * Sector number given at construction; zero makes sector() fall back to reading the "nr"
     * parameter instead.
     */
    private int m_sector;

    Sector(int secNum) {
        m_sector = secNum;
        // The prefix is built from the constructor argument, so every named parameter read by this
        // object is scoped to this sector's number.
        setPrefix("sector[" + secNum + "].");
    }

    public String toString() {
        return "<Sector #" + sector() + ">";
    }

    /**
     * Two sectors are equal when sector() matches, so the number read from "nr" counts when the
     * stored field is zero.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof Sector)) return false;
        Sector sector = (Sector)obj;
        if (this.sector() != sector.sector()) return false;
        return true;
    }

    public int hashCode() {
        // Uses the same sector() value as equals, so equal sectors always hash alike.
        return sector();
    }

    public Object clone() throws CloneNotSupportedException {
        // Builds a fresh Sector from the stored field rather than copying fields, so the new
        // object sets its own prefix in the constructor.
        return new Sector(m_sector);
    }

    public int sector() {
        // A nonzero stored number wins; otherwise the "nr" parameter is read, and any failure
        // there yields 0 instead of an exception.
        if (m_sector != 0) return m_sector;
        try {
            return getIntegerParam("nr");
        }
        catch (Exception e) {
            return 0;
        }
    }

    public Date lastSectorUpdate() throws Exception {
        return getDateParam("lastSectorUpdate");
    }

    public Date lastPortUpdate() throws Exception {
        return getDateParam("lastPortUpdate");
    }

    public int status() throws Exception {
        return getIntegerParam("status");
    }

    /**
     * Low nibble 10 is the same code that portStatus() reports as NO_PORT; for example info 0x4A
     * (visited, code 10) gives true.
     */
    public boolean isEmpty() throws Exception {
        int info = getIntegerParam("info");
        if ((info & 0x0F) == 10) return true;
        return false;
    }

    public boolean isUnexplored() throws Exception {
        int info = getIntegerParam("info");
        // Low nibble 11 marks an unexplored sector; portStatus() maps this code to NO_PORT, and
        // portClass() gives -1.
        if ((info & 0x0F) == 11) return true;
        return false;
    }

    public boolean isVisited() throws Exception {
        int info = getIntegerParam("info");
        // Bit 0x40 is independent of the low nibble, so a sector can be visited and also hold any
        // port code.
        if ((info & 0x40) != 0) return true;
        return false;
    }

    public boolean isStarDock() throws Exception {
        if (sector() == Swath.main.stardock()) return true;
        return false;
    }

    public boolean isFedSpace() throws Exception {
        int sector = sector();
        // Sectors 1 through 10 count as Fed space, and so does the sector returned by
        // Swath.main.stardock().
        if (sector >= 1 && sector <= 10) return true;
        if (sector == Swath.main.stardock()) return true;
        return false;
    }

    public boolean partOfMajorSpaceLane() throws Exception {
        int info = getIntegerParam("info");
        if ((info & 0x80) != 0) return true;
        return false;
    }

    public String spaceName() throws Exception {
        return getStringParam("spaceName");
    }

    /**
     * NO_PORT and PORT_DESTROYED equal their low-nibble codes in "info", while
     * PORT_UNDER_CONSTRUCTION and PORT_BLOCKED equal the bits 0x10 and 0x20 that portStatus()
     * tests.
     */
    public static final int NO_PORT = 10;
    public static final int PORT_AVAILABLE = 1;
    public static final int PORT_UNDER_CONSTRUCTION = 16;
    public static final int PORT_DESTROYED = 12;
    public static final int PORT_BLOCKED = 32;
    public static final int BUYING = 1;
    public static final int SELLING = 2;
    public static final int ONE_WAY = 1;
    public static final int BOTH_WAY = 2;

    public int portStatus() throws Exception {
        int info = getIntegerParam("info");
        // The flag bits are checked before the low nibble, so construction beats blocking, which
        // beats the port class; info 0x13 gives PORT_UNDER_CONSTRUCTION even though its class
        // nibble is 3.
        if ((info & 0x10) != 0) return PORT_UNDER_CONSTRUCTION;
        if ((info & 0x20) != 0) return PORT_BLOCKED;
        // The mask leaves 0 to 15: classes 0-9 become PORT_AVAILABLE, 12 becomes PORT_DESTROYED,
        // and 10, 11 and 13-15 all fall through to NO_PORT.
        int port = info & 0x0F;
        if (port >= 0 && port <= 9) return PORT_AVAILABLE;
        if (port == PORT_DESTROYED) return PORT_DESTROYED;
        return NO_PORT;
    }

    public String portName() throws Exception {
        return getStringParam("portName");
    }

    // Port class 0-9, or -1 if there is no port class
    public int portClass() throws Exception {
        // Only the low nibble is read, so the flag bits are ignored; info 0x2B gives nibble 11,
        // which is above 9, so the result is -1.
        int port = getIntegerParam("info") & 0x0F;
        if (port > 9) return -1;
        return port;
    }

    public int portConstructionStatus() throws Exception {
        return getIntegerParam("portConstructionStatus");
    }

    public String portDockingLog() throws Exception {
        String log = getStringParam("portDockingLog");
        // An empty log is reported as null, so callers test for null instead of for an empty
        // string.
        if (log.length() > 0) return log;
        return null;
    }

    // Time of last docking at port
    public Date portDockingTimestamp() throws Exception {
        return getDateParam("portDockingTimestamp");
    }

    // Buy/Sell commodities order
    public int[] portInfo() throws Exception {
        // The result always has three slots, one per commodity position in the "portInfo" string.
        int[] array = new int[3];

        String info = getStringParam("portInfo");

        // Each of the first three characters maps 'B' to BUYING and 'S' to SELLING, and anything
        // else to -1; "BSB" gives {1, 2, 1}. A string shorter than three characters throws
        // StringIndexOutOfBoundsException from charAt.
        for (int i = 0; i < 3; i++) {
            switch (info.charAt(i)) {
            case 'B':
                array[i] = BUYING;
                break;
            case 'S':
                array[i] = SELLING;
                break;
            default:
                array[i] = -1;
            }
        }
        return array;
    }

    // FuelOre, Organics, Equipment
    public int[] portAmounts() throws Exception {
        int[] amounts = getIntegerArrayParam("portAmounts");
        // A null or empty array becomes three -1 markers, which dump() prints as N/A; a non-empty
        // array is returned whatever its length.
        if (amounts == null || amounts.length == 0) amounts = new int[] {-1, -1, -1};
        return amounts;
    }

    public int[] portPercentages() throws Exception {
        int[] percentages = getIntegerArrayParam("portPercentages");
        if (percentages == null || percentages.length == 0) percentages = new int[] {-1, -1, -1};
        return percentages;
    }

    public int[] portMcicValues() throws Exception {
        int[] mcicValues = getIntegerArrayParam("portMcicValues");
        if (mcicValues == null || mcicValues.length == 0) mcicValues = new int[] {-1, -1, -1};
        return mcicValues;
    }

    public Date busted() throws Exception {
        return getDateParam("busted");
    }

    public int warps() throws Exception {
        return getIntegerParam("warps");
    }

    public int[] warpSectors() throws Exception {
        return getIntegerArrayParam("warpSectors");
    }

    public int[] oneWays() throws Exception {
        int oneWay = getIntegerParam("oneWays");
        int warps = this.warps();
        // The array length comes from warps(), and bit i of the "oneWays" mask marks warp i as
        // one-way; with warps 3 and mask 0b101 the result is {ONE_WAY, BOTH_WAY, ONE_WAY}.
        int[] oneWays = new int[warps];
        for (int i = 0; i < warps; i++) {
            if ((oneWay & (1 << i)) != 0) oneWays[i] = ONE_WAY;
            else oneWays[i] = BOTH_WAY;
        }
        return oneWays;
    }

    public int[] backdoorSectors() throws Exception {
        return getIntegerArrayParam("backdoorSectors");
    }

    public int fighters() throws Exception {
        return getIntegerParam("fighters");
    }

    // Numbers from Swath.CORP up are corporations
    public Identity ftrOwner() throws Exception {
        return getIdentityParam("ftrOwner");
    }

    public int ftrType() throws Exception {
        // The first character maps T, D, O and M to the Swath fighter types. Any other character
        // gives -1, and an empty string throws.
        switch (getStringParam("ftrType").charAt(0)) {
        case 'T':
            return Swath.TOLL_FTRS;
        case 'D':
            return Swath.DEFENSIVE_FTRS;
        case 'O':
            return Swath.OFFENSIVE_FTRS;
        case 'M':
            return Swath.MERCHENARY_FTRS;
        }
        return -1;
    }

    public Date ftrTimestamp() throws Exception {
        return getDateParam("ftrTimestamp");
    }

    public Identity ftrDestroyed() throws Exception {
        int nr = getIntegerParam("ftrDestroyed");
        // 0 means no record; numbers below Swath.CORP are trader numbers, and numbers from
        // Swath.CORP up have Swath.CORP subtracted to give the corporation number, so Swath.CORP +
        // 3 gives Corporation 3.
        if (nr == 0) return null;
        if (nr < Swath.CORP) return new Trader(nr);
        return new Corporation(nr - Swath.CORP);
    }

    public int armidMines() throws Exception {
        return getIntegerParam("armidMines");
    }

    public Identity armidOwner() throws Exception {
        return getIdentityParam("armidOwner");
    }

    public int limpetMines() throws Exception {
        return getIntegerParam("limpetMines");
    }

    public Identity limpetOwner() throws Exception {
        return getIdentityParam("limpetOwner");
    }

    public int density() throws Exception {
        return getIntegerParam("density");
    }

    public boolean anomaly() throws Exception {
        return getBooleanParam("anomaly");
    }

    public int navHaz() throws Exception {
        return getIntegerParam("navHaz");
    }

    public boolean isAvoided() throws Exception {
        return getBooleanParam("isAvoided");
    }

    public String beaconMessage() throws Exception {
        String msg = getStringParam("beaconMessage");
        if (msg.length() > 0) return msg;
        return null;
    }

    public String sectorNote() throws Exception {
        String msg = getStringParam("sectorNote");
        if (msg.length() > 0) return msg;
        return null;
    }

    public void setSectorNote(String msg) throws Exception {
        // null is sent as an empty string, so the remote call always gets a one-element string
        // argument; sectorNote() later reports that empty note as null.
        if (msg == null) msg = "";
        callMethod("setSectorNote", new String[] { msg });
    }

    // Returns the planets in a sector
    public Planet[] planets() throws Exception {
        // The raw "planets" value is read through getCustomParam and converted to objects by
        // getPlanetArray; traders, ships and bubbles below follow the same two steps.
        return getPlanetArray(getCustomParam("planets"));
    }

    // Returns the traders in a sector
    public Trader[] traders() throws Exception {
        return getTraderArray(getCustomParam("traders"));
    }

    // Returns the ships in a sector
    public Ship[] ships() throws Exception {
        return getShipArray(getCustomParam("ships"));
    }

    public Bubble[] bubbles() throws Exception {
        return getBubbleArray(getCustomParam("bubbles"));
    }

    public void display() throws Exception {
        callMethod("display", null);
    }

    public void dump() throws Exception {
        // Each getter is called in the order shown, and all of them throw Exception, so one
        // failing getter stops the dump before anything is printed.
        String msg = "=== Sector Dump ===";

        msg += "\n\nsector() = " + sector();
        msg += "\nlastSectorUpdate() = " + lastSectorUpdate();
        msg += "\nlastPortUpdate() = " + lastPortUpdate();
        msg += "\nstatus() = ";
        // Only these three statuses have labels; all others print "Unknown".
        switch (status()) {
        case Swath.NEUTRAL:
            msg += "Neutral";
            break;
        case Swath.FRIENDLY:
            msg += "Friendly";
            break;
        case Swath.HOSTILE:
            msg += "Hostile";
            break;
        default:
            msg += "Unknown";
            break;
        }
        msg += "\nisEmpty() = " + isEmpty();
        msg += "\nisUnexplored() = " + isUnexplored();
        msg += "\nisVisited() = " + isVisited();
        msg += "\nisStarDock() = " + isStarDock();
        msg += "\nisFedSpace() = " + isFedSpace();
        msg += "\npartOfMajorSpaceLane() = " + partOfMajorSpaceLane();
        msg += "\nspaceName() = " + spaceName();
        msg += "\nportStatus() = ";
        // No default is needed, because portStatus() only ever returns one of these five
        // constants.
        switch (portStatus()) {
        case PORT_AVAILABLE:
            msg += "Available";
            break;
        case NO_PORT:
            msg += "No port";
            break;
        case PORT_UNDER_CONSTRUCTION:
            msg += "Under construction";
            break;
        case PORT_DESTROYED:
            msg += "Destroyed";
            break;
        case PORT_BLOCKED:
            msg += "Blocked";
            break;
        }
        msg += "\nportName() = " + portName();
        msg += "\nportClass() = " + portClass();
        msg += "\nportConstructionStatus() = " + portConstructionStatus();
        msg += "\nportDockingLog() = " + portDockingLog();
        msg += "\nportDockingTimestamp() = " + portDockingTimestamp();
        int[] portInfo = portInfo();
        for (int i = 0; i < portInfo.length; i++) {
            // Only BUYING is labelled Buy; every other value, including the -1 given for an
            // unknown character, prints as Sell.
            msg += "\nportInfo()[" + i + "] = " + (portInfo[i] == BUYING ? "Buy" : "Sell");
        }
        int[] portAmounts = portAmounts();
        for (int i = 0; i < portAmounts.length; i++) {
            msg += "\nportAmounts()[" + i + "] = ";
            if (portAmounts[i] != -1) msg += portAmounts[i];
            else msg += "N/A";
        }
        int[] portPercentages = portPercentages();
        for (int i = 0; i < portPercentages.length; i++) {
            msg += "\nportPercentages()[" + i + "] = ";
            if (portPercentages[i] != -1) msg += portPercentages[i];
            else msg += "N/A";
        }
        int[] portMcicValues = portMcicValues();
        for (int i = 0; i < portMcicValues.length; i++) {
            msg += "\nportMcicValues()[" + i + "] = ";
            if (portMcicValues[i] != -1) msg += portMcicValues[i];
            else msg += "N/A";
        }
        msg += "\nbusted() = " + busted();
        msg += "\nwarps() = " + warps();
        int[] warpSectors = warpSectors();
        for (int i = 0; i < warpSectors.length; i++) {
            msg += "\nwarpSectors()[" + i + "] = " + warpSectors[i];
        }
        int[] oneWays = oneWays();
        for (int i = 0; i < oneWays.length; i++) {
            // ONE_WAY prints as "--->" and BOTH_WAY prints as "<==>", one line for each warp
            // counted by warps().
            msg += "\noneWays()[" + i + "]: " + (oneWays[i] == ONE_WAY? "--->" : "<==>");
        }
        int[] backdoorSectors = backdoorSectors();
        for (int i = 0; i < backdoorSectors.length; i++) {
            msg += "\nbackdoorSectors()[" + i + "] = " + backdoorSectors[i];
        }
        msg += "\nfighters() = " + fighters();
        msg += "\nftrOwner() = " + ftrOwner();
        msg += "\nftrType() = ";
        switch (ftrType()) {
        case Swath.TOLL_FTRS:
            msg += "Toll";
            break;
        case Swath.DEFENSIVE_FTRS:
            msg += "Defensive";
            break;
        case Swath.OFFENSIVE_FTRS:
            msg += "Offensive";
            break;
        case Swath.MERCHENARY_FTRS:
            msg += "Merchenary";
            break;
        default:
            msg += "?";
            break;
        }
        msg += "\nftrTimestamp() = " + ftrTimestamp();
        msg += "\nftrDestroyed() = " + ftrDestroyed();
        msg += "\narmidMines() = " + armidMines();
        msg += "\narmidOwner() = " + armidOwner();
        msg += "\nlimpetMines() = " + limpetMines();
        msg += "\nlimpetOwner() = " + limpetOwner();
        msg += "\ndensity() = " + density();
        msg += "\nanomaly() = " + anomaly();
        msg += "\nnavHaz() = " + navHaz();
        msg += "\nisAvoided() = " + isAvoided();
        msg += "\nbeaconMessage() = " + beaconMessage();
        msg += "\nsectorNote() = " + sectorNote();
        Planet[] planets = planets();
        for (int i = 0; i < planets.length; i++) {
            msg += "\nplanets()[" + i + "] = " + planets[i];
        }
        Trader[] traders = traders();
        for (int i = 0; i < traders.length; i++) {
            msg += "\ntraders()[" + i + "] = " + traders[i];
        }
        Ship[] ships = ships();
        for (int i = 0; i < ships.length; i++) {
            msg += "\nships()[" + i + "] = " + ships[i];
        }
        Bubble[] bubbles = bubbles();
        for (int i = 0; i < bubbles.length; i++) {
            msg += "\nbubbles()[" + i + "] = " + bubbles[i];
        }
        PrintText.exec(msg + "\n\n");
    }
}
