package com.jalvorix;

import java.util.Date;
import java.util.LinkedList;

/**
* Runs a user daemon for SWATH. Text, events and the daemon's timer reach the
* daemon in arrival order on the daemon's own thread, so the daemon may call
* Swath from any callback without holding up SWATH's feed.
*/
final class UserDefinedDaemonWrapper implements Runnable
{
    //////////////////////////////////////////////////////////////////////////
    // Properties
    //////////////////////////////////////////////////////////////////////////

    private UserDefinedDaemon m_daemon;
    private Thread m_thread = null;
    /**
     * m_bStopped and m_queue are guarded by this object's lock, the same monitor takeNext() waits
     * on.
     */
    private boolean m_bStopped = false;
    /** Incoming text (String) and events (EventIfc) not yet handed on */
    private LinkedList<Object> m_queue = new LinkedList<Object>();


    //////////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////////

    /**
    * Constructor
    */
    UserDefinedDaemonWrapper( UserDefinedDaemon daemon )
    {
        m_daemon = daemon;
    }


    //////////////////////////////////////////////////////////////////////////
    // Start and stop
    //////////////////////////////////////////////////////////////////////////

    /**
    * Runs initDaemon() and starts the daemon's thread. Returns false, and
    * starts nothing, when initDaemon() returns false or throws.
    */
    boolean start()
    {
        try
        {
            // initDaemon() runs on the caller's thread, before the daemon thread exists.
            if (!m_daemon.initDaemon()) return(false);
        }
        catch (Exception e)
        {
            Swath.printTrace(e);
            return(false);
        }
        m_thread = new Thread(this, "Daemon " + getName());
        // A daemon thread never keeps the JVM running on its own.
        m_thread.setDaemon(true);
        m_thread.start();
        return(true);
    }


    /**
    * Ends the daemon's work: endDaemon() runs on its thread, after what it
    * was handed before.
    */
    void stop()
    {
        synchronized (this)
        {
            m_bStopped = true;
            // Wakes takeNext() whether it waits for a timer or without limit, so it sees the stop
            // at once.
            notifyAll();
        }
        try
        {
            // Returns after endDaemon() has run. An interrupt ends the wait early, and the daemon
            // thread may still be working.
            m_thread.join();
        }
        catch (InterruptedException e)
        {}
    }


    String getName()
    {
        return(m_daemon.getName());
    }


    boolean wantEvents()
    {
        return(m_daemon.wantEvents());
    }


    boolean wantIncomingText()
    {
        return(m_daemon.wantIncomingText());
    }


    //////////////////////////////////////////////////////////////////////////
    // Handing on
    //////////////////////////////////////////////////////////////////////////

    synchronized void onText( String text )
    {
        // Only queues and returns, so SWATH's thread never waits for the daemon's processing.
        m_queue.addLast(text);
        // Wakes takeNext() on the daemon thread.
        notifyAll();
    }


    synchronized void onEvent( EventIfc event )
    {
        // Events share the text queue, so text and events reach the daemon in arrival order.
        m_queue.addLast(event);
        notifyAll();
    }


    /**
    * The daemon's thread: hands on text and events, and calls onTimer()
    * once when the timer's time has come.
    */
    public void run()
    {
        Object next;
        while ((next = takeNext()) != null)
        {
            try
            {
                if (next instanceof String)
                    m_daemon.processText((String)next);
                else if (next instanceof EventIfc)
                    m_daemon.onEvent((EventIfc)next);
                else
                {
                    // The timer is used up; onTimer() may set the next one.
                    m_daemon.setTimer(-1);
                    // Anything that is neither String nor EventIfc is the due timer that
                    // takeNext() returned.
                    m_daemon.onTimer((Date)next);
                }
            }
            catch (Exception e)
            {
                // A failing callback is traced, and the loop goes on with the next item.
                Swath.printTrace(e);
            }
        }
        try
        {
            // Runs after the queue has drained, even when callbacks threw.
            m_daemon.endDaemon();
        }
        catch (Exception e)
        {
            Swath.printTrace(e);
        }
    }


    /**
    * Waits for the next text, event or timer; null once the daemon is stopped.
    */
    private synchronized Object takeNext()
    {
        while (true)
        {
            // What was handed on before stop() still reaches the daemon.
            if (!m_queue.isEmpty()) return(m_queue.removeFirst());
            // The stop is seen only once the queue is empty.
            if (m_bStopped) return(null);
            // Read again on every pass because a callback may have changed the timer.
            Date timer = m_daemon.getTimer();
            // wait(0) waits with no time limit until notified.
            long wait = 0;
            if (timer != null)
            {
                wait = timer.getTime() - System.currentTimeMillis();
                // Queued items come first, so a busy queue delays a due timer. run() clears the
                // timer before onTimer(), or it would be returned again on every pass.
                if (wait <= 0) return(timer);
            }
            // An interrupt ends the loop like a stop, but items still queued are never handed on.
            try { wait(wait); } catch (InterruptedException e) { return(null); }
        }
    }
}
