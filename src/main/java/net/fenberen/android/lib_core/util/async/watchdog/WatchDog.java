/*
 * Runs a background-priority thread that takes items from a caller-supplied blocking queue one at
 * a time. It hands each item to the listener, then pauses for the bark interval before taking the
 * next, so the listener sees at most one item per interval. quit sets a volatile flag and
 * interrupts the thread. An interrupt while waiting on take only ends the loop when that flag is
 * set; otherwise the thread goes back to waiting.
 */
package net.fenberen.android.lib_core.util.async.watchdog;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

import timber.log.Timber;

/**
 * 提供队列缓存，在设定的时间间隔为进行通知的线程
 * <p/>
 * @param <T>
 */
public class WatchDog<T> extends Thread {

    private volatile boolean mQuit = false;

    private final BlockingQueue<T> mQueue;
    private String mName;
    /**
     * Pause after each delivery, in milliseconds. The shorter constructor keeps the default of
     * 100, and zero or a negative value skips the pause.
     */
    private volatile long mBarkInterval = 100;
    private WatchDogListener mWatchDogListener;

    public WatchDog(String name, BlockingQueue<T> queue, long barkInterval, WatchDogListener<T> watchDogListener) {
        super("WatchDog-Thread");
        mName = name;
        mQueue = queue;
        mWatchDogListener = watchDogListener;
        mBarkInterval = barkInterval;
    }

    public WatchDog(String name, BlockingQueue<T> queue, WatchDogListener<T> watchDogListener) {
        super("WatchDog-Thread");
        mName = name;
        mQueue = queue;
        mWatchDogListener = watchDogListener;
    }

    @Override
    public synchronized void start() {
        super.start();
    }

    public synchronized void quit() {
        mQuit = true;
        interrupt();
    }

    public synchronized void setBarkInterval(long barkInterval) {
        mBarkInterval = barkInterval;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        while (true) {
            T value;

            try {
                // Get the next value, waiting until we're sure there
                // is something to process.
                value = mQueue.take();
            } catch (InterruptedException e) {
                Timber.d("exception : " + e.toString());
                // We may have been interrupted because it was time to quit.
                if (mQuit) {
                    Timber.d("WatchDog quit! %s", mName);
                    return;
                }
                continue;
            }
            if (value == null) {
                continue;
            }

            Timber.d("WatchDog bark! %s", mName);
            if (mWatchDogListener != null) {
                mWatchDogListener.onWatchDogBark(value);
            }

            // An interrupt during the pause lands in the catch below and ends the loop whether or
            // not quit was called.
            try {
                if (mBarkInterval > 0) {
                    Thread.sleep(mBarkInterval);
                }

            } catch (Exception e) {
                Timber.d("exception : " + e.toString());
                break;
            }
        }
    }
}
