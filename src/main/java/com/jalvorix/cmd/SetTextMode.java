/*
 * Sets the text colors and display mode through an internal command with three choice parameters:
 * foreground color, background color and mode. The COLOR_ and MODE_ constants are used both as
 * choice keys in initCommand and as the values exec passes to setCurrentChoice, so each argument
 * must be one of the registered keys. The no-argument exec restores white on black in normal mode,
 * matching the defaults set in initCommand.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class SetTextMode extends SwathCommand {

//////////////////////////////////////////////////////////////////////
// INSTANCE MEMBERS

    private Parameter m_fgcol;
    private Parameter m_bgcol;
    private Parameter m_mode;

//////////////////////////////////////////////////////////////////////
// COLOR CONSTANTS

    public static final int COLOR_BLACK   = 0;
    public static final int COLOR_RED     = 1;
    public static final int COLOR_GREEN   = 2;
    public static final int COLOR_YELLOW  = 3;
    public static final int COLOR_BLUE    = 4;
    public static final int COLOR_MAGENTA = 5;
    public static final int COLOR_CYAN    = 6;
    public static final int COLOR_WHITE   = 7;

    /**
     * Mode values are bit flags that can be combined with bitwise OR.
     */
    public static final int MODE_NORMAL    = 0x00;
    public static final int MODE_HIGHLIGHT = 0x08;
    public static final int MODE_BLINK     = 0x80;

//////////////////////////////////////////////////////////////////////
// Constructor

    protected SetTextMode() {
    }

//////////////////////////////////////////////////////////////////////
// Command initialization

    public boolean isInternal() {
        // Marks the command as internal, like PrintText.
        return true;
    }

    public boolean initCommand() throws Exception {
        m_fgcol = new Parameter("Foreground color");
        m_fgcol.setType(Parameter.CHOICE);
        m_fgcol.addChoice(COLOR_BLACK, "Black");
        m_fgcol.addChoice(COLOR_RED, "Red");
        m_fgcol.addChoice(COLOR_GREEN, "Green");
        m_fgcol.addChoice(COLOR_YELLOW, "Yellow");
        m_fgcol.addChoice(COLOR_BLUE, "Blue");
        m_fgcol.addChoice(COLOR_MAGENTA, "Magenta");
        m_fgcol.addChoice(COLOR_CYAN, "Cyan");
        m_fgcol.addChoice(COLOR_WHITE, "White");
        // White foreground, and the black background set below, are the defaults, the same values
        // the no-argument exec sets.
        m_fgcol.setCurrentChoice(COLOR_WHITE);

        m_bgcol = new Parameter("Background color");
        m_bgcol.setType(Parameter.CHOICE);
        m_bgcol.addChoice(COLOR_BLACK, "Black");
        m_bgcol.addChoice(COLOR_RED, "Red");
        m_bgcol.addChoice(COLOR_GREEN, "Green");
        m_bgcol.addChoice(COLOR_YELLOW, "Yellow");
        m_bgcol.addChoice(COLOR_BLUE, "Blue");
        m_bgcol.addChoice(COLOR_MAGENTA, "Magenta");
        m_bgcol.addChoice(COLOR_CYAN, "Cyan");
        m_bgcol.addChoice(COLOR_WHITE, "White");
        m_bgcol.setCurrentChoice(COLOR_BLACK);

        m_mode = new Parameter("Text mode");
        m_mode.setType(Parameter.CHOICE);
        m_mode.addChoice(MODE_NORMAL, "Normal");
        m_mode.addChoice(MODE_HIGHLIGHT, "Highlight");
        m_mode.addChoice(MODE_BLINK, "Blink");
        // The combined key is 0x80 | 0x08 = 0x88. ORing MODE_NORMAL (0) into any mode leaves it
        // unchanged, so these four keys cover every combination of the two flags.
        m_mode.addChoice(MODE_BLINK|MODE_HIGHLIGHT, "Highlight & Blink");
        m_mode.setCurrentChoice(MODE_NORMAL);

        registerParam(m_fgcol);
        registerParam(m_bgcol);
        registerParam(m_mode);

        return true;
    }

//////////////////////////////////////////////////////////////////////
// Execution

    /** Sets the text to white on black, normal mode. */
    public static void exec() throws Exception {
        exec(COLOR_WHITE, COLOR_BLACK, MODE_NORMAL);
    }

    /**
     * Sets the text mode.
     * @param fgcol foreground color, one of the COLOR_xxx-type constants
     * @param bgcol background color, one of the COLOR_xxx-type constants
     * @param mode text mode, one of the MODE_xxx-type constants
     */
    public static void exec(int fgcol, int bgcol, int mode) throws Exception {
        SetTextMode command = new SetTextMode();
        command.initInstance();
        // Each value must match a key added in initCommand. For example, highlighted yellow on
        // blue is exec(COLOR_YELLOW, COLOR_BLUE, MODE_HIGHLIGHT), which selects choices 3, 4 and
        // 0x08.
        command.m_fgcol.setCurrentChoice(fgcol);
        command.m_bgcol.setCurrentChoice(bgcol);
        command.m_mode.setCurrentChoice(mode);
        command.execInstance();
    }

}
