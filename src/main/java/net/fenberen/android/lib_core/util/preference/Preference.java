/*
 * Wraps Android SharedPreferences with static typed getters and setters against one preferences
 * file, named "sp" unless init changes it. Each call looks the file up again from the application
 * context, so a new name set by init applies to all later calls. Reads fall back to the caller's
 * default on any exception, and writes are queued with apply, with failures only printed.
 */
package net.fenberen.android.lib_core.util.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import java.util.Map;
import java.util.Set;

import net.fenberen.android.lib_core.Framework;

/**
 * 配置存储类
 */
public class Preference {

    /**
     * Default file name; init replaces it for all later getPrefs() calls, but data already written
     * stays in the old file.
     */
    private static String PREFERENCES = "sp";

    public static void init(String name) {
        PREFERENCES = name;
    }

    public static SharedPreferences getPrefs() {
        return getPrefs(PREFERENCES);
    }

    public static SharedPreferences getPrefs(String name) {
        // Android caches the instance per name, so calling this on every access does not reopen
        // the file each time.
        return Framework.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return getPrefs().getBoolean(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static int getInt(String key, int defValue) {
        try {
            return getPrefs().getInt(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static long getLong(String key, long defValue) {
        try {
            return getPrefs().getLong(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static float getFloat(String key, float defValue) {
        try {
            return getPrefs().getFloat(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static String getString(String key, @Nullable String defValue) {
        try {
            return getPrefs().getString(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        try {
            // Android expects the returned set not to be modified; copy it before editing and
            // store the copy with putStringSet.
            return getPrefs().getStringSet(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static Map<String, ?> getAll() {
        try {
            return getPrefs().getAll();
        } catch (Exception e) {
            // Unlike the typed getters there is no default here, so callers must handle null.
            return null;
        }
    }

    public static void putBoolean(String key, boolean value) {
        try {
            getPrefs().edit()
                    .putBoolean(key, value)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putInt(String key, int value) {
        try {
            getPrefs().edit()
                    .putInt(key, value)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putLong(String key, long value) {
        try {
            getPrefs().edit()
                    .putLong(key, value)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putFloat(String key, float value) {
        try {
            getPrefs().edit()
                    .putFloat(key, value)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putString(String key, @Nullable String value) {
        try {
            getPrefs().edit()
                    .putString(key, value)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putStringSet(String key, @Nullable Set<String> value) {
        try {
            getPrefs().edit()
                    .putStringSet(key, value)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
