package com.jalvorix;

import com.jalvorix.cmd.Land;
import com.jalvorix.cmd.Move;

import java.util.Enumeration;

/**
* This class implements the test program.
*/
class Test
{
    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * main()
    */
    public static void main( String[] args )
    {
        // Init data
        UserDefinedScript uds     = null;
        UserDefinedScriptWrapper wrappedUds = null;
        Object            dummy   = new Object();

        try
        {
            // Header
            System.out.println("=== Test ===");
            System.out.println();

            // Init Swath
            Swath.m_bTest = true;
            // Clear the message flag before any script step, so the waits below only react to
            // messages raised after this point.
            Swath.m_test.setBooleanValue(false);
            uds = new Test().new TestScript();
            wrappedUds = new UserDefinedScriptWrapper(uds);

            // Init script
            System.out.println("Setup script...");
            if (wrappedUds.setup())
                System.out.println("Setup OK");
            else
                error();

            System.out.println("Init script...");
            wrappedUds.init();
            // Init succeeds on JM_SCRIPT_INIT_OK and fails on JM_SCRIPT_ABORTED; any other message
            // is acknowledged and skipped.
            if (processJavaMsgsAndWaitFor(Swath.JM_SCRIPT_INIT_OK, Swath.JM_SCRIPT_ABORTED))
                System.out.println("Init OK");
            else
                error();

            // Display script parameters
            System.out.println("Get parameters...");
            Enumeration params = wrappedUds.getParams();
            while (params.hasMoreElements())
            {
                Parameter param = (Parameter)params.nextElement();
                System.out.println(param.toString());
            }

            // Exec script
            System.out.println("Execute script...");
            wrappedUds.exec();
            // Execution succeeds on JM_SCRIPT_FINISHED and fails on JM_SCRIPT_ABORTED.
            if (processJavaMsgsAndWaitFor(Swath.JM_SCRIPT_FINISHED, Swath.JM_SCRIPT_ABORTED))
                System.out.println("Script OK");
            else
                error();

            // Wait...
            synchronized(dummy) { dummy.wait(); }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
    * Returns true when msg1 is received and false when msg2 is received.
    * Ignores other messages.
    */
    static boolean processJavaMsgsAndWaitFor( int msg1, int msg2 )
    {
        // Polls every millisecond and only returns when msg1 or msg2 arrives, so a message that
        // never comes blocks forever.
        while (true)
        {
            // Wait for data
            if (!Swath.m_test.getBooleanValue())
            {
                try { Thread.sleep(1); } catch (InterruptedException e) { }
                continue;
            }

            // Lower the flag before handling it, so the next raised message is seen as new.
            Swath.m_test.setBooleanValue(false);

            // Check message, JM_GET_INFO and JM_EXEC_COMMAND are always ignored
            if ((Swath.m_testMsg != Swath.JM_GET_INFO) && (Swath.m_testMsg != Swath.JM_EXEC_COMMAND))
            {
                if (Swath.m_testMsg == msg1) return(true);
                if (Swath.m_testMsg == msg2) return(false);
            }

            // Only skipped messages are acknowledged here. A matching msg1 or msg2 returns first
            // and is left unacknowledged for the caller.
            Swath.messageProcessed();
        }
    }


    /**
    * Some error occured.
    */
    static void error()
    {
        Object dummy = new Object();
        System.out.println(Swath.getErrorMsg());
        // Nothing can notify this local object, so the wait lasts until the thread is interrupted,
        // and the exit only runs after that.
        try { synchronized(dummy) { dummy.wait(); } } catch (InterruptedException e) { }
        System.exit(-1);
    }


    //////////////////////////////////////////////////////////////////////////
    // Scripts
    //////////////////////////////////////////////////////////////////////////

    /**
    * Example script
    */
    class TestScript extends UserDefinedScript
    {
        /** Parameters */
        private Parameter sector;
        private Parameter planet;


        /**
        * Short name for this script.
        */
        public String getName()
        {
            return "Example Script #1";
        }


        /**
        * Init this script.
        */
        public boolean initScript() throws Exception
        {
            // Are we at command prompt?
            if (!atPrompt(Swath.COMMAND_PROMPT)) return(false);

            // Create params
            sector = new Parameter("Move to sector");
            // The target sector defaults to the current sector.
            sector.setInteger(Swath.main.currSector());
            planet = new Parameter("Land on planet");
            planet.setType(Parameter.INTEGER);

            // Register params
            registerParam(sector);
            registerParam(planet);

            // Done
            return(true);
        }


        /**
        * Script starts here.
        */
        public boolean runScript() throws Exception
        {
            // Runs in order: move to the sector parameter first, then land on the planet
            // parameter.
            Move.exec(sector.getInteger());
            Land.exec(planet.getInteger());

            return(true);
        }


        /**
        * Script ended
        */
        public void endScript( boolean ok )
        {
        }
    }
}
