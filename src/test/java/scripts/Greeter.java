/*
 * A user-defined command that sends a hail carrying its Name parameter and sets its result once
 * the text buffer ends in 'over'.
 */
package scripts;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;
import com.jalvorix.UserDefinedCommand;
import com.jalvorix.cmd.Move;

/** A user-defined command: hails somebody and collects the answer up to "over". */
public class Greeter extends UserDefinedCommand
{
    private Parameter m_name;

    public boolean initCommand() throws Exception
    {
        m_name = new Parameter("Name");
        m_name.setString("Ann");
        registerParam(m_name);
        return true;
    }

    public void startCommand() throws Exception
    {
        sendString("hail " + m_name.getString() + RETURN_KEY);
    }

    public void onText(String buffer, String lastLine) throws Exception
    {
        if (buffer.endsWith("over"))
            setResult(buffer);
        // Runs a command from inside this command's onText when the last line is 'nested'; Greet
        // catches the CommandException this gives.
        if (lastLine.equals("nested"))
            Move.exec(3);
    }

    public void endCommand(boolean ok) throws Exception
    {
        Swath.printTrace("greeter ended " + ok);
    }
}
