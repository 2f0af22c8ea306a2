package scripts;

import com.jalvorix.EventIfc;
import com.jalvorix.UserDefinedDaemon;

/** A daemon that wants text but no events; it tells what it got when it ends. */
public class Deaf extends UserDefinedDaemon
{
    private int m_texts = 0;
    private int m_events = 0;

    /**
     * Only text is enabled, so the event count is expected to stay at 0 even though onEvent
     * exists.
     */
    public boolean initDaemon() { enableIncomingText(); return true; }

    public void onText(String buffer, String lastLine) { m_texts++; }

    public void onEvent(EventIfc event) { m_events++; }

    public void endDaemon() throws Exception
    {
        printTrace("deaf texts " + m_texts + " events " + m_events);
    }
}
