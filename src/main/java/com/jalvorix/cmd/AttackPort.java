package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class AttackPort extends SwathCommand {
    private Parameter m_ftrs;

    public static final int NO_ATTACK = 0;
    public static final int ATTACKED = 1;
    public static final int DESTROYED = 2;

    protected AttackPort() {
    }

    public boolean initCommand() throws Exception {
        m_ftrs = new Parameter("Fighters to attack with");
        m_ftrs.setType(Parameter.INTEGER);
        m_ftrs.setIntegerRange(-1, Integer.MAX_VALUE);
        registerParam(m_ftrs);
        return true;
    }

    /**
     * Attacks the current sector's port.
     * @return NO_ATTACK, ATTACKED or DESTROYED
     */
    public static int exec(int ftrs) throws Exception {
        AttackPort attackPort = new AttackPort();
        attackPort.initInstance();
        attackPort.m_ftrs.setInteger(ftrs);
        // The result of execInstance is cast to String, so any other result type throws
        // ClassCastException before getInteger runs.
        return (SwathCommand.getInteger((String)attackPort.execInstance()));
    }
}
