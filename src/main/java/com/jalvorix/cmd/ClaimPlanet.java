package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class ClaimPlanet extends SwathCommand {
    private Parameter m_owner;

    protected ClaimPlanet() {
    }

    public boolean initCommand() throws Exception {
        m_owner = new Parameter("Claim the planet as");
        m_owner.setType(Parameter.CHOICE);
        m_owner.addChoice(0, "Personal");
        m_owner.addChoice(1, "Corporate");
        // Owner keys are 0 for personal and 1 for corporate; corporate is preselected.
        m_owner.setCurrentChoice(1);

        registerParam(m_owner);
        return true;
    }

    public static void exec(int owner) throws Exception {
        ClaimPlanet claimPlanet = new ClaimPlanet();
        claimPlanet.initInstance();
        claimPlanet.m_owner.setCurrentChoice(owner);
        claimPlanet.execInstance();
    }
}
