/*
 * Wraps one ship id and reads that ship's attributes by name through the inherited parameter
 * getters, after the constructor sets the prefix "ship[N].". Most getters return the raw parameter
 * value. A few turn stored numbers into objects: a zero towing-ship or planet number becomes null,
 * and the user identity is converted to a Trader. The two transwarp ranges are worked out from
 * fuel() instead of being read. dump() calls every getter in order and prints the labelled text
 * through PrintText.exec.
 */
package com.jalvorix;

import com.jalvorix.cmd.PrintText;

import java.util.Date;

public final class Ship extends Info {
    /**
     * Ship id given at construction; zero makes id() fall back to reading the "id" parameter.
     */
    private int m_id;

    Ship(int shipId) {
        m_id = shipId;
        setPrefix("ship[" + shipId + "].");
    }

    public String toString() {
        try {
            // When name() throws, the catch still prints the id, so toString itself never throws
            // on a failed name lookup.
            return "<Ship #" + id() + " " + name() + ">";
        }
        catch (Exception e) {
            return "<Ship #" + id() + ">";
        }
    }

    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof Ship)) return false;
        Ship ship = (Ship)obj;
        // Equality and hashCode both rest on id(), so two Ship objects built from the same id are
        // interchangeable as map keys.
        if (this.id() != ship.id()) return false;
        return true;
    }

    public int hashCode() {
        return id();
    }

    public Object clone() throws CloneNotSupportedException {
        // Builds a fresh Ship from the stored id, so the copy sets its own prefix in the
        // constructor.
        return new Ship(m_id);
    }

    public int id() {
        // A nonzero stored id wins; otherwise the "id" parameter is read, and any failure gives 0.
        if (m_id != 0) return m_id;
        try {
            return getIntegerParam("id");
        }
        catch (Exception e) {
            return 0;
        }
    }

    public Date lastUpdate() throws Exception {
        return getDateParam("lastUpdate");
    }

    public String name() throws Exception {
        return getStringParam("name");
    }

    public String type() throws Exception {
        return getStringParam("type");
    }

    public ShipCategory shipCategory() throws Exception {
        try {
            // A type string that Swath.getShipCategory rejects with IllegalArgumentException gives
            // null; any other exception still propagates.
            return Swath.getShipCategory(type());
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String brand() throws Exception {
        return getStringParam("brand");
    }

    // Date this ship was built
    public Date dateBuilt() throws Exception {
        return getDateParam("dateBuilt");
    }

    public int sector() throws Exception {
        return getIntegerParam("sector");
    }

    // The trader using this ship
    public Trader user() throws Exception {
        // The stored "user" value is read as an Identity and narrowed to a Trader through
        // getTrader.
        return getIdentityParam("user").getTrader();
    }

    // The owner of this ship, trader or corp
    public Identity owner() throws Exception {
        return getIdentityParam("owner");
    }

    public boolean isCorpShip() throws Exception {
        return getBooleanParam("isCorpShip");
    }

    public Ship towingShip() throws Exception {
        int towingId = getIntegerParam("towingShip");
        // 0 means this ship is not towing anything; any other value is wrapped as a new Ship with
        // that id.
        if (towingId == 0) return null;
        return new Ship(towingId);
    }

    public int holds() throws Exception {
        return getIntegerParam("holds");
    }

    public int fuel() throws Exception {
        return getIntegerParam("fuel");
    }

    public int organics() throws Exception {
        return getIntegerParam("organics");
    }

    public int equipment() throws Exception {
        return getIntegerParam("equipment");
    }

    public int colonists() throws Exception {
        return getIntegerParam("colonists");
    }

    public int emptyHolds() throws Exception {
        return getIntegerParam("emptyHolds");
    }

    public int fighters() throws Exception {
        return getIntegerParam("fighters");
    }

    public int shields() throws Exception {
        return getIntegerParam("shields");
    }

    public int turns2warp() throws Exception {
        return getIntegerParam("turns2warp");
    }

    public int transWarpDrive() throws Exception {
        return getIntegerParam("transWarpDrive");
    }

    public int oneShipTransWarpRange() throws Exception {
        // Integer division by 3 rounds down, so fuel 100 gives a range of 33.
        return fuel() / 3;
    }

    public int twoShipTransWarpRange() throws Exception {
        // Two ships need twice the fuel per hop, so the divisor is 6; fuel 100 gives 16.
        return fuel() / 6;
    }

    public int beacons() throws Exception {
        return getIntegerParam("beacons");
    }

    public int etherProbes() throws Exception {
        return getIntegerParam("etherProbes");
    }

    public int armidMines() throws Exception {
        return getIntegerParam("armidMines");
    }

    public int limpetMines() throws Exception {
        return getIntegerParam("limpetMines");
    }

    public int mineDisruptors() throws Exception {
        return getIntegerParam("mineDisruptors");
    }

    public int genesisTorpedos() throws Exception {
        return getIntegerParam("genesisTorpedos");
    }

    public int atomicDevices() throws Exception {
        return getIntegerParam("atomicDevices");
    }

    public int photonMissiles() throws Exception {
        return getIntegerParam("photonMissiles");
    }

    public int corbomite() throws Exception {
        return getIntegerParam("corbomite");
    }

    public int cloakingDevices() throws Exception {
        return getIntegerParam("cloakingDevices");
    }

    public boolean hasPsychicProbe() throws Exception {
        return getBooleanParam("hasPsychicProbe");
    }

    public boolean hasDensityScanner() throws Exception {
        return getBooleanParam("hasDensityScanner");
    }

    public boolean hasHoloScanner() throws Exception {
        return getBooleanParam("hasHoloScanner");
    }

    public boolean hasPlanetScanner() throws Exception {
        return getBooleanParam("hasPlanetScanner");
    }

    public boolean hasInterdictor() throws Exception {
        return getBooleanParam("hasInterdictor");
    }

    public boolean isInterdictorActive() throws Exception {
        return getBooleanParam("isInterdictorActive");
    }

    public boolean isDockedAtPort() throws Exception {
        return getBooleanParam("isDockedAtPort");
    }

    // Planet where this ship is located
    public Planet onPlanet() throws Exception {
        int planet = getIntegerParam("onPlanet");
        // 0 means the ship is not on a planet; any other value is wrapped as a Planet with that
        // number.
        if (planet == 0) return null;
        return new Planet(planet);
    }

    public static final int NO_TWD = 0;
    public static final int ONE_SHIP_TWD = 1;
    public static final int TWO_SHIP_TWD = 2;

    public void display() throws Exception {
        callMethod("display", null);
    }

    public void dump() throws Exception {
        // The getters are called in the order shown and each can throw, so one failure aborts the
        // whole dump before PrintText.exec runs.
        String msg = "=== Ship Dump ===";

        msg += "\n\nid() = " + id();
        msg += "\nlastUpdate() = " + lastUpdate();
        msg += "\nname() = " + name();
        msg += "\ntype() = " + type();
        msg += "\nshipCategory() = " + shipCategory();
        msg += "\nbrand() = " + brand();
        msg += "\ndateBuilt() = " + dateBuilt();
        msg += "\nsector() = " + sector();
        // user() and owner() are concatenated as objects, so their own toString decides the text
        // shown.
        msg += "\nuser() = " + user();
        msg += "\nowner() = " + owner();
        msg += "\nisCorpShip() = " + isCorpShip();
        msg += "\ntowingShip() = " + towingShip();
        msg += "\nholds() = " + holds();
        msg += "\nfuel() = " + fuel();
        msg += "\norganics() = " + organics();
        msg += "\nequipment() = " + equipment();
        msg += "\ncolonists() = " + colonists();
        msg += "\nemptyHolds() = " + emptyHolds();
        msg += "\nfighters() = " + fighters();
        msg += "\nshields() = " + shields();
        msg += "\nturns2warp() = " + turns2warp();
        msg += "\ntransWarpDrive() = " + transWarpDrive();
        // Both range lines are computed from fuel(), not read from stored parameters.
        msg += "\noneShipTransWarpRange() = " + oneShipTransWarpRange();
        msg += "\ntwoShipTransWarpRange() = " + twoShipTransWarpRange();
        msg += "\nbeacons() = " + beacons();
        msg += "\netherProbes() = " + etherProbes();
        msg += "\narmidMines() = " + armidMines();
        msg += "\nlimpetMines() = " + limpetMines();
        msg += "\nmineDisruptors() = " + mineDisruptors();
        msg += "\ngenesisTorpedos() = " + genesisTorpedos();
        msg += "\natomicDevices() = " + atomicDevices();
        msg += "\nphotonMissiles() = " + photonMissiles();
        msg += "\ncorbomite() = " + corbomite();
        msg += "\ncloakingDevices() = " + cloakingDevices();
        msg += "\nhasPsychicProbe() = " + hasPsychicProbe();
        msg += "\nhasDensityScanner() = " + hasDensityScanner();
        msg += "\nhasHoloScanner() = " + hasHoloScanner();
        msg += "\nhasPlanetScanner() = " + hasPlanetScanner();
        msg += "\nhasInterdictor() = " + hasInterdictor();
        msg += "\nisInterdictorActive() = " + isInterdictorActive();
        msg += "\nisDockedAtPort() = " + isDockedAtPort();
        msg += "\nonPlanet() = " + onPlanet();
        PrintText.exec(msg + "\n\n");
    }
}
