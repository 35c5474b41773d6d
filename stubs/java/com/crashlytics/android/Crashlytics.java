// Stand-in for Crashlytics (com.crashlytics.android), not served here: a plain stand-in that keeps the
// custom keys and hands log lines and exceptions to Fabric's logger; nothing is reported anywhere.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps custom keys in a map and only writes logs and exceptions, with the keys, to Fabric's
 * logger; Crashlytics records them for crash reports.
 */
public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";
    private static final Map<String, String> sKeys = new ConcurrentHashMap<>();

    public static void setBool(String key, boolean value) {
        setString(key, String.valueOf(value));
    }

    public static void setDouble(String key, double value) {
        setString(key, String.valueOf(value));
    }

    public static void setFloat(String key, float value) {
        setString(key, String.valueOf(value));
    }

    public static void setInt(String key, int value) {
        setString(key, String.valueOf(value));
    }

    public static void setLong(String key, long value) {
        setString(key, String.valueOf(value));
    }

    public static void setString(String key, String value) {
        sKeys.put(key, String.valueOf(value));
    }

    public static void log(int priority, String tag, String msg) {
        Fabric.getLogger().log(priority, tag, msg, false);
    }

    public static void logException(Throwable throwable) {
        Fabric.getLogger().log(Log.ERROR, TAG, Log.getStackTraceString(throwable) + "\nkeys: " + sKeys, false);
    }
}
