package com.jalvorix.cmd;

public final class BlowUpPlanet extends SwathCommand {

    protected BlowUpPlanet() {
    }

    public boolean initCommand() throws Exception {
        return true;
    }

    /**
     * Takes no parameters; each call builds and runs a new instance.
     */
    public static void exec() throws Exception {
        BlowUpPlanet blowUpPlanet = new BlowUpPlanet();
        blowUpPlanet.initInstance();
        blowUpPlanet.execInstance();
    }
}
