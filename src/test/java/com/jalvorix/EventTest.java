/*
 * Plays sessions and checks the order of traced lines: events fed while a command runs, events
 * awaited with WaitForEvent, and daemons that start, react to text, timers and events, and stop. A
 * turn ending in 'none' leaves the command to end by itself.
 */
package com.jalvorix;

import org.junit.Test;

import static com.jalvorix.Played.CONNECTED;
import static com.jalvorix.Played.play;

/**
* Events, user-defined events and daemons.
*/
public class EventTest
{
    @Test
    public void eventsReachTheScriptAfterTheCommand() throws Exception
    {
        // The reply ends Move only after both events were fed, so the test expects Listener to
        // trace them before it traces what follows Move.
        play(CONNECTED, "script scripts.Listener",
            "command", "event Connected", "event UserButtonPressed 3", "reply").expect(0,
            "command Move(2",
            "function printTrace(event Connected",
            "function printTrace(event UserButtonPressed",
            "function printTrace(after move",
            "script finished");
    }

    /**
     * The first turn feeds a Connected that is not awaited before the ShipEnteredSector that is.
     * The second turn's 'You docked' text makes PortEvent happen.
     */
    @Test
    public void waitForEventReturnsTheAwaitedEvent() throws Exception
    {
        // The posted event reaches the host while the script goes on, so the two lines come in
        // either order.
        play(CONNECTED, "script scripts.Waiter",
            "command", "event Connected", "event ShipEnteredSector 5|7|42", "none",
            "command", "text Hello", "text You docked", "none").expect(0,
            "command WaitForEvent(0)", "command ended", "got ShipEnteredSector in 42",
            "command WaitForEvent(0)", "command ended", "got PortEvent", "script finished")
            .expect(0, "command ended", "event posted PortEvent", "script finished");
    }

    @Test
    public void daemonLife() throws Exception
    {
        // Broken runs a command while no script runs, so it is not started, and the reason printed
        // is the first line of Swath's error message. The 'tick' text makes Watcher post the Tick
        // that ends AwaitTick's wait. Deaf counts that one text but no events, as it never enables
        // them.
        Played played = play(CONNECTED,
            "daemon scripts.Watcher", "daemon scripts.Deaf", "daemon scripts.Broken",
            "script scripts.AwaitTick",
            "command", "text tick", "event Connected", "none").expect(0,
            "function printTrace(watcher init",
            "daemon Watcher started",
            "daemon Deaf started",
            "Only possible to execute commands from a script",
            "daemon scripts.Broken not started: Couldn't start daemon",
            "function printTrace(watcher text tick",
            "function printTrace(watcher timer",
            "event posted Tick",
            "function printTrace(watcher event Tick",
            "function printTrace(watcher end",
            "function printTrace(deaf texts 1 events 0",
            "script finished");
        // Connected may reach Watcher before or after Tick, so this second pass checks it again
        // from the top of the output.
        played.expect(0, "function printTrace(watcher event Connected", "function printTrace(watcher end");
    }
}
