/*
 * Routes analytics events and log messages through one static facade. Each onEvent variant writes
 * a debug line tagged APPEVENT, then forwards to the ST and AppLog modules. The log methods pass
 * straight to Timber, whose trees init plants: console plus drawer output in debug builds,
 * Crashlytics in release. The setX methods write Crashlytics keys only after the flag has been
 * turned on through setCrashlyticsValue.
 */
package net.fenberen.android.lib_core.util.log;

import android.support.annotation.NonNull;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.LogLevel;

import io.palaima.debugdrawer.timber.data.LumberYard;

import java.util.HashMap;
import java.util.Map;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.applog.AppLog;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.JacksonUtils;

import timber.log.Timber;

/**
 * 日志类
 */
public class Logger {

    public static final String TAG = "APPEVENT";
    /**
     * Starts false, so every setX call does nothing until setCrashlyticsValue(true) is called.
     */
    private static boolean setCrashlyticsValue;

    public static void setCrashlyticsValue(boolean setCrashlyticsValue) {
        Logger.setCrashlyticsValue = setCrashlyticsValue;
    }

    public static void onEvent(String eventId) {
        Timber.tag(TAG).d("event = %s", eventId);
        // ST always receives a label; the single-argument form sends an empty string, while AppLog
        // gets the one-argument call.
        ST.onEvent(eventId, "");
        AppLog.onEvent(eventId);
    }

    public static void onEvent(String eventId, String label) {
        Timber.tag(TAG).d("event = %s\nlabel = %s", eventId, label);
        ST.onEvent(eventId, label);
        AppLog.onEvent(eventId, label);
    }

    public static void onEvent(String eventId, String label, long value) {
        // The number is turned into text and sent through the String overload, so 42L is logged
        // and forwarded as "42".
        onEvent(eventId, label, String.valueOf(value));
    }

    public static void onEvent(String eventId, String label, String value) {
        Timber.tag(TAG).d("event = %s\nlabel = %s\nvalue = {%s}", eventId, label, value);
        ST.onEvent(eventId, label, value);
        AppLog.onEvent(eventId, label, value);
    }

    /**
     * @param eventId   事件ID
     * @param label     标签
     * @param extra     包含一对或多对属性及属性值的 map对象
     */
    public static void onEvent(String eventId, String label, HashMap<String, String> extra) {
        Timber.tag(TAG).d("event = %s\nlabel = %s\nextra_str = {%s}", eventId, label, extra);
        // Only the event id and label reach ST here; the extra map goes to AppLog alone, and the
        // same holds for the next two overloads.
        ST.onEvent(eventId, label);
        AppLog.onEvent(eventId, label, extra);
    }

    public static void onEvent(String eventId, String label, long value, HashMap<String, String> extra) {
        Timber.tag(TAG).d("event = %s\nlabel = %s\nvalue = {%s}\nextra_str = {%s}", eventId, label, value, extra);
        ST.onEvent(eventId, label);
        AppLog.onEvent(eventId, label, value, extra);
    }

    public static void onEvent(String eventId, String label, String value, HashMap<String, String> extra) {
        Timber.tag(TAG).d("event = %s\nlabel = %s\nvalue = {%s}\nextra_str = {%s}", eventId, label, value, extra);
        ST.onEvent(eventId, label);
        AppLog.onEvent(eventId, label, value, extra);
    }

    public static void onEvent(String eventId, HashMap<String, String> extra) {
        Timber.tag(TAG).d("event = %s\nextra_str = {%s}", eventId, extra);
        JacksonUtils.readValue(extra.toString(),
                Map.class);
        // Unlike the label overloads, this one hands the extra map to ST as well as to AppLog.
        ST.onEvent(eventId, extra);
        AppLog.onEvent(eventId, extra);
    }

    public static void onEventValue(String eventId, int value) {
        Timber.tag(TAG).d("event = %s\nvalue = {%s}", eventId, value);

        ST.onEventValue(eventId, value);
        // AppLog has no numeric form here, so the int is sent as its decimal string, for example 7
        // becomes "7".
        AppLog.onEvent(eventId, String.valueOf(value));
    }

    public static void onEventValue(String eventId, String label, int value) {
        Timber.tag(TAG).d("event = %s\nlabel = %s\nvalue = {%s}", eventId, label, value);

        ST.onEventValue(eventId, label, value);

        AppLog.onEvent(eventId, label, String.valueOf(value));
    }

    /**
     * 日志初始化
     */
    public static void init() {
        // Configures the orhanobut logger that DebugTree writes to, so this must run before any
        // debug message is expected to appear formatted.
        com.orhanobut.logger.Logger.init(Logger.class.getSimpleName())
                .logLevel(LogLevel.FULL)                        // 打印全部级别的 logs
                .methodOffset(4)
                .methodCount(2);

        // Timber.plant adds to the existing trees, so calling init twice would send each message
        // through duplicate trees.
        plantTimberTree();
    }

    /**
     * 给Timber 加 Tree
     */
    private static void plantTimberTree() {
        if (Framework.isDebug()) {
            // debug 模式，用logger输出
            Timber.plant(new DebugTree());
            LumberYard lumberYard = LumberYard.getInstance(Framework.getApp());
            // The drawer's stored log data is cleaned up before its tree is planted, so the drawer
            // starts from this session onward.
            lumberYard.cleanUp();
            Timber.plant(lumberYard.tree());
        } else {
            // 正式包，用Fabric的Crashlytics 输出
            Timber.plant(new CrashReportingTree());
        }
    }

    public static void setBool(String key, boolean value) {
        // The key is also echoed to Timber only when it was actually written to Crashlytics.
        if (setCrashlyticsValue) {
            Crashlytics.setBool(key, value);
            Timber.d("%s = %s", key, value);
        }
    }

    public static void setDouble(String key, double value) {
        if (setCrashlyticsValue) {
            Crashlytics.setDouble(key, value);
            Timber.d("%s = %s", key, value);
        }
    }

    public static void setFloat(String key, float value) {
        if (setCrashlyticsValue) {
            Crashlytics.setFloat(key, value);
            Timber.d("%s = %s", key, value);
        }
    }

    public static void setInt(String key, int value) {
        if (setCrashlyticsValue) {
            Crashlytics.setInt(key, value);
            Timber.d("%s = %s", key, value);
        }
    }

    public static void setLong(String key, long value) {
        if (setCrashlyticsValue) {
            Crashlytics.setLong(key, value);
            Timber.d("%s = %s", key, value);
        }
    }

    public static void setString(String key, String value) {
        if (setCrashlyticsValue) {
            Crashlytics.setString(key, value);
            Timber.d("%s = %s", key, value);
        }
    }

    public static Timber.Tree tag(String tag) {
        // Returns the Timber tree for a one-off tag; the tag applies only to the next log call
        // made on it.
        return Timber.tag(tag);
    }

    public static void v(@NonNull String message, Object... args) {
        Timber.v(message, args);
    }

    public static void v(Throwable t, @NonNull String message, Object... args) {
        Timber.v(t, message, args);
    }

    public static void d(@NonNull String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(Throwable t, @NonNull String message, Object... args) {
        Timber.d(t, message, args);
    }

    public static void i(@NonNull String message, Object... args) {
        Timber.i(message, args);
    }

    public static void i(Throwable t, @NonNull String message, Object... args) {
        Timber.i(t, message, args);
    }

    public static void w(@NonNull String message, Object... args) {
        Timber.w(message, args);
    }

    public static void w(Throwable t, @NonNull String message, Object... args) {
        Timber.w(t, message, args);
    }

    public static void e(@NonNull String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable t, @NonNull String message, Object... args) {
        Timber.e(t, message, args);
    }


    public static void wtf(@NonNull String message, Object... args) {
        Timber.wtf(message, args);
    }

    public static void wtf(Throwable t, @NonNull String message, Object... args) {
        Timber.wtf(t, message, args);
    }

    /**
     * debug 模式下的 Tree
     */
    private static class DebugTree extends Timber.DebugTree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Formatting and output are handed entirely to the orhanobut logger, using the
            // priority and tag Timber resolved.
            com.orhanobut.logger.Logger.log(priority, tag, message, t);
        }

        @Override
        protected boolean isLoggable(int priority) {
            // Accepting every priority means verbose and debug lines are printed too in debug
            // builds.
            return true;
        }
    }

    /**
     * release模式的 Tree
     */
    private static class CrashReportingTree extends Timber.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Only WARN, ERROR and ASSERT text goes to Crashlytics; for example, WARN (5) is sent
            // and DEBUG (3) is dropped.
            if (priority > Log.INFO) {
                Crashlytics.log(priority, tag, message);
            }

            if (t != null) {
                // A throwable is reported as a separate non-fatal exception in addition to the
                // message text.
                Crashlytics.logException(t);
            }
        }

        @Override
        protected boolean isLoggable(String tag, int priority) {
            // Timber consults this before formatting, so messages at INFO and below are discarded
            // cheaply and never reach log.
            return priority > Log.INFO;
        }
    }
}
