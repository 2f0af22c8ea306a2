/*
 * Runs one session through host.Host against the classes in the test output folder, where the
 * scripts package lives. It keeps the exit code and everything printed for checks in order.
 */
package com.jalvorix;

import host.Host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
* A session played by the host stand-in against the test scripts (package scripts).
*/
final class Played
{
    /**
     * Answers that tell a script it is connected to a game of 1000 sectors; play puts them ahead
     * of the session lines.
     */
    static final String[] CONNECTED = { "info main.isConnected = true", "info main.sectors = 1000" };

    final int m_exit;
    final String m_out;

    private Played(int exit, String out)
    {
        m_exit = exit;
        m_out = out;
    }

    static Played play(String[] answers, String... session) throws Exception
    {
        List<String> lines = new ArrayList<String>(Arrays.asList(answers));
        lines.addAll(Arrays.asList(session));
        // The folder this class was loaded from, which also holds the scripts package.
        String folder = new File(Played.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int exit = Host.run(folder, lines, new PrintStream(out, true, "UTF-8"));
        return new Played(exit, out.toString("UTF-8"));
    }

    /** The exit code, and each part printed, in this order */
    Played expect(int exit, String... parts)
    {
        // The whole output is the failure message, so a wrong exit code shows what was printed.
        assertEquals(m_out, exit, m_exit);
        int from = 0;
        for (String part : parts)
        {
            int at = m_out.indexOf(part, from);
            assertTrue("'" + part + "' missing in order from:\n" + m_out, at >= 0);
            // Each search starts where the last match ended, so a part listed twice must be
            // printed twice. A later call to expect starts again from the top.
            from = at + part.length();
        }
        return this;
    }

    void lacks(String part)
    {
        assertTrue("'" + part + "' printed:\n" + m_out, !m_out.contains(part));
    }
}
