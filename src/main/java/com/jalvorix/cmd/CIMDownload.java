package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class CIMDownload extends SwathCommand {
    private Parameter m_sectorWarps;
    private Parameter m_portReports;

    protected CIMDownload() {
    }

    public boolean initCommand() throws Exception {
        m_sectorWarps = new Parameter("Sector warps");
        // Neither flag gets a default here, so exec sets both before running.
        m_sectorWarps.setType(Parameter.BOOLEAN);

        m_portReports = new Parameter("Port reports");
        m_portReports.setType(Parameter.BOOLEAN);

        registerParam(m_sectorWarps);
        registerParam(m_portReports);
        return true;
    }

    public static void exec(boolean sectorWarps, boolean portReports)
        throws Exception {
        CIMDownload cimDownload = new CIMDownload();
        cimDownload.initInstance();
        cimDownload.m_sectorWarps.setBoolean(sectorWarps);
        cimDownload.m_portReports.setBoolean(portReports);
        cimDownload.execInstance();
    }
}
