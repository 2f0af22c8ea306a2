package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class ChangeQuasarCannonLevel extends SwathCommand
{
    private Parameter m_type;
    private Parameter m_level;

    /**
     * Choice keys for exec's type argument: 0 for atmospheric, 1 for sector.
     */
    public static final int TYPE_ATMOSPHERIC = 0;
    public static final int TYPE_SECTOR = 1;

    protected ChangeQuasarCannonLevel()
    {
    }

    public boolean initCommand() throws Exception
    {
        m_type = new Parameter("Quasar cannon type");
        m_type.setType(Parameter.CHOICE);
        m_type.addChoice(TYPE_ATMOSPHERIC, "Atmospheric");
        m_type.addChoice(TYPE_SECTOR, "Sector");
        // Atmospheric is preselected, but exec always replaces it.
        m_type.setCurrentChoice(TYPE_ATMOSPHERIC);

        m_level = new Parameter("Quasar cannon level");
        m_level.setType(Parameter.INTEGER);
        // Both cannon types share this 0 to 100 range.
        m_level.setIntegerRange(0, 100);

        registerParam(m_type);
        registerParam(m_level);
        return true;
    }

    public static void exec(int type, int level) throws Exception
    {
        ChangeQuasarCannonLevel changeQuasarCannonLevel = new
            ChangeQuasarCannonLevel();
        changeQuasarCannonLevel.initInstance();

        changeQuasarCannonLevel.m_type.setCurrentChoice(type);
        changeQuasarCannonLevel.m_level.setInteger(level);
        changeQuasarCannonLevel.execInstance();
    }
}
