/*
 * Feeds answers to game-value requests and host functions through 'info' and 'function' session
 * lines, runs scripts that read them, and checks how values come back: typed, resolved to objects,
 * refused when invalid, dumped, and handed to the host's user-variable and display-value
 * functions.
 */
package com.jalvorix;

import org.junit.Test;

import static com.jalvorix.Played.CONNECTED;
import static com.jalvorix.Played.play;

/**
* Game values read through Info, and the host's functions.
*/
public class InfoTest
{
    @Test
    public void readsGameValues() throws Exception
    {
        // Lookups by name take two answers, a name key giving the id and then the id's field, as
        // shipcat.Merchant gives 5 and shipcat[5].maxHolds gives 75. Session lines are stripped
        // when read, so the ships answer is empty and comes back as an empty array. Keys with no
        // answer give the values on the 'missing' line. 'distinct 6' checks that six pairs of
        // repeated lookups each give equal objects.
        play(CONNECTED, "info main.currSector = 42",
            "info sector[42].warpSectors = 17,93",
            "info sector[42].isAvoided = true",
            "info sector[42].lastSectorUpdate = 2026-12-01 08:30:00",
            "info sector[42].ftrOwner = 16387",
            "info sector[42].armidOwner = 4",
            "info sector[42].traders = 4",
            "info sector[42].ships = ",
            "info sector[42].planets = 12",
            "info sector[42].bubbles = 2",
            "info corporation[3].name = Red Guard",
            "info trader[4].name = Bob",
            "info planet[12].name = Terra",
            "info shipcat[5].type = Merchant",
            "info planetcls[3].type = M",
            "info planetcls[3].name = Earth",
            "info ship[7].user = 4",
            "info shipcat.Merchant = 5",
            "info shipcat[5].maxHolds = 75",
            "info trader.Bob = 4",
            "info trader[4].experience = 500",
            "info planetcls.M = 3",
            "function getVisitedSectors() = 1,42",
            "function getAllCorporations() = 3",
            "function getAllShipCategories() = 5",
            "function getAllPlanetClasses() = 3",
            "script scripts.Reader").expect(0,
            "main 42 of 1000 connected true",
            "sector [17, 93] avoided true updated 2026-12-01 08:30:00 fighters of <Corporation #3 Red Guard> mines of <Trader #4 Bob>",
            "missing -1 '' false null null",
            "in sector [<Trader #4 Bob>] [] [<Planet #12 Terra>] [<Bubble #2>]",
            "lists [<Sector #1>, <Sector #42>] [<Corporation #3 Red Guard>] [<ShipCategory Merchant>] [<PlanetClass M 'Earth'>]",
            "ship user <Trader #4 Bob> category 75 trader 500 planet Terra class M corp <Corporation #3 Red Guard>",
            "distinct 6",
            "script finished");
    }

    @Test
    public void refusesObjectsThatDontExist() throws Exception
    {
        // With 1000 sectors, 1001 is refused, and the category and class whose name keys answer 0
        // are refused as well; none of the seven lookups may be accepted.
        play(CONNECTED, "info shipcat.Nope = 0", "info planetcls.X = 0", "script scripts.Invalid").expect(0,
            "invalid [Invalid sector number: 1001] [Invalid ship id: 2048] [Invalid planet id: 0]"
            + " [Invalid corporation id: 128] [Invalid ship category: Nope] [Invalid planet class: X]"
            + " [Invalid bubble type: 3]");
    }

    @Test
    public void dumpPrintsThroughPrintText() throws Exception
    {
        // No connection answers are given here. The trader's fields reach the host as PrintText
        // commands, whose turn ends with a reply, and the raw relation value is printed as a name.
        play(new String[0], "info trader.Bob = 4", "info trader[4].experience = 500", "info trader[4].relation = 1",
            "script scripts.Dump", "command", "reply").expect(0,
            "command PrintText(=== Trader Dump ===", "id() = 4", "name() = Bob", "experience() = 500",
            "relation() = Allied", "script finished");
    }

    @Test
    public void hostFunctions() throws Exception
    {
        // The host keeps user variables under the name plus the global flag, so 'gold' set as
        // local is not found as global and is null after deletion. Display value 2 is cleared
        // before the end, so only value 1 is printed, with its colour sent as a digit just before
        // the label.
        play(CONNECTED, "function execSwathFunction(View_VisualMap) = true", "script scripts.Functions").expect(0,
            "function setUserVariable(gold,12,5,false)",
            "gold 12,5 global null",
            "function delUserVariable(gold,false)",
            "deleted null",
            "function setUserDisplayValue(1,2Credits,100)",
            "function setUserDisplayValue(2,1Turns,7)",
            "function clearUserDisplayValue(2)",
            "function userAlert(48,Careful",
            "function clearConsole()",
            "map true",
            "resource true",
            "function printTrace(by command",
            "function sector[0].display()",
            "function sector[42].setSectorNote(busy)",
            "display value 1: colour 2, Credits = 100",
            "script finished").lacks("display value 2");
    }
}
