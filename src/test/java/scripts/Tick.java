package scripts;

import com.jalvorix.UserDefinedEvent;

/** Posted by the daemon Watcher when its timer comes. */
public class Tick extends UserDefinedEvent
{
}
