package com.jalvorix;

import java.util.Enumeration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
* Runs a user script for SWATH. The script's work is done on its own thread,
* so the caller (SWATH's message thread) stays free to answer the script's
* messages.
*/
final class UserDefinedScriptWrapper
{
    //////////////////////////////////////////////////////////////////////////
    // Properties
    //////////////////////////////////////////////////////////////////////////

    private UserDefinedScript m_script;
    /**
     * A single-thread executor, so init and exec run one after the other, in call order, on the
     * same thread.
     */
    private ExecutorService m_thread = null;
    private LockedValue m_aborted = new LockedValue();
    /** Whether SWATH hears how the script ended; an abort(false) ends it silently */
    private volatile boolean m_bNotify = true;
    /** Wakeups not yet taken by standby(), one for each line of text and one for the end */
    private int m_wakeups = 0;
    /**
     * Guards m_wakeups and is the monitor that standby(), wakeup() and abort() use.
     */
    private Object m_lock = new Object();
    /** Events kept for the script until the running command has ended */
    private LockedList<EventIfc> m_events = new LockedList<EventIfc>();


    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * Constructor
    */
    UserDefinedScriptWrapper( UserDefinedScript script )
    {
        m_script = script;
    }


    /**
    * Makes the script Swath's script and readies its thread.
    */
    boolean setup()
    {
        // With no script, no thread is made and Swath's current script stays as it was.
        if (m_script == null) return(false);
        m_thread = Executors.newSingleThreadExecutor(job -> {
            Thread thread = new Thread(job, "Script " + getName());
            // A daemon thread, so a script that never ends cannot keep the JVM running.
            thread.setDaemon(true);
            return(thread);
        });
        Swath.setScript(this);
        return(true);
    }


    //////////////////////////////////////////////////////////////////////////
    // Running the script
    //////////////////////////////////////////////////////////////////////////

    /**
    * Inits the script on its thread: JM_SCRIPT_INIT_OK, or JM_SCRIPT_ABORTED.
    */
    void init()
    {
        run(false);
    }


    /**
    * Runs the script on its thread: JM_SCRIPT_FINISHED, or JM_SCRIPT_ABORTED.
    */
    void exec()
    {
        run(true);
    }


    private void run( final boolean bExec )
    {
        // Returns at once; SWATH learns the outcome only from the message the script thread sends.
        m_thread.execute(() -> {
            try
            {
                if (bExec)
                    m_script.execInstance();
                else
                    m_script.initInstance();
                // An aborted script ends as aborted, even when it didn't call Swath again.
                if (isAborted()) throw new UserAbortException();
                if (bExec)
                    end(Swath.JM_SCRIPT_FINISHED);
                else
                    Swath.sendJavaMessage(Swath.JM_SCRIPT_INIT_OK, Swath.NO_TIMEOUT);
            }
            catch (Throwable t)
            {
                // With notification off, the error is not recorded either.
                if (m_bNotify) Swath.setErrorMsg(t);
                // Any Throwable, Errors included, ends the script as aborted.
                end(Swath.JM_SCRIPT_ABORTED);
            }
        });
    }


    /**
    * The script has ended: it is no longer Swath's script, and SWATH is told.
    */
    private void end( int nCode )
    {
        // Cleared only if still this wrapper, so a script set meanwhile keeps its place.
        if (Swath.getScript() == this) Swath.setScript(null);
        // Called from the executor's own job, so it doesn't wait; later init() or exec() calls are
        // rejected by the executor.
        m_thread.shutdown();
        if (m_bNotify) Swath.sendJavaMessage(nCode, Swath.NO_TIMEOUT);
    }


    /**
    * Gets a list of all parameters the script registered.
    */
    Enumeration getParams()
    {
        return(m_script.getParams());
    }


    /**
    * The script's name, or its class name if it has none.
    */
    String getName()
    {
        String name = m_script.getName();
        // A script whose getName() returns null falls back to its class name.
        if (name == null) name = Tools.getClassName(m_script.getClass());
        return(name);
    }


    //////////////////////////////////////////////////////////////////////////
    // Abort
    //////////////////////////////////////////////////////////////////////////

    /**
    * Aborts the script: its next call into Swath throws UserAbortException.
    * With bNotify false, SWATH isn't told when it has ended.
    */
    void abort( boolean bNotify )
    {
        // Written before the aborted flag, so the script thread sees this choice once it sees the
        // abort.
        m_bNotify = bNotify;
        m_aborted.setBooleanValue(true);
        // Notifying under m_lock wakes a thread in standby() so it returns at once.
        synchronized (m_lock)
        {
            m_lock.notifyAll();
        }
    }


    boolean isAborted()
    {
        return(m_aborted.getBooleanValue());
    }


    //////////////////////////////////////////////////////////////////////////
    // Waiting for a command
    //////////////////////////////////////////////////////////////////////////

    /**
    * Parks the script thread until a wakeup comes, and takes it. Returns at
    * once when the script has been aborted.
    */
    void standby()
    {
        synchronized (m_lock)
        {
            // The loop covers spurious wakeups; the abort check lets standby() return with no
            // wakeup pending.
            while ((m_wakeups == 0) && !isAborted())
            {
                try { m_lock.wait(); } catch (InterruptedException e) { }
            }
            // After an abort with nothing pending, nothing is taken, so the count never drops
            // below zero.
            if (m_wakeups > 0) m_wakeups--;
        }
    }


    /**
    * Wakes the script thread; a wakeup that comes before standby() is kept.
    */
    void wakeup()
    {
        synchronized (m_lock)
        {
            // Counted rather than flagged, so two wakeups before standby() let it return twice
            // without waiting.
            m_wakeups++;
            m_lock.notifyAll();
        }
    }


    //////////////////////////////////////////////////////////////////////////
    // Events
    //////////////////////////////////////////////////////////////////////////

    /**
    * Keeps an event for the script.
    */
    void onEvent( EventIfc event )
    {
        // Called from another thread; LockedList does the locking.
        m_events.addTailValue(event);
    }


    /**
    * Hands the kept events in order to the script; called on the script
    * thread after each command.
    */
    void handleEvents() throws Exception
    {
        EventIfc event;
        // Events added during the loop are handed on too. If the script's onEvent() throws, the
        // rest stay queued for the next call.
        while ((event = m_events.removeHeadValue()) != null)
            m_script.onEvent(event);
    }
}
