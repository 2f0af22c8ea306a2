/*
 * A daemon that takes incoming text and events and traces each. When the buffer ends in 'tick' it
 * sets a timer, and the timer posts a Tick event.
 */
package scripts;

import com.jalvorix.EventIfc;
import com.jalvorix.UserDefinedDaemon;

import java.util.Date;

/** A daemon: on the text "tick" it sets its timer, which posts a Tick. */
public class Watcher extends UserDefinedDaemon
{
    public boolean initDaemon() throws Exception
    {
        enableIncomingText();
        enableEvents();
        printTrace("watcher init");
        return true;
    }

    public void onText(String buffer, String lastLine) throws Exception
    {
        printTrace("watcher text " + lastLine);
        if (buffer.endsWith("tick"))
            setTimer(0);
        // The buffer is cleared after each text, so a later text is checked without the 'tick'
        // already seen.
        setBufferText("");
    }

    public void onTimer(Date when) throws Exception
    {
        printTrace("watcher timer");
        postEvent(new Tick());
    }

    public void onEvent(EventIfc event) throws Exception
    {
        printTrace("watcher event " + event.getClassName());
    }

    public void endDaemon() throws Exception
    {
        printTrace("watcher end");
    }
}
