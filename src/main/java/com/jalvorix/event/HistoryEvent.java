package com.jalvorix.event;

import com.jalvorix.EventIfc;

/**
 * Wraps an old event from the event history.
 *<p>
 *<i>Parameters:</i>
 *<br>A reference to an object that describes the old event. It is of type
 *EventIfc.
 */

public final class HistoryEvent extends SwathEvent
{

   private HistoryEvent(EventIfc event)
   {
      super();
      // The wrapped event is kept as is and may be null; getOldEvent hands back the same
      // reference.
      m_event = event;
   }

   /**
    * Returns the old event.
    *
    *@return The old event.
    */
   public EventIfc getOldEvent() { return m_event; }

   private EventIfc m_event;

}
