package com.jalvorix.event;

/**
 * A hotkey has been pressed.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The keypress scancode as an Integer.</li>
 *<li>The modifier flags pressed as an Integer.</li>
 *</ul>
 *<p>
 *The modifier flags (if any) are a combination of any of the following flags:
 *MOD_FLAG_SHIFT, MOD_FLAG_CTRL, or MOD_FLAG_ALT.
 * @see com.jalvorix.event.HotKeyReleased
 */

public final class HotKeyPressed extends SwathEvent
{

   /**
    * Constructs the event with parameters for the key and modifiers.
    *
    *@param scancode The key scancode.
    *@param modifiers The modifier flags.
    */
   private HotKeyPressed(int scancode, int modifiers)
   {
      super();
      // The scancode is stored raw, with no mapping to a character or key name.
      m_key = scancode;
      // This is a bit mask, so test one flag with an AND; for example 0x0003 means Shift and Ctrl
      // together.
      m_modifiers = modifiers;
   }

   /**
    * Returns the keypress scancode.
    *
    *@return Returns the keypress scancode.
    */
   public int getKey() { return m_key; }

   /**
    * Returns the modifier flags pressed.
    *
    *@return Returns the modifier flags as an Integer.
    */
   public int getModifiers() { return m_modifiers; }

   private int m_key;
   private int m_modifiers;

   /**
    * This modifier flag indicates that the Shift key was pressed with the
    * hotkey.
    */
   public final static int MOD_FLAG_SHIFT = 0x0001;
   /**
    * This modifier flag indicates that the Ctrl key was pressed with the
    * hotkey.
    */
   public final static int MOD_FLAG_CTRL  = 0x0002;
   /**
    * This modifier flag indicates that the Alt key was pressed with the
    * hotkey.
    */
   public final static int MOD_FLAG_ALT   = 0x0004;

}
