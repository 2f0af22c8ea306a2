/*
 * Checks a script's way from loading through its parameters and command to its end, and the exit
 * codes host.Host returns: 0 when the script finished, 1 when it was aborted, 2 when it could not
 * start.
 */
package com.jalvorix;

import org.junit.Test;

import static com.jalvorix.Played.CONNECTED;
import static com.jalvorix.Played.play;

/**
* A script loaded from a class folder, run, listed and aborted.
*/
public class ScriptTest
{
    @Test
    public void runsScriptFromFolderToFinished() throws Exception
    {
        // The Sector parameter takes currSector, so the answer 42 shows up both as its value and
        // as Move's first argument.
        play(CONNECTED, "info main.currSector = 42", "script scripts.TwoParams", "command", "reply").expect(0,
            "script Two Params",
            "parameter Parameter 'Sector': Type=INTEGER Value=42",
            "parameter Parameter 'Density scan': Type=BOOLEAN Value=true",
            "command Move(42, true, false)",
            "function printTrace(endScript true",
            "script finished");
    }

    @Test
    public void failedInitEndsAborted() throws Exception
    {
        // initScript returns false, so init is never reported OK and no parameters are printed.
        play(CONNECTED, "script scripts.Refuses").expect(1,
            "script Refuses", "script aborted: com.jalvorix.ScriptException: Script init failed").lacks("parameter");
        play(CONNECTED, "script scripts.InitThrows").expect(1,
            "script aborted: java.lang.IllegalStateException: no ship");
    }

    @Test
    public void failedRunEndsAborted() throws Exception
    {
        play(CONNECTED, "script scripts.RunThrows").expect(1,
            "script aborted: java.lang.IllegalStateException: no fuel");
    }

    @Test
    public void refusesWhatIsNoScript() throws Exception
    {
        // A daemon class loads but is no script, and an unknown class fails to load; both end with
        // code 2.
        play(CONNECTED, "script scripts.Watcher").expect(2, "script scripts.Watcher is no UserDefinedScript");
        play(CONNECTED, "script scripts.Nowhere").expect(2, "script scripts.Nowhere not loaded: java.lang.ClassNotFoundException");
    }

    @Test
    public void abortWhileCommandRuns() throws Exception
    {
        // 'abort' counts as the end of the turn, so the host sends no endCommand after it, and
        // endScript gets false.
        play(CONNECTED, "script scripts.TwoParams", "command", "abort").expect(1,
            "command Move(",
            "function printTrace(endScript false",
            "script aborted: com.jalvorix.UserAbortException: User aborted the script/command");
    }
}
