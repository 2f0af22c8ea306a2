/*
 * Starts the test program in its own JVM, with the main classes on its class path and the native
 * library path passed on, and checks the first lines it prints.
 */
package com.jalvorix;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
* The test program com.jalvorix.Test, run as its own process with no host.
*/
public class TestProgramTest
{
    @Test
    public void runsItsExampleScriptInTestMode() throws Exception
    {
        // The folder the Swath class was loaded from, and the child's only class path entry.
        String classes = new File(Swath.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        Process test = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-Djava.library.path=" + System.getProperty("java.library.path"), "-cp", classes, "com.jalvorix.Test")
            .redirectErrorStream(true).start();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(test.getInputStream())))
        {
            // With no host to answer, the parameters show their defaults and the run ends on a
            // DisconnectedException.
            String[] expected = { "=== Test ===", "", "Setup script...", "Setup OK", "Init script...", "Init OK",
                "Get parameters...", "Parameter 'Move to sector': Type=INTEGER Value=-1",
                "Parameter 'Land on planet': Type=INTEGER Value=0", "Execute script...",
                "com.jalvorix.DisconnectedException: Not connected" };
            for (String line : expected)
                assertEquals(line, out.readLine());
            // Test waits at the end by design.
            assertTrue(test.isAlive());
        } finally
        {
            // The program keeps waiting after its output, so it has to be killed here.
            test.destroy();
        }
    }
}
