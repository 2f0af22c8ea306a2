/*
 * Runs seven built-in commands in turn and traces the decoded result of six of them, with arrays
 * turned to text by Arrays.toString; VisualMap's result is not traced. A session gives each
 * command one turn, in this order; a command left with no turn ends with no reply.
 */
package scripts;

import com.jalvorix.Swath;
import com.jalvorix.UserDefinedScript;
import com.jalvorix.cmd.PlotCourse;
import com.jalvorix.cmd.Rob;
import com.jalvorix.cmd.ShowWhoIsPlaying;
import com.jalvorix.cmd.Steal;
import com.jalvorix.cmd.VisualMap;
import com.jalvorix.cmd.WaitForPrompt;
import com.jalvorix.cmd.WaitForText;

import java.util.Arrays;

/** Runs built-in commands and traces their decoded replies. */
public class Commands extends UserDefinedScript
{
    public boolean runScript() throws Exception
    {
        Swath.printTrace("course " + Arrays.toString(PlotCourse.exec(1, 42)));
        Swath.printTrace("rob " + Rob.exec());
        Swath.printTrace("steal " + Steal.exec(2));
        Swath.printTrace("players " + Arrays.toString(ShowWhoIsPlaying.exec()));
        VisualMap.exec(true);
        Swath.printTrace("text " + WaitForText.exec("Trade"));
        Swath.printTrace("prompt " + WaitForPrompt.exec(Swath.COMMAND_PROMPT));
        return true;
    }
}
