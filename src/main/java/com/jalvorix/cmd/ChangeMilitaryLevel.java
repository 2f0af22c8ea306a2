package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class ChangeMilitaryLevel extends SwathCommand {
    private Parameter m_level;

    protected ChangeMilitaryLevel() {
    }

    public boolean initCommand() throws Exception {
        m_level = new Parameter("Military reaction level");
        m_level.setType(Parameter.INTEGER);
        // Any level below 0 or above 100 falls outside the range declared here.
        m_level.setIntegerRange(0, 100);
        registerParam(m_level);
        return true;
    }

    public static void exec(int level) throws Exception {
        ChangeMilitaryLevel changeMilitaryLevel = new
            ChangeMilitaryLevel();
        changeMilitaryLevel.initInstance();
        changeMilitaryLevel.m_level.setInteger(level);
        changeMilitaryLevel.execInstance();
    }
}
