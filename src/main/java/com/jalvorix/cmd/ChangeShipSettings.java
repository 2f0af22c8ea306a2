package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class ChangeShipSettings extends SwathCommand
{
    private Parameter m_password;
    private Parameter m_status;

    protected ChangeShipSettings()
    {
    }

    public boolean initCommand() throws Exception
    {
        m_password = new Parameter("Ship password");
        m_password.setType(Parameter.STRING);

        m_status = new Parameter("Ship status");
        m_status.setType(Parameter.CHOICE);
        m_status.addChoice(0, "Personal");
        m_status.addChoice(1, "Corporate");
        // Status choices are 0 for personal and 1 for corporate, with corporate preselected.
        m_status.setCurrentChoice(1);

        registerParam(m_password);
        registerParam(m_status);
        return true;
    }

    public static void exec(String password, int status) throws Exception
    {
        ChangeShipSettings changeShipSettings = new ChangeShipSettings();
        changeShipSettings.initInstance();
        changeShipSettings.m_password.setString(password);
        // status must be one of the choice keys above, 0 or 1.
        changeShipSettings.m_status.setCurrentChoice(status);
        changeShipSettings.execInstance();
    }
}
