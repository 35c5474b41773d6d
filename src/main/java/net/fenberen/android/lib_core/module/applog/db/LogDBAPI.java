/*
 * Wraps one lazily opened Orma database file with two tables. Event rows (LogEvent) are read in id
 * order in batches; queued app logs (LogQueue) are picked one at a time, updated with retry state,
 * and removed by age or retry count. Every method goes through getDB, so the database is created
 * on first use from Framework.getApp().
 */
package net.fenberen.android.lib_core.module.applog.db;

import java.util.List;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.applog.AppLog;
import net.fenberen.android.lib_core.module.db.BaseDBAPI;
import net.fenberen.android.lib_core.util.CollectionUtils;

public class LogDBAPI extends BaseDBAPI  {

    public static final String TAG = "LogDBAPI";
    // DB file name
    private static final String DB_NAME = "net.fenberen.android.applog.db";

    /**
     * volatile, so the double-checked locking in getDB gives other threads a fully built database.
     */
    private static volatile OrmaDatabase sDB;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a database.
     */
    public static OrmaDatabase getDB() {
        if(sDB == null) {
            synchronized (LogDBAPI.class) {
                if(sDB == null) {
                    sDB = createDatabase(DB_NAME);
                }
            }
        }
        return sDB;
    }

    private static OrmaDatabase createDatabase(String name) {
        return OrmaDatabase.builder(Framework.getApp())
                .name(name)
                .build();
    }

    //////////////////////////////////////////
    ///////////////  EVENT  //////////////////
    //////////////////////////////////////////
    public static void insertEvent(LogEvent event) {
        // Events that are null or have an empty name are dropped without any signal.
        if (!LogEvent.isValid(event)) {
            return;
        }
        // Insert failures are printed and swallowed, which leaves event.id at its previous value;
        // the void return gives the caller no sign that nothing was stored.
        try {
            // store the row id returned by the insert on the event
            long id = getDB().insertIntoLogEvent(event);
            event.id = id;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes every event whose id is at or below the given id, not a single row. Passing the last
     * id of a batch removes that whole batch and any older rows.
     */
    public static void deleteEvent(long id) {
        getDB().deleteFromLogEvent().idLe(id).execute();
    }

    /**
     * Without force, returns null until at least amount events are stored. Example: with amount
     * 100 and 40 stored rows, force=false gives null and force=true gives those 40, oldest first.
     * The list never exceeds amount, and each event gets its extra map rebuilt from extra_str,
     * because the map is not a stored column.
     */
    public static List<LogEvent> tryBatchEvent(int amount, boolean force) {
        int count = getDB().selectFromLogEvent().orderByIdAsc().count();
        if (!force && count < amount) {
            return null;
        }
        List<LogEvent> result = getDB().selectFromLogEvent().orderByIdAsc().limit(amount).toList();
        for (LogEvent event : result) {
            // parse extra
            event.setExtra(event.extra_str);
        }
        return result;
    }
    //////////////////////////////////////////
    ///////////////  EVENT  //////////////////
    //////////////////////////////////////////

    //////////////////////////////////////////
    ////////////// APP_REPORT  ///////////////
    //////////////////////////////////////////
    public static long insertAppLog(String log, int type) {
        // The timestamp records creation time; updateAppLog can overwrite it later, and
        // cleanExpireAppLog judges age by it.
        LogQueue q = new LogQueue();
        q.type = type;
        q.data = log;
        q.timestamp = System.currentTimeMillis();
        return insertAppLog(q);
    }

    /**
     * Returns the new row id, or -1 when q is null.
     */
    private static long insertAppLog(LogQueue q) {
        if (q == null) {
            return -1;
        }
        return getDB().insertIntoLogQueue(q);
    }

    /**
     * Returns the oldest queued log by id, or null when the queue is empty.
     */
    public static LogQueue pickAppLog() {
        List<LogQueue> list = getDB().selectFromLogQueue().orderByIdAsc().limit(1).toList();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    public static LogQueue selectAppLog(long rowId) {
        List<LogQueue> list = getDB().selectFromLogQueue().idEq(rowId).limit(1).toList();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    public static void deleteAppLog(long rowId) {
        getDB().deleteFromLogQueue().idEq(rowId).execute();
    }

    /**
     * Writes only retryCount and timestamp for the matching id; type and data keep their stored
     * values.
     */
    public static void updateAppLog(LogQueue q) {
        getDB().updateLogQueue()
                .idEq(q.id)
                .retryCount(q.retryCount)
                .timestamp(q.timestamp)
                .execute();
    }

    /**
     * When the count of retries is greater than 5 or the life cycle of event is more than 5 days expire,
     * delete it from database.
     */
    public static void cleanExpireAppLog() {
        // Removes rows whose timestamp is at or before now minus AppLog.LOG_EXPIRE_TIME, or whose
        // retryCount is strictly greater than AppLog.LOG_MAX_RETRY.
        getDB().deleteFromLogQueue()
                .timestampLe(System.currentTimeMillis() - AppLog.LOG_EXPIRE_TIME)
                .or()
                .retryCountGt(AppLog.LOG_MAX_RETRY)
                .execute();
    }
    //////////////////////////////////////////
    ////////////// APP_REPORT  ///////////////
    //////////////////////////////////////////
}
