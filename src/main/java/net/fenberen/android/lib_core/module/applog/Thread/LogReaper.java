/*
 * Runs as its own thread, moving events from the shared in-memory queue into the event table,
 * packing stored events into app-log records and uploading those records one at a time. On each
 * loop pass it first saves a queued event if there is one. Otherwise it checks whether the batch
 * interval has elapsed, tries to send a pending app-log record and, failing that, to pack events
 * into a new record, and it waits on the queue monitor only when neither step produced work. An
 * upload blocks the thread until an HTTP callback fires; the callback deletes the record or
 * updates its retry count and timestamp. The stop flag, checked under the queue lock before a
 * dequeue and after each wait, ends the thread.
 */
package net.fenberen.android.lib_core.module.applog.Thread;

import com.android.volley.error.VolleyError;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import net.fenberen.android.lib_core.module.applog.AppLog;
import net.fenberen.android.lib_core.module.applog.bean.LogEntity;
import net.fenberen.android.lib_core.module.applog.bean.LogHeader;
import net.fenberen.android.lib_core.module.applog.config.LogConfig;
import net.fenberen.android.lib_core.module.applog.db.LogDBAPI;
import net.fenberen.android.lib_core.module.applog.db.LogEvent;
import net.fenberen.android.lib_core.module.applog.db.LogQueue;
import net.fenberen.android.lib_core.module.applog.http.LogHttpApi;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.NetworkUtils;
import net.fenberen.android.lib_core.util.StringUtils;

import timber.log.Timber;

/**
 * 处理日志的线程，包括：
 * <p>
 * 1、同步处理事件日志；
 * 2、事件批量触发判断；
 * 3、保存log到批量日志表并上报。
 * <p>
 * 从LogReaper.start()起，就拥有所有注册到Queue上的事件的生杀予夺的权力
 */
public class LogReaper extends Thread {

    /**
     * 最后一次扫描app log表时间
     */
    private long mScanTime = 0;

    /**
     * Time of the last pass that set mBatchTimeReady; the interval is measured from here.
     */
    private long mLastBatchEventTime = 0;

    /**
     * Atomic because setBatchEventInterval can be called from another thread while the run loop
     * reads it on every pass.
     */
    private AtomicLong mBatchEventInterval = new AtomicLong();

    /**
     * One-shot hint for LogDBAPI.tryBatchEvent, reset right after that call, so a time trigger
     * counts for one batch attempt only.
     */
    private boolean mBatchTimeReady = false;

    // 日志共同的请求通用参数
    private final LogHeader mHeader;

    private final LinkedList<LogEvent> mQueue;

    private final AtomicBoolean mStopFlag;

    /**
     * Static, like the lock and the done flag below, so it is shared by every LogReaper in the
     * process.
     */
    private static boolean sSendAppLogSuccess = false;

    /**
     * sendAppLog waits on this monitor until a callback sets sSendAppLogDone and notifies.
     */
    private static final Object sSendAppLogLock = new Object();

    private static boolean sSendAppLogDone = false;

    /**
     * The caller's objects are kept rather than copied, so additions to the queue and the stop
     * flag set by AppLog reach this thread.
     */
    public LogReaper(LogHeader header, LinkedList<LogEvent> queue, AtomicBoolean stopFlag) {
        super("LogReaper");
        mHeader = header;
        mQueue = queue;
        mStopFlag = stopFlag;
    }

    public void setBatchEventInterval(long interval) {
        mBatchEventInterval.set(interval);
    }

    /**
     * 保存一条从队列中取出的事件
     *
     * @param event 待保存的事件
     */
    private synchronized void processItem(LogEvent event) {

        if (event == null) {
            return;
        }

        saveEvent(event);
    }

    private void saveEvent(LogEvent event) {

        if (event == null) {
            return;
        }

        // Stored immediately; batchEvent packs it into an app-log row later.
        LogDBAPI.insertEvent(event);
    }


    /**
     * 同步发送，进入阻塞等待，等收到sucess/fail回调才返回
     *
     * @param entity 要发送的完整日志对象
     * @return True：接口回调成功；false：回调fail
     */
    private synchronized boolean sendAppLog(final long id, LogEntity entity) {
        synchronized (sSendAppLogLock) {
            // Reset before the request, so the wait below cannot end on an earlier call's
            // completion.
            sSendAppLogDone = false;
        }
        // Each callback updates the stored record through onAppLogSent, records the outcome, then
        // sets the done flag and notifies the waiting thread.
        LogHttpApi.requestAppLog("/service/app_log/report/", entity, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object feed) {
                onAppLogSent(id, true);
                sSendAppLogSuccess = true;
                synchronized (sSendAppLogLock) {
                    sSendAppLogDone = true;
                    sSendAppLogLock.notify();
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                onAppLogSent(id, false);
                sSendAppLogSuccess = false;
                synchronized (sSendAppLogLock) {
                    sSendAppLogDone = true;
                    sSendAppLogLock.notify();
                }
            }
        });
        // 进入同步阻塞中...
        synchronized (sSendAppLogLock) {
            try {
                // The loop guards against spurious wake-ups, and wait releases the lock so a
                // callback can enter to signal.
                while (!sSendAppLogDone) {
                    sSendAppLogLock.wait();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sSendAppLogSuccess;
    }

    /**
     * 执行上报成功/失败后恢复日志队列状态的后续处理
     *
     * @param nId     日志数据记录id
     * @param success true:成功   false: 失败
     */
    private void onAppLogSent(long nId, boolean success) {
        // A negative id has no stored record to update or delete.
        if (nId < 0) {
            return;
        }

        if (!success) {
            // The do/while(false) lets break jump to the delete below, while return keeps the
            // record. For example, with max_retry_count 3 a record at retryCount 2 goes to 3 and
            // is kept, and its next failure deletes it.
            do {
                LogQueue log = LogDBAPI.selectAppLog(nId);
                if (!LogQueue.isValid(log)) {
                    // 数据无效，直接返回
                    return;
                }

                long now = System.currentTimeMillis();
                if (now - log.timestamp >= AppLog.LOG_EXPIRE_TIME) {
                    // 过期，需要删除
                    break;
                }
                if (log.retryCount >= LogConfig.max_retry_count) {
                    // 到达最大尝试次数，需要删除
                    break;
                }

                log.retryCount++;
                // Resetting the timestamp makes the expiry check count from the latest failure
                // rather than from creation.
                log.timestamp = now;
                LogDBAPI.updateAppLog(log);

                // 未删除的直接返回
                return;
            } while (false);
        }

        // Reached on success, on expiry, or when the retry limit is hit.
        LogDBAPI.deleteAppLog(nId);
    }

    /**
     * Returns true only when a record was sent and the success callback fired; otherwise the loop
     * goes on to batching.
     */
    private boolean scanAppLog() {
        if (!NetworkUtils.isConnected()) {
            // 网络不可用，不需要执行相关任务
            return false;
        }

        // Expired records are cleaned at most once every 120000 ms.
        if (System.currentTimeMillis() - mScanTime > 1000 * 120) {
            // 两分钟轮询清除过期且未发出的数据，确保它们不堆积
            LogDBAPI.cleanExpireAppLog();
            mScanTime = System.currentTimeMillis();
        }

        LogQueue log = LogDBAPI.pickAppLog();
        if (!LogQueue.isValid(log)) {
            // 没有数据可发送，直接返回
            return false;
        }

        // Blocks this thread until the upload's callback arrives.
        return sendAppLog(log.id, packLogEntity(log));
    }

    private LogEntity packLogEntity(LogQueue log) {
        LogEntity entity = new LogEntity();
        // log.data holds the JSON array written by batchEvent, read back as an array of maps.
        entity.mData = JacksonUtils.readValue(log.data, new TypeReference<Map[]>() {
        });
        entity.mHeader = mHeader;
        return entity;
    }

    /**
     * 把已保存的事件批量打包到app log表
     *
     * @return True：have event to commit
     */
    private boolean batchEvent() {
        // At most LogConfig.once_max_count events are returned, and the time flag is used up by
        // this call whether or not any come back.
        List<LogEvent> events = LogDBAPI.tryBatchEvent(LogConfig.once_max_count, mBatchTimeReady);
        mBatchTimeReady = false;
        if (CollectionUtils.isEmpty(events)) {
            return false;
        }

        final String content = JacksonUtils.writeValueAsString(events);
        if (StringUtils.isEmpty(content)) {
            return false;
        }

        // The whole list is stored as one JSON array row tagged with the EVENT type.
        LogDBAPI.insertAppLog(content, AppLog.ActionQueueType.EVENT.nativeInt);
        // Deletion runs only after the packed row is written, so events are not removed before
        // their copy exists; only the last event's id is passed.
        LogDBAPI.deleteEvent(events.get(events.size() - 1).id);
        return true;
    }

    @Override
    public void run() {
        // Both timers start now, so the next expiry cleanup and the first batch trigger come one
        // full period after startup.
        mScanTime = System.currentTimeMillis();
        mLastBatchEventTime = System.currentTimeMillis();

        // 启动后立即清除一次过期日志
        LogDBAPI.cleanExpireAppLog();

        // Holds an event polled during the idle step, so the next pass saves it without another
        // dequeue.
        LogEvent event = null;
        while (true) {

            if (event == null) {
                synchronized (mQueue) {
                    if (mStopFlag.get()) {
                        Timber.d("LogReaper quit");
                        return;
                    }

                    if (!mQueue.isEmpty()) {
                        event = mQueue.poll();
                    }
                }
            }

            // Saving queued events comes first; the loop drains the queue before doing any network
            // work.
            if (event != null) {
                processItem(event);
                event = null;
                continue;
            }

            long interval = mBatchEventInterval.get();

            // 1、检查批量发送时机是否已到
            // 间隔小于30秒时不做事件polling
            if (interval < 1000 * 30) {
                interval = 0;
            }

            long now = System.currentTimeMillis();
            if (interval > 0) {
                if (now - mLastBatchEventTime > interval) {
                    // 事件polling 时间到了
                    if (NetworkUtils.isConnected()) {
                        // 事件polling 网络也已可用
                        mLastBatchEventTime = now;
                        Timber.d("batch event " + interval);
                        mBatchTimeReady = true;
                    } else {
                        // 网络不可用，不再定时唤醒
                        interval = 0;
                    }
                }
            }

            // 2、发送待提交的app log，或把事件打包成app log
            if (scanAppLog() || batchEvent()) {
                continue;
            }

            // 3、等待新项或者时机
            synchronized (mQueue) {

                // Checked again under the lock, so an event added after the earlier poll is not
                // missed before waiting.
                if (!mQueue.isEmpty()) {
                    event = mQueue.poll();
                    continue;
                }

                try {
                    if (interval > 0) {
                        Timber.d("wait for batch event " + interval);
                        // A timed wait lets the batch interval fire even when no new events
                        // arrive.
                        mQueue.wait(interval);
                    } else {
                        mQueue.wait();
                    }
                } catch (InterruptedException e) {
                    // 不需要处理
                }

                // stop() sets the flag before notifying, so a wake-up caused by stop ends the
                // thread here.
                if (mStopFlag.get()) {
                    Timber.d("LogReaper quit");
                    return;
                }
            }
        }
    }
}
