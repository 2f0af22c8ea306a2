package com.jalvorix.event;

/**
 * A user button has been pressed.
 *<p>
 *<i>Parameters:</i>
 *<ul>
 *<li>The ASCII value of the pressed button as a Character.</li>
 *</ul>
 */

public final class UserButtonPressed extends SwathEvent
{

   /**
    * Constructs the event with a parameter for the button's Character value.
    *
    *@param button The character value of the pressed button's ASCII value.
    */
   private UserButtonPressed(int button)
   {
      super();
      // The cast keeps only the low 16 bits, so 65 becomes 'A' and 65601 also becomes 'A'.
      m_button = (char)button;
   }

   /**
    * Indicates the value of the pressed button.
    *
    *@return The character value of the pressed button's ASCII value.
    */
   public char getButton() { return m_button; }

   private char m_button;

}
