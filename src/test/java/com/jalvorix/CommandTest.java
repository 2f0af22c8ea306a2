/*
 * Checks commands through scripts: each test hands play() a starting state, a script class and the
 * host's answer to every command, then passes expect() a status, 0 where the script finishes and 1
 * where it aborts, with the lines the run must produce.
 */
package com.jalvorix;

import org.junit.Test;

import static com.jalvorix.Played.CONNECTED;
import static com.jalvorix.Played.play;

/**
* Built-in, waiting and user-defined commands.
*/
public class CommandTest
{
    @Test
    public void builtInCommandsSendParametersAndDecodeReplies() throws Exception
    {
        // The reply "1,5,42" becomes the course [1, 5, 42], "3,4" becomes two traders named from
        // the info lines, and emptyHolds 40 shows up as Steal's second argument.
        play(CONNECTED, "info ship[0].emptyHolds = 40", "info trader[3].name = Ann", "info trader[4].name = Bob",
            "script scripts.Commands",
            "command", "reply 1,5,42",
            "command", "reply true",
            "command", "reply false",
            "command", "reply 3,4",
            "command", "reply",
            "command", "reply Trade complete",
            "command", "reply 1").expect(0,
            "command PlotCourse(1, 42)", "course [1, 5, 42]",
            "command Rob(2147483647)", "rob true",
            "command Steal(2, 40)", "steal false",
            "command ShowWhoIsPlaying()", "players [<Trader #3 Ann>, <Trader #4 Bob>]",
            "command VisualMap(true, 0)",
            "command WaitForText(Trade, 0)", "text Trade complete",
            "command WaitForPrompt(1, 0)", "prompt 1",
            "script finished");
    }

    @Test
    public void hostErrorDisconnectAndTimeoutReachTheScript() throws Exception
    {
        // The script catches each failure and still finishes: a host error keeps its text, a
        // disconnect reads as lost, and an empty reply to WaitForEvent reads as a timeout.
        play(CONNECTED, "script scripts.Failing",
            "command", "error Not enough turns",
            "command", "disconnected",
            "command", "reply").expect(0,
            "command Move(5", "error Not enough turns",
            "command Move(6", "lost",
            "command WaitForEvent(0)", "timeout",
            "script finished");
    }

    @Test
    public void refusesToStartWhileNotConnected() throws Exception
    {
        // With no connected state the script aborts with DisconnectedException, and no Move is
        // sent.
        play(new String[0], "script scripts.TwoParams", "command", "reply").expect(1,
            "script aborted: com.jalvorix.DisconnectedException: Not connected").lacks("command Move");
    }

    @Test
    public void userDefinedCommandGetsTextAndReturnsItsResult() throws Exception
    {
        // The two texts join into the result "hiover"; in the second run a nested command fails as
        // already running, and Greeter ends false.
        play(CONNECTED, "script scripts.Greet",
            "command", "text hi", "text over", "reply",
            "command", "text nested", "reply").expect(0,
            "function sendString(hail Ann\r",
            "command Greeter(Ann)",
            "function printTrace(greeter ended true",
            "function printTrace(result hiover",
            "command Greeter(Ann)",
            "function printTrace(greeter ended false",
            "function printTrace(nested Another command is already running",
            "script finished");
    }
}
