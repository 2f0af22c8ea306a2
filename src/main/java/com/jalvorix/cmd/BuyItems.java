package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class BuyItems extends SwathCommand {
    private Parameter m_type;
    private Parameter m_amount;

    /**
     * Item type codes used as choice keys. They are fixed ints that are not contiguous, so they
     * cannot be checked as a numeric range.
     */
    public static final int FIGHTERS = 4;
    public static final int SHIELDS = 5;
    public static final int CARGO_HOLDS	= 6;
    public static final int ATOMIC_DETONATORS = 65;
    public static final int MARKER_BEACONS = 66;
    public static final int CORBOMITE_DEVICES = 67;
    public static final int CLOAKING_DEVICES = 68;
    public static final int ETHER_PROBES = 69;
    public static final int PLANET_SCANNER = 70;
    public static final int LIMPET_MINES = 76;
    public static final int ARMID_MINES = 77;
    public static final int PHOTON_MISSILES = 80;
    public static final int HOLO_SCANNER = 82;
    public static final int DENSITY_SCANNER = 114;
    public static final int MINE_DISRUPTORS = 83;
    public static final int GENESIS_TORPEDOES = 84;
    public static final int ONE_SHIP_TW_DRIVE = 87;
    public static final int TWO_SHIP_TW_DRIVE = 119;
    public static final int PSYCHIC_PROBE = 89;

    protected BuyItems() {
    }

    public boolean initCommand() throws Exception {
        m_type = new Parameter("Type");
        m_type.setType(Parameter.CHOICE);
        m_type.addChoice(FIGHTERS, "Fighters");
        m_type.addChoice(SHIELDS, "Shields");
        m_type.addChoice(CARGO_HOLDS, "Cargo holds");
        // Fighters is the preselected type, though exec always overwrites it with its own
        // argument.
        m_type.setCurrentChoice(FIGHTERS);

        m_amount = new Parameter("Amount");
        m_amount.setType(Parameter.INTEGER);
        // The range starts at 1, so a purchase of zero or fewer items falls outside it.
        m_amount.setIntegerRange(1, Integer.MAX_VALUE);

        registerParam(m_type);
        registerParam(m_amount);
        return true;
    }

    public static void exec(int type, int amount) throws Exception {
        BuyItems buyItems = new BuyItems();
        buyItems.initInstance();
        buyItems.m_type.setCurrentChoice(type);
        buyItems.m_amount.setInteger(amount);
        buyItems.execInstance();
    }
}
