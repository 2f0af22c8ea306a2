package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Trader;

public final class AttackTrader extends SwathCommand {
    private Parameter m_name;
    private Parameter m_ftrs;

    public static final int NO_ATTACK = 0;
    public static final int ATTACKED = 1;
    /**
     * Trader outcome codes start at 4, so they do not collide with AttackShip's DESTROYED (2) and
     * CAPTURED (3).
     */
    public static final int KILLED = 4;
    public static final int PODDED = 5;
    public static final int FLED = 6;

    protected AttackTrader() {
    }

    public boolean initCommand() throws Exception {
        m_name = new Parameter("Trader to attack");
        m_name.setType(Parameter.STRING);

        m_ftrs = new Parameter("Fighters to attack with");
        m_ftrs.setType(Parameter.INTEGER);
        m_ftrs.setIntegerRange(-1, Integer.MAX_VALUE);

        registerParam(m_name);
        registerParam(m_ftrs);
        return true;
    }

    /**
     * Attacks the given trader.
     * @return NO_ATTACK, ATTACKED, KILLED, PODDED or FLED
     */
    public static int exec(Trader trader, int ftrs) throws Exception {
        AttackTrader attackTrader = new AttackTrader();
        attackTrader.initInstance();
        if (trader != null) {
            attackTrader.m_name.setString(trader.name());
        }
        else
            attackTrader.m_name.setString("");
        attackTrader.m_ftrs.setInteger(ftrs);
        return (SwathCommand.getInteger((String)attackTrader.execInstance()));
    }

    public static int exec(Trader trader) throws Exception {
        // Uses -1 fighters, the lower bound of the range.
        return exec(trader, -1);
    }
}
