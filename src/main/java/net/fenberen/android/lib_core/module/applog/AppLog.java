/*
 * Collects analytics events on caller threads and passes them through two bounded queues to
 * background threads that store and upload them. A static onEvent builds a LogEvent with the
 * current user id and timestamp, wraps it in an ActionQueueItem and appends it to the action
 * queue. The ActionReaper thread, started by the constructor, starts a LogReaper first and then
 * moves items from the action queue to the log queue it shares with that LogReaper. init must run
 * before getInstance returns an instance, and onEvent does nothing until the instance exists. quit
 * sets a process-wide stop flag, empties both queues and wakes the threads waiting on them so they
 * can exit.
 */
package net.fenberen.android.lib_core.module.applog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fenberen.android.lib_core.module.applog.Thread.LogReaper;
import net.fenberen.android.lib_core.module.applog.bean.LogHeader;
import net.fenberen.android.lib_core.module.applog.config.LogConfig;
import net.fenberen.android.lib_core.module.applog.db.LogEvent;
import net.fenberen.android.lib_core.module.applog.http.LogHttpManager;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.StringUtils;

import timber.log.Timber;

public class AppLog {

    /**
     * Created lazily by getInstance; onEvent reads it directly and drops events while it is null.
     */
    private static AppLog INSTANCE;

    public static final long LOG_EXPIRE_TIME = 432000000; // 5天，单位：毫秒

    public static final int LOG_MAX_RETRY = 5;              // 最大重试次数

    /**
     * Static, so setUserId on the instance changes the uid of every later event, while events
     * built before the call keep the old value (null if it was never set).
     */
    private static String mUserId;

    /**
     * Gate for getInstance: until init sets it, getInstance returns null and no threads are
     * started.
     */
    private static boolean sInit;

    /*  队列MAX长度定的比较大，正常情况下是用不到的，作为异常容错保护 */
    private static final int MAX_QUEUE_SIZE = 2000;

    /**
     * Filled by enqueue(ActionQueueItem) on caller threads and drained by ActionReaper; the list
     * itself is the monitor for their wait and notify calls.
     */
    private final LinkedList<ActionQueueItem> mActionQueue = new LinkedList<>();

    /**
     * Shared with LogReaper, which polls it under the same monitor; this class only adds to it and
     * clears it on stop.
     */
    private final LinkedList<LogEvent> mLogQueue = new LinkedList<>();

    private volatile LogReaper mLogReaper = null;

    // LogReaper退出标志，置为true时LogReaper退出
    private final AtomicBoolean mStopFlag = new AtomicBoolean();

    // 日志请求通用参数
    private final LogHeader mHeader = new LogHeader();

    /**
     * quit and getInstance both lock this, so setting the stop flag and creating the instance
     * never run at the same time.
     */
    private static final Object sLock = new Object();

    /**
     * Only quit writes it, and only to true; once it is set, enqueue and processItem drop
     * everything.
     */
    private static volatile boolean sStopped;

    public enum ActionQueueType {
        EVENT(0);

        /**
         * LogReaper.batchEvent passes this to LogDBAPI.insertAppLog as the record type.
         */
        public final int nativeInt;

        ActionQueueType(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    private static class ActionQueueItem {
        final ActionQueueType type;
        /**
         * processItem checks this value's class: for EVENT only a LogEvent is forwarded, and
         * anything else is dropped silently.
         */
        Object obj;

        ActionQueueItem(ActionQueueType type) {
            this.type = type;
        }
    }

    /**
     * Action通用数据处理线程
     * 先启动LogReaper，然后只做ActionQueue Dequeue操作，
     * 把取出的Action分发处理，直到收到退出通知
     */
    private class ActionReaper extends Thread {
        ActionReaper() {
            super("ActionReaper");
        }

        @Override
        public void run() {
            // The log reaper must be running before items are handed to its queue; if it fails to
            // start, this thread ends and nothing drains the action queue.
            if (!setupLogReaper()) {
                Timber.d("can not setup ActionReaper");
                return;
            }
            // 处理队列的循环，直到通知退出
            while (true) {
                Timber.d("ActionReaper -> loop start");
                ActionQueueItem item = null;
                // The stop flag is read while the monitor is held, so a stop() that notifies after
                // this check can only do so once wait has released the lock, and the wake-up is
                // not lost.
                synchronized (mActionQueue) {
                    if (sStopped) {
                        break;
                    }
                    if (mActionQueue.isEmpty()) {
                        // 硬等，等到有数据添加Push进来
                        try {
                            // Woken by enqueue, by stop(), by an interrupt or spuriously; if the
                            // queue is still empty, item stays null and the loop repeats.
                            mActionQueue.wait();
                        } catch (InterruptedException e) {
                            // 不需要处理
                        }
                        if (sStopped) {
                            break;
                        }
                        if (!mActionQueue.isEmpty()) {
                            item = mActionQueue.poll();
                        }
                    } else {
                        item = mActionQueue.poll();
                    }
                }
                // Dispatch happens outside the lock, so callers of enqueue are not blocked while
                // the item is moved to the log queue.
                if (item != null) {
                    // 具体把一条log item分发出去
                    processItem(item);
                }
                Timber.d("ActionReaper -> loop end");
            }
            Timber.d("ActionReaper quit");
        }
    }

    /**
     * Runs once, on the thread that first calls getInstance after init, so config and HTTP setup
     * finish before the ActionReaper thread starts.
     */
    private AppLog() {
        LogConfig.init();
        // 初始化日志http接口
        LogHttpManager.init();
        new ActionReaper().start();
    }

    public static void init() {
        sInit = true;
        getInstance();
    }

    /**
     * A second call returns at the flag check; if no instance exists yet, only the flag is set.
     */
    public static void quit() {
        synchronized (sLock) {
            if (sStopped) {
                return;
            }
            sStopped = true;
            if (INSTANCE != null) {
                INSTANCE.stop();
            }
        }
    }

    /**
     * Clearing drops events not yet handed on, and mStopFlag is set before the log queue is
     * notified so LogReaper sees it when it wakes.
     */
    private void stop() {
        synchronized (mActionQueue) {
            mActionQueue.clear();
            mActionQueue.notify();
        }
        mStopFlag.set(true);
        synchronized (mLogQueue) {
            mLogQueue.clear();
            mLogQueue.notifyAll();
        }
    }

    public static AppLog getInstance() {
        if (!sInit) {
            return null;
        }

        synchronized (sLock) {
            if (INSTANCE == null) {
                synchronized (AppLog.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new AppLog();
                    }
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 启动一个线程LogReaper
     *
     * @return True：启动成功
     * False：启动失败
     */
    private boolean setupLogReaper() {
        try {
            // The header, queue and stop flag are passed by reference, so LogReaper sees this
            // instance's queue additions and stop request.
            mLogReaper = new LogReaper(mHeader, mLogQueue, mStopFlag);
            // LogReaper treats values below 30 seconds as no timed batching.
            mLogReaper.setBatchEventInterval(LogConfig.polling_interval);
            mLogReaper.start();
        } catch (Exception e) {
            Timber.w("failed to start LogReaper: " + e);
            return false;
        }
        return true;
    }

    /**
     * 在ActionReaper线程中运行
     */
    private void processItem(ActionQueueItem item) {
        // Items already taken from the queue when quit ran are discarded here.
        if (sStopped) {
            return;
        }
        Timber.d("processItem -> item type = %s", item.type);
        switch (item.type) {
            case EVENT:
                if (item.obj instanceof LogEvent) {
                    enqueue((LogEvent) item.obj);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 在调用方线程中运行
     */
    private void enqueue(ActionQueueItem item) {
        if (item == null) {
            return;
        }
        synchronized (mActionQueue) {
            if (sStopped) {
                return;
            }
            // With 2000 items waiting, the oldest is removed first, so the queue never exceeds
            // MAX_QUEUE_SIZE and the newest event always gets in.
            if (mActionQueue.size() >= MAX_QUEUE_SIZE) {
                // 丢弃最旧未处理的事件
                mActionQueue.poll();
            }

            mActionQueue.add(item);
            // Wakes ActionReaper if it is waiting on this monitor.
            mActionQueue.notify();
        }
    }

    /**
     * 在ActionReaper线程中运行
     * Enqueue对应log类型的保存请求
     */
    private void enqueue(LogEvent event) {
        // Events failing LogEvent.isValid are dropped here rather than stored.
        if (!LogEvent.isValid(event)) {
            return;
        }

        synchronized (mLogQueue) {
            if (mLogQueue.size() >= MAX_QUEUE_SIZE) {
                // 丢弃最旧未处理的事件
                mLogQueue.poll();
            }

            mLogQueue.add(event);
            // Wakes LogReaper from its idle wait, timed or not.
            mLogQueue.notify();
        }
    }

    /**
     * Each overload funnels into the four-argument String version, passing null for any missing
     * name, value or map.
     */
    public static void onEvent(String eventId) {
        onEvent(eventId, null, null, null);
    }

    @SuppressWarnings("unchecked")
    public static void onEvent(String eventId, String eventName) {
        onEvent(eventId, eventName, null, null);
    }

    @SuppressWarnings("unchecked")
    public static void onEvent(String eventId, String eventName, String eventLabel) {
        onEvent(eventId, eventName, eventLabel, null);
    }

    public static void onEvent(String eventId, String eventName, long eventValue) {
        onEvent(eventId, eventName, eventValue, null);
    }

    public static void onEvent(String eventId, HashMap<String, String> eventKv) {
        onEvent(eventId, null, null, eventKv);
    }

    public static void onEvent(String eventId, String eventName, HashMap<String, String> eventKv) {
        onEvent(eventId, eventName, null, eventKv);
    }

    public static void onEvent(String eventId, String eventName, long eventValue, HashMap<String, String> eventKv) {

        // The number is stored as its decimal text, for example 42 becomes "42".
        onEvent(eventId, eventName, String.valueOf(eventValue), eventKv);
    }

    public static void onEvent(String eventId, String eventName, String eventValue, HashMap<String, String> eventKv) {
        // Events are dropped before init has created the instance, and when eventId is empty.
        if (INSTANCE == null) {
            return;
        }
        if (StringUtils.isEmpty(eventId)) {
            return;
        }
        INSTANCE.doOnEvent(eventId, eventName, eventValue, eventKv);
    }

    /**
     * Runs on the caller's thread; the map is serialized to JSON here, so changes made to eventKv
     * after the call do not alter extra_str, while extra still holds the same map object.
     */
    private void doOnEvent(String eventId, String eventName, String eventValue, HashMap<String, String> eventKv) {
        LogEvent e = new LogEvent();
        e.event = eventId;
        e.label = eventName;
        e.value = eventValue;
        e.extra_str = JacksonUtils.writeValueAsString(eventKv);
        e.extra = eventKv;
        e.uid = mUserId;
        // Capture time, not the time the event reaches the database.
        e.timestamp = System.currentTimeMillis();
        ActionQueueItem item = new ActionQueueItem(ActionQueueType.EVENT);
        item.obj = e;
        enqueue(item);
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }
}
