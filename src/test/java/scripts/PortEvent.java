package scripts;

import com.jalvorix.UserDefinedEvent;

/** Happens when the incoming text tells that we docked. */
public class PortEvent extends UserDefinedEvent
{
    public boolean onText(String buffer, String lastLine)
    {
        // Returning true raises the event, and "docked" may stand anywhere in the buffer.
        return buffer.contains("docked");
    }
}
