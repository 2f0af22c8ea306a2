package com.jalvorix.cmd;

public final class DisplaySector extends SwathCommand {

    protected DisplaySector() {
    }

    public boolean initCommand() throws Exception {
        return true;
    }

    /**
     * Takes no parameters; each call builds and runs a new instance.
     */
    public static void exec() throws Exception {
        DisplaySector displaySector = new DisplaySector();
        displaySector.initInstance();
        displaySector.execInstance();
    }
}
