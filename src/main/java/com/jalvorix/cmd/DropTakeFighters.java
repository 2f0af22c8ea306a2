package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class DropTakeFighters extends SwathCommand {
    private Parameter m_ftrs;
    private Parameter m_owner;
    private Parameter m_type;

    protected DropTakeFighters() {
    }

    public boolean initCommand() throws Exception {
        m_ftrs = new Parameter("Fighters to leave");
        m_ftrs.setType(Parameter.INTEGER);
        // Any count below 0 falls outside this range.
        m_ftrs.setIntegerRange(0, Integer.MAX_VALUE);

        m_owner = new Parameter("Fighter owner");
        m_owner.setType(Parameter.CHOICE);
        m_owner.addChoice(0, "Personal");
        m_owner.addChoice(1, "Corporate");
        // Owner keys are 0 for personal and 1 for corporate; corporate is preselected.
        m_owner.setCurrentChoice(1);

        m_type = new Parameter("Fighter type");
        m_type.setType(Parameter.CHOICE);
        m_type.addChoice(0, "Toll");
        m_type.addChoice(1, "Defensive");
        m_type.addChoice(2, "Offensive");
        // Type keys are 0 for toll, 1 for defensive and 2 for offensive; toll is preselected.
        m_type.setCurrentChoice(0);

        registerParam(m_ftrs);
        registerParam(m_owner);
        registerParam(m_type);
        return true;
    }

    /**
     * Leaves 0 fighters in the current sector, with the default owner and type.
     */
    public static void exec() throws Exception {
        // Only the count is set, so the command runs with owner 1 (corporate) and type 0 (toll)
        // from initCommand.
        DropTakeFighters dropTakeFighters = new DropTakeFighters();
        dropTakeFighters.initInstance();
        dropTakeFighters.m_ftrs.setInteger(0);
        dropTakeFighters.execInstance();
    }

    public static void exec(int nbFighters, int owner, int type) throws Exception {
        DropTakeFighters dropTakeFighters = new DropTakeFighters();
        dropTakeFighters.initInstance();
        dropTakeFighters.m_ftrs.setInteger(nbFighters);
        dropTakeFighters.m_owner.setCurrentChoice(owner);
        dropTakeFighters.m_type.setCurrentChoice(type);
        dropTakeFighters.execInstance();
    }
}
