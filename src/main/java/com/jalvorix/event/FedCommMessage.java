package com.jalvorix.event;

import com.jalvorix.Trader;

/**
 * You received a federation communications message.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The content of the message as a String.</li>
 *<li>The encrypted flag as a Boolean. True if the message was encrypted, false
 *if not.</li>
 *<li>A reference to the current trader who sent the message, as a Trader.</li>
 *</ul>
 */

public final class FedCommMessage extends SwathEvent
{

   /**
    * Constructs the event with parameters message, encrypted flag, and
    * sender.
    *
    *@param msg The message is a String.
    *@param encrypted The encrypted flag as a Boolean.
    *@param sender The current trader who sent the message as a Trader.
    */
   private FedCommMessage(String msg, boolean encrypted, Trader sender)
   {
      super();
      // The message reference is stored without a null check or copy, so getMessage returns
      // exactly what was passed in.
      m_message = msg;
      m_encrypted = encrypted;
      // The sender is stored as given and may be null; getSender returns the same reference.
      m_sender = sender;
   }

   /**
    * Returns the message.
    *
    *@return The message is a String.
    */
   public String getMessage() { return m_message; }

   /**
    * Returns the encrypted flag.
    *
    *@return True if the message was encrypted, false if not.
    */
   public boolean wasEncrypted() { return m_encrypted; }

   /**
    * Returns the sender of the message.
    *
    *@return The current trader who sent the message.
    */
   public Trader getSender() { return m_sender; }

   private String m_message;
   private boolean m_encrypted;
   private Trader m_sender;

}
