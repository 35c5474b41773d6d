/*
 * Background thread that moves sync items from a shared in-memory list into the database, packs
 * stored items into JSON batches and uploads pending batches one at a time. Each pass of run first
 * persists any polled item, then tries to upload a stored batch, then tries to form a new batch,
 * and waits on the list only when none of these found work. The list and stop flag come from the
 * creator, and the thread waits on the list's monitor, so whoever adds items or sets the flag must
 * notify on that monitor to wake it. Uploads block this thread until the network callback signals,
 * so batches go out strictly in sequence.
 */
package net.fenberen.android.musicfm.api.sync.thread;

import com.android.volley.error.VolleyError;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.NetworkUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.sync.http.SyncHttpAPI;
import net.fenberen.android.musicfm.bean.SyncItem;
import net.fenberen.android.musicfm.bean.SyncQueue;

import timber.log.Timber;

public class SyncReaper extends Thread {


    /**
     * A failed batch is kept for a new attempt while its retry count is below 18; at 18 the next
     * failure deletes it.
     */
    private static final int MAX_RETRY_COUNT = 18;
    /**
     * Seven days in seconds (604800); onSyncLogSent multiplies by 1000 to compare with millisecond
     * timestamps.
     */
    private static final int LOG_EXPIRE_TIME = 7 * 24 * 60 * 60;
    /**
     * Upper bound on items requested from the database for one batch.
     */
    private static final int ONCE_MAX_COUNT = 1000;

    private final LinkedList<SyncItem> mQueue;
    private final AtomicBoolean mStopFlag;

    /**
     * Time of the last expired-batch cleanup; scanSyncQueue runs the cleanup again once more than
     * two minutes have passed.
     */
    private long mScanTime = 0;
    private long mLastBatchEventTime = 0;
    /**
     * Set by run when the batch interval elapses while connected, passed once to tryBatchSyncItem,
     * then cleared; only this thread touches it.
     */
    private boolean mBatchTimeReady;
    /**
     * Written from other threads through setBatchInterval; run treats any value below 10000 ms as
     * disabled.
     */
    private AtomicLong mBatchEventInterval = new AtomicLong();

    /**
     * True while the loop is working and false just before it waits; volatile so getHot on another
     * thread sees the latest value.
     */
    private volatile boolean mIsHot = false;

    public SyncReaper(LinkedList<SyncItem> queue, AtomicBoolean stopFlag) {
        super("SyncReaper");
        mQueue = queue;
        mStopFlag = stopFlag;
    }

    public void setBatchInterval(long interval) {
        mBatchEventInterval.set(interval);
    }

    public boolean getHot() {
        return mIsHot;
    }

    /**
     * Synchronized on this reaper, the same monitor sendSyncQueue holds, so persisting an item and
     * sending a batch never overlap.
     */
    private synchronized void processItem(SyncItem syncItem) {

        if (syncItem == null) return;

        saveSyncItem(syncItem);
    }

    /**
     * 保存syncitem
     *
     * @param item
     */
    private void saveSyncItem(SyncItem item) {

        if (item == null) return;

        DBAPI.insertSyncItem(item);
    }


    /**
     * Handshake with the network callback: the callback sets done and notifies under this lock,
     * and the sender waits until done is true. This also covers a callback that fires before the
     * wait begins.
     */
    private final Object mSendSyncQueueLock = new Object();
    private boolean mSendSyncQueueSuccess = false;
    private boolean mSendSyncQueueDone = false;

    /**
     * Returns whether the upload succeeded. It blocks until the listener fires, so it must not run
     * on the thread that delivers callbacks; SyncHttpManager delivers on its own executor.
     */
    private synchronized boolean sendSyncQueue(final long id, SyncQueue q) {
        synchronized (mSendSyncQueueLock) {
            // Reset before sending so the done flag left by the previous batch cannot end this
            // wait at once.
            mSendSyncQueueDone = false;
        }
        SyncHttpAPI.requestSyncLog("/myfm/songlist/sync_up/", q, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object response) {

                // The database is updated before the waiting thread is released, so the next scan
                // already sees this batch deleted.
                onSyncLogSent(id, true);

                mSendSyncQueueSuccess = true;

                synchronized (mSendSyncQueueLock) {
                    mSendSyncQueueDone = true;
                    mSendSyncQueueLock.notify();
                }
            }

            @Override
            public void onFailure(VolleyError error) {

                onSyncLogSent(id, false);

                mSendSyncQueueSuccess = false;

                synchronized (mSendSyncQueueLock) {
                    mSendSyncQueueDone = true;
                    mSendSyncQueueLock.notify();
                }
            }
        });

        synchronized (mSendSyncQueueLock) {
            try {
                // The loop re-checks the flag after each wakeup, so a spurious wakeup does not end
                // the wait.
                while (!mSendSyncQueueDone) {
                    mSendSyncQueueLock.wait();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mSendSyncQueueSuccess;
    }

    /**
     * Success deletes the batch. On failure the batch stays, with retryCount raised and timestamp
     * set to now, while it is under seven days past its timestamp and retryCount is below 18;
     * otherwise it is deleted. Because each retry moves the timestamp, age counts from the last
     * failure. Example: retryCount 17, one hour old becomes 18 and stays; the next failure deletes
     * it.
     */
    private void onSyncLogSent(long id, boolean success) {

        // Negative ids leave the database untouched.
        if (id < 0) return;

        if (!success) {
            SyncQueue q = DBAPI.selectSyncQueue(id);

            // When the stored batch no longer reads as valid, nothing is updated or deleted.
            if (!SyncQueue.isValid(q)) return;

            long now = System.currentTimeMillis();
            if ((now - q.timestamp < LOG_EXPIRE_TIME * 1000L) &&
                    (q.retryCount < MAX_RETRY_COUNT)) {

                // 修改时间然后等着再发送
                q.retryCount++;
                q.timestamp = now;
                DBAPI.updateSyncQueue(q);

                return;
            }
        }

        DBAPI.deleteSyncQueue(id);

        return;
    }

    /**
     * Returns false when offline or when no valid batch is pending; otherwise returns the upload
     * result, so run loops straight back only after a successful send.
     */
    private boolean scanSyncQueue() {

        if (!NetworkUtils.isConnected()) return false;

        SyncQueue q;

        // Expired batches are purged at most once per 120000 ms of scanning.
        if (System.currentTimeMillis() - mScanTime > 2 * 60 * 1000) {
            DBAPI.cleanExpireSyncQueue();

            mScanTime = System.currentTimeMillis();
        }

        q = DBAPI.pickSyncQueue();

        if (q != null) Timber.d("syncqueue = %s", q.toString());

        if (!SyncQueue.isValid(q)) {
            Timber.d("scanSyncQueue no more log!!");
            return false;
        }

        Timber.d("scanSyncQueue log is %s", q.id);

        return sendSyncQueue(q.id, q);
    }

    /**
     * Reads up to 1000 stored items, writes them as one JSON string into a new batch row, then
     * passes the last item's id to deleteSyncItem. It returns false when nothing is read or
     * serialization yields an empty string.
     */
    private boolean batchSyncItem() {

        Timber.d("mBatchTimeReady = %s", mBatchTimeReady);
        List<SyncItem> items = DBAPI.tryBatchSyncItem(ONCE_MAX_COUNT, mBatchTimeReady);
        // Cleared right after use, so one interval tick affects only one batch attempt, even when
        // that attempt finds nothing.
        mBatchTimeReady = false;

        if (CollectionUtils.isEmpty(items)) {
            Timber.d("batch empty");
            return false;
        }

        // 对batchitem进行序列化
        String log =JacksonUtils.writeValueAsString(items);

        Timber.d("batch log is %s ", log);

        if (StringUtils.isEmpty(log)) {
            return false;
        }


        // 保存数据到数据库
        DBAPI.insertSyncQueue(log);

        // The batch row is inserted before this deletion, so items are not removed until their
        // batch has been stored.
        long lastId = items.get(items.size() - 1).id;
        DBAPI.deleteSyncItem(lastId);

        return true;
    }


    @Override
    public void run() {

        // Holds an item taken from the list but not yet persisted, including one taken just before
        // waiting.
        SyncItem start = null;

        mScanTime = System.currentTimeMillis();
        mLastBatchEventTime = System.currentTimeMillis();

        // One cleanup at startup; later ones are throttled inside scanSyncQueue.
        DBAPI.cleanExpireSyncQueue();

        while (true) {

            mIsHot = true;

            // an item taken while about to wait is processed without polling again
            if (start == null) {
                synchronized (mQueue) {
                    // The stop flag is checked under the list lock, the same lock the wait below
                    // holds.
                    if (mStopFlag.get()) {
                        break;
                    }
                    if (!mQueue.isEmpty()) {
                        start = mQueue.poll();
                    }
                }
            }

            // Each item is persisted and the loop restarts before any upload or batching, so the
            // list is drained first.
            if (start != null) {// 如果有event,先持久化处理
                processItem(start);
                Timber.d("如果有event,先持久化处理: event.count = %s ", DBAPI.getImpl().selectFromSyncItem().count());
                start = null;
                continue;
            } else {// 如果queue被清空,进入event事件空闲态
                Timber.d("如果queue被清空,进入event事件空闲态");
                long interval = mBatchEventInterval.get();

                // Intervals under ten seconds, zero included, disable timed batching. Example:
                // 5000 becomes 0 and the thread waits until notified; 60000 lets a timed wait wake
                // it after a minute.
                if (interval < 10000) {
                    interval = 0;
                }

                long now = System.currentTimeMillis();

                if (interval > 0) {
                    long diff = now - mLastBatchEventTime;
                    // Elapsed while connected: restart the interval and let the next batch attempt
                    // pass the ready flag.
                    if (diff > interval) {
                        if (NetworkUtils.isConnected()) {
                            mLastBatchEventTime = now;
                            Timber.d("batch event " + interval);
                            mBatchTimeReady = true;
                        } else {
                            // Elapsed while offline: the interval is zeroed, so the thread waits
                            // untimed until notified rather than waking again on a timer.
                            interval = 0;
                        }
                    }
                } else {
                    interval = 0;
                }

                // 如果sync item有等待发送的log，则开始尝试上报
                if (scanSyncQueue()) {
                    Timber.d("处理已经batch的synclog");
                    continue;
                }

                // 如果没有待处理的sync log,则开始batch items
                if (batchSyncItem()) {
                    Timber.d("如果没有待处理的sync log,则开始batch items, synclog.count = %s", DBAPI.getImpl().selectFromSyncQueue().count());
                    continue;
                }

                Timber.d("进入等待");

                // Rechecked under the lock, so an item added after the earlier poll is taken now
                // instead of being left while the thread waits.
                synchronized (mQueue) {
                    if (!mQueue.isEmpty()) {
                        start = mQueue.poll();
                        continue;
                    }

                    // Cleared only here, just before waiting, so getHot reads false only while the
                    // thread is idle.
                    mIsHot = false;

                    try {
                        if (interval > 0) {
                            Timber.d("wait for batch event " + interval);
                            mQueue.wait(interval);
                        } else {
                            mQueue.wait();
                        }
                    } catch (InterruptedException e) {

                    }

                    // After any notify, timeout or interrupt, the stop flag is checked before
                    // another pass.
                    if (mStopFlag.get()) {
                        break;
                    }
                }
            }
        }

        Timber.d("SyncReaper quit");
    }
}
