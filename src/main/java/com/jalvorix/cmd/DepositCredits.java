package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class DepositCredits extends SwathCommand {
    private Parameter m_credits;

    protected DepositCredits() {
    }

    public boolean initCommand() throws Exception {
        m_credits = new Parameter("Credits to deposit");
        // No integer range is declared for this parameter, unlike the fighter and amount counts in
        // the other commands.
        m_credits.setType(Parameter.INTEGER);
        registerParam(m_credits);
        return true;
    }

    public static void exec(int credits) throws Exception {
        DepositCredits depositCredits = new DepositCredits();
        depositCredits.initInstance();
        depositCredits.m_credits.setInteger(credits);
        depositCredits.execInstance();
    }
}
