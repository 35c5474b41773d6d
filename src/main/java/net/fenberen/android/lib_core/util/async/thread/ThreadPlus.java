package net.fenberen.android.lib_core.util.async.thread;

/**
 * A named thread. Like ThreadFactoryPlus, unless ignoreStatusCheck is set it is made a normal
 * (non-daemon) thread of normal priority, whatever the creating thread is.
 */
public class ThreadPlus extends Thread {

    public ThreadPlus(Runnable runnable, String threadName, boolean ignoreStatusCheck) {
        super(runnable, threadName);
        if (!ignoreStatusCheck) {
            setDaemon(false);
            setPriority(Thread.NORM_PRIORITY);
        }
    }
}
