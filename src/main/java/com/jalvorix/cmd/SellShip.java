package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Ship;

/**
 * Command that sells a ship, given its id and an optional password.
 */
public final class SellShip extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_ship;
    private Parameter m_password;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected SellShip() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_ship = new Parameter("Ship to sell");
        m_ship.setType(Parameter.INTEGER);

        m_password = new Parameter("Ship password");
        m_password.setType(Parameter.STRING);

        registerParam(m_ship);
        registerParam(m_password);

        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Sells a ship.
     * @param ship ship to be sold
     * @param password password to use.  Can be null if there is no password.
     */
    public static void exec(Ship ship, String password) throws Exception {
        SellShip sell = new SellShip();
        sell.initInstance();
        // The ship is identified by its id, so a null ship throws here.
        sell.m_ship.setInteger(ship.id());
        // For a null password the parameter is left untouched rather than set to null.
        if (password != null) sell.m_password.setString(password);
        sell.execInstance();
    }

}
