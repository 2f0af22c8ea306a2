package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class ChangePersonalSettings extends SwathCommand
{
    /**
     * One parameter per setting; initCommand creates all of them and the long exec overload writes
     * all of them.
     */
    private Parameter	m_ansi;
    private Parameter	m_animation;
    private Parameter	m_page;
    private Parameter	m_subSpace;
    private Parameter	m_fedComm;
    private Parameter	m_hail;
    private Parameter	m_silent;
    private Parameter	m_abortDisplay;
    private Parameter	m_messageMode;
    private Parameter   m_screenPauses;
    private Parameter   m_autoFlee;

    /**
     * Named values for the mode parameters. SPACE and COMPACT are both 1, and ALL_KEYS and LONG
     * are both 2, so each constant only means something for its own parameter.
     */
    public static final int NO_RADIO = -2;
    public static final int SPACE = 1;
    public static final int ALL_KEYS = 2;
    public static final int COMPACT = 1;
    public static final int LONG = 2;

    protected ChangePersonalSettings()
    {
    }

    public boolean initCommand() throws Exception
    {
        m_ansi = new Parameter("ANSI graphics");
        m_ansi.setType(Parameter.CHOICE);
        // On/off choices use 1 and 0, with -1 as the preselected no-change value; the same pattern
        // repeats for the other yes/no parameters below.
        m_ansi.addChoice(1, "On");
        m_ansi.addChoice(0, "Off");
        m_ansi.addChoice(-1, "No change");
        m_ansi.setCurrentChoice(-1);

        m_animation = new Parameter("Animation display");
        m_animation.setType(Parameter.CHOICE);
        m_animation.addChoice(1, "On");
        m_animation.addChoice(0, "Off");
        m_animation.addChoice(-1, "No change");
        m_animation.setCurrentChoice(-1);

        m_page = new Parameter("Page on messages");
        m_page.setType(Parameter.CHOICE);
        m_page.addChoice(1, "On");
        m_page.addChoice(0, "Off");
        m_page.addChoice(-1, "No change");
        m_page.setCurrentChoice(-1);

        m_subSpace = new Parameter("SubSpace channel");
        m_subSpace.setType(Parameter.INTEGER);
        // The channel is an integer without a declared range, and its default of -1 mirrors the
        // no-change default of the choice parameters.
        m_subSpace.setInteger(-1);

        m_fedComm = new Parameter("Federation comm-link");
        m_fedComm.setType(Parameter.CHOICE);
        m_fedComm.addChoice(1, "On");
        m_fedComm.addChoice(0, "Off");
        m_fedComm.addChoice(-1, "No change");
        m_fedComm.setCurrentChoice(-1);

        m_hail = new Parameter("Receive private hails");
        m_hail.setType(Parameter.CHOICE);
        m_hail.addChoice(1, "Yes");
        m_hail.addChoice(0, "No");
        m_hail.addChoice(-1, "No change");
        m_hail.setCurrentChoice(-1);

        m_silent = new Parameter("Silence all messages");
        m_silent.setType(Parameter.CHOICE);
        m_silent.addChoice(1, "Yes");
        m_silent.addChoice(0, "No");
        m_silent.addChoice(-1, "No change");
        m_silent.setCurrentChoice(-1);

        m_abortDisplay = new Parameter("Abort display on keys");
        m_abortDisplay.setType(Parameter.CHOICE);
        m_abortDisplay.addChoice(SPACE, "Space");
        m_abortDisplay.addChoice(ALL_KEYS, "All keys");
        m_abortDisplay.addChoice(-1, "No change");
        // Key modes use SPACE (1) and ALL_KEYS (2) instead of 1 and 0, so 0 is not a listed choice
        // for this parameter.
        m_abortDisplay.setCurrentChoice(-1);

        m_messageMode = new Parameter("Message display mode");
        m_messageMode.setType(Parameter.CHOICE);
        m_messageMode.addChoice(COMPACT, "Compact");
        m_messageMode.addChoice(LONG, "Long");
        m_messageMode.addChoice(-1, "No change");
        m_messageMode.setCurrentChoice(-1);

        m_screenPauses = new Parameter("Screen pauses");
        m_screenPauses.setType(Parameter.CHOICE);
        m_screenPauses.addChoice(1, "Yes");
        m_screenPauses.addChoice(0, "No");
        m_screenPauses.addChoice(-1, "No change");
        m_screenPauses.setCurrentChoice(-1);

        m_autoFlee = new Parameter("Online auto flee");
        m_autoFlee.setType(Parameter.CHOICE);
        m_autoFlee.addChoice(1, "On");
        m_autoFlee.addChoice(0, "Off");
        m_autoFlee.addChoice(-1, "No change");
        m_autoFlee.setCurrentChoice(-1);

        // Registration order follows the argument order of the long exec overload.
        registerParam(m_ansi);
        registerParam(m_animation);
        registerParam(m_page);
        registerParam(m_subSpace);
        registerParam(m_fedComm);
        registerParam(m_hail);
        registerParam(m_silent);
        registerParam(m_abortDisplay);
        registerParam(m_messageMode);
        registerParam(m_screenPauses);
        registerParam(m_autoFlee);

        return true;
    }

    public static void exec(int ansi, int animation, int page,
        int subSpace, int fedComm, int hail, int silent) throws Exception
    {
        // Example: exec(1, -1, -1, 5, -1, -1, -1) selects choice 1 (On) for ANSI and sets channel
        // 5. It passes -1 for abort display, message mode, screen pauses and auto flee, like every
        // other -1 here.
        exec(ansi, animation, page, subSpace, fedComm, hail, silent,
             -1, -1, -1, -1);
    }

    public static void exec(int ansi, int animation, int page,
        int subSpace, int fedComm, int hail, int silent, int abortDisplay,
        int messageMode, int screenPauses, int autoFlee) throws Exception
    {
        ChangePersonalSettings changePersonalSettings = new ChangePersonalSettings();
        changePersonalSettings.initInstance();

        changePersonalSettings.m_ansi.setCurrentChoice(ansi);
        changePersonalSettings.m_animation.setCurrentChoice(animation);
        changePersonalSettings.m_page.setCurrentChoice(page);
        // SubSpace is the only parameter set with setInteger; every other argument must be one of
        // its parameter's choice keys.
        changePersonalSettings.m_subSpace.setInteger(subSpace);
        changePersonalSettings.m_fedComm.setCurrentChoice(fedComm);
        changePersonalSettings.m_hail.setCurrentChoice(hail);
        changePersonalSettings.m_silent.setCurrentChoice(silent);
        changePersonalSettings.m_abortDisplay.setCurrentChoice(abortDisplay);
        changePersonalSettings.m_messageMode.setCurrentChoice(messageMode);
        changePersonalSettings.m_screenPauses.setCurrentChoice(screenPauses);
        changePersonalSettings.m_autoFlee.setCurrentChoice(autoFlee);
        changePersonalSettings.execInstance();
    }
}
