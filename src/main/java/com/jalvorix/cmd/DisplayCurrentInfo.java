package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class DisplayCurrentInfo extends SwathCommand {
    private Parameter m_quickStats;

    protected DisplayCurrentInfo() {
    }

    public boolean initCommand() throws Exception {
        m_quickStats = new Parameter("Quick mode ?");
        m_quickStats.setType(Parameter.BOOLEAN);
        m_quickStats.setBoolean(false);

        registerParam(m_quickStats);
        return true;
    }

    public static void exec() throws Exception {
        // The no-argument form uses false, the same value initCommand sets as the default.
        exec(false);
    }

    public static void exec(boolean quickStats) throws Exception {
        DisplayCurrentInfo displayCurrentInfo = new DisplayCurrentInfo();
        displayCurrentInfo.initInstance();
        displayCurrentInfo.m_quickStats.setBoolean(quickStats);
        displayCurrentInfo.execInstance();
    }
}
