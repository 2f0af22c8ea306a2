package com.jalvorix.event;

import com.jalvorix.Trader;

/**
 * You received a private message.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The content of the message as a String.</li>
 *<li>The encrypted flag as a Boolean. True if the message was encrypted, false
 *if not.</li>
 *<li>A reference to the sender of the message as a Trader.</li>
 *</ul>
 */

public final class PrivateMessage extends SwathEvent
{

   /**
    * Constructs the event with parameters message, encrypted flag, and sender.
    *
    *@param msg The message is a String.
    *@param encrypted The encrypted flag as a Boolean.
    *@param sender The sender of the message.
    */
   private PrivateMessage(String msg, boolean encrypted, Trader sender)
   {
      super();
      // The text is kept by reference; no decryption happens here, even when the encrypted flag is
      // true.
      m_message = msg;
      m_encrypted = encrypted;
      // The sender reference is stored unchecked and may be null.
      m_sender = sender;
   }

   /**
    * Returns the message.
    *
    *@return The message as a String.
    */
   public String getMessage() { return m_message; }

   /**
    * Indicates whether the message was encrypted.
    *
    *@return True if the message was encrypted, false if not.
    */
   public boolean wasEncrypted() { return m_encrypted; }

   /**
    * Returns a reference to the sender.
    *
    *@return A reference to the sender of the message as a Trader.
    */
   public Trader getSender() { return m_sender; }

   private String m_message;
   private boolean m_encrypted;
   private Trader m_sender;

}
