package com.jalvorix.cmd;

import com.jalvorix.Parameter;

/**
 * Command that tries to rob credits and reports success as a boolean.
 */
public final class Rob extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS
    
    private Parameter m_credits;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected Rob() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean initCommand() throws Exception {
        m_credits = new Parameter("Credits");
        m_credits.setType(Parameter.INTEGER);
        m_credits.setIntegerRange(1, Integer.MAX_VALUE);
        // By default it asks for the largest possible amount, Integer.MAX_VALUE.
        m_credits.setInteger(Integer.MAX_VALUE);
        registerParam(m_credits);
        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /**
     * Tries to rob credits, without an explicit limit.
     */
    public static boolean exec() throws Exception {
        return exec(-1);
    }

    /**
     * Tries to rob credits, provided that this amount does not exceed some value.
     */
    public static boolean exec(int maxCredits) throws Exception {
        Rob rob = new Rob();
        rob.initInstance();
        rob.m_credits.setInteger(maxCredits);
        // execInstance hands back text, which getBoolean converts into the success flag.
        return getBoolean((String)rob.execInstance());
    }

}
