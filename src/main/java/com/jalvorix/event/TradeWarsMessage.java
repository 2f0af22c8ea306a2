package com.jalvorix.event;

/**
 * You received a Trade Wars message.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The content of the message as a String.</li>
 *<li>The name of the sender as a String.</li>
 *</ul>
 */

public final class TradeWarsMessage extends SwathEvent
{

   /**
    * Constructs the event with parameters message and sender.
    *
    *@param msg The message is a String.
    *@param sender The message's sender is a String.
    */
   private TradeWarsMessage(String msg, String sender)
   {
      super();
      m_message = msg;
      // The sender is a plain name String, not a Trader as in the other message events, so no
      // lookup happens here.
      m_sender = sender;
   }

   /**
    * Returns the message.
    *
    *@return The message.
    */
   public String getMessage() { return m_message; }

   /**
    * Returns the name of the sender.
    *
    *@return The name of the sender.
    */
   public String getSender() { return m_sender; }

   private String m_message;
   private String m_sender;

}
