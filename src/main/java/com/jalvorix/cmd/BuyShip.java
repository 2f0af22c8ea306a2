package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Ship;
import com.jalvorix.Swath;

public final class BuyShip extends SwathCommand {
    private Parameter m_name;
    private Parameter m_type;
    private Parameter m_owner;
    private Parameter m_password;

    protected BuyShip() {
    }

    public boolean initCommand() throws Exception {
        m_name = new Parameter("Ship name");
        m_name.setType(Parameter.STRING);

        m_type = new Parameter("Ship type");
        m_type.setType(Parameter.STRING);

        m_owner = new Parameter("Set ship owner as");
        m_owner.setType(Parameter.CHOICE);
        m_owner.addChoice(0, "Personal");
        m_owner.addChoice(1, "Corporate");
        // Owner choices are 0 for personal and 1 for corporate; corporate is preselected.
        m_owner.setCurrentChoice(1);

        m_password = new Parameter("Ship password");
        m_password.setType(Parameter.STRING);

        registerParam(m_name);
        registerParam(m_type);
        registerParam(m_owner);
        registerParam(m_password);
        return true;
    }

    public static Ship exec(String name, String type, int owner,
        String password) throws Exception {
        BuyShip buyShip = new BuyShip();
        buyShip.initInstance();

        buyShip.m_name.setString(name);
        buyShip.m_type.setString(type);
        buyShip.m_owner.setCurrentChoice(owner);
        // A null password leaves the parameter unset rather than passing null into it.
        if (password != null)
            buyShip.m_password.setString(password);
        int shipId = SwathCommand.getInteger(
            (String)buyShip.execInstance());
        // Only a positive id is looked up. A result of 0 or below makes exec return null, as does
        // an id that getShip rejects with IllegalArgumentException.
        if (shipId > 0) {
            try {
                Ship result = Swath.getShip(shipId);
                return result;
            } catch (IllegalArgumentException ex) {
                // unknown ship id: fall through and return null
            }
        }
        return null;
    }
}
