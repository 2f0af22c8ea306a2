package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Ship;

public final class AttackShip extends SwathCommand {
    private Parameter m_id;
    private Parameter m_ftrs;

    public static final int NO_ATTACK = 0;
    public static final int ATTACKED = 1;
    public static final int DESTROYED = 2;
    public static final int CAPTURED = 3;

    protected AttackShip() {
    }

    public boolean initCommand() throws Exception {
        m_id = new Parameter("Id of the ship to attack");
        m_id.setType(Parameter.INTEGER);

        m_ftrs = new Parameter("Fighters to attack with");
        m_ftrs.setType(Parameter.INTEGER);
        m_ftrs.setIntegerRange(-1, Integer.MAX_VALUE);

        registerParam(m_id);
        registerParam(m_ftrs);
        return true;
    }

    /**
     * Attacks the given ship.
     * @return NO_ATTACK, ATTACKED, DESTROYED or CAPTURED
     */
    public static int exec(Ship ship, int ftrs) throws Exception {
        AttackShip attackShip = new AttackShip();
        attackShip.initInstance();
        if (ship != null) {
            int id = ship.id();
            // A ship whose id is 0 is never attacked: exec returns NO_ATTACK without executing the
            // command at all.
            if (id == 0)
                return NO_ATTACK;
            attackShip.m_id.setInteger(id);
        }
        else
            attackShip.m_id.setInteger(0);
        attackShip.m_ftrs.setInteger(ftrs);
        return (SwathCommand.getInteger((String)attackShip.execInstance()));
    }

    public static int exec(Ship ship) throws Exception {
        // Passes -1, the lowest fighter count that the range set in initCommand allows.
        return exec(ship, -1);
    }
}
