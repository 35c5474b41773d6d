/*
 * Keeps feature switches and the chosen language as preference entries, with the getters supplying
 * defaults when nothing was saved: remembering the last channel defaults to on, while auto play
 * and auto download default to off.
 */
package net.fenberen.android.musicfm.api.setting;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import net.fenberen.android.lib_core.module.config.app.AppConfig;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.bean.Language;

/**
 * 只负责功能的设置，跟页面展示无关
 */

public class SettingAPI {
    public static void setAutoRememberLastChannel(boolean auto) {
        Preference.putBoolean("SETTING_AUTO_REMEMBER_LAST_CHANNEL", auto);
    }

    public static boolean getAutoRememberLastChannel() {
        return Preference.getBoolean("SETTING_AUTO_REMEMBER_LAST_CHANNEL", true);
    }

    public static void setAutoPlay(boolean auto) {
        Preference.putBoolean("SETTING_AUTO_PLAY", auto);
    }

    public static boolean getAutoPlay() {
        return Preference.getBoolean("SETTING_AUTO_PLAY", false);
    }

    public static void setAutoDownload(boolean auto) {
        Preference.putBoolean("SETTING_AUTO_DOWNLOAD", auto);
    }

    public static boolean getAutoDownload() {
        return Preference.getBoolean("SETTING_AUTO_DOWNLOAD", false);
    }

    /**
     * A non-null language stores its server name and also pushes it into AppConfig as the channel
     * language. Null only clears the stored value and leaves AppConfig as it was.
     */
    public static void setLanguage(@Nullable Language language) {
        if (language != null) {
            Preference.putString("SETTING_LANGUAGE", language.serverName);
            AppConfig.setChannelLanguage(language.serverName);
        } else {
            Preference.putString("SETTING_LANGUAGE", null);
        }

    }

    @NonNull
    public static Language getLanguage() {
        String id = Preference.getString("SETTING_LANGUAGE", null);
        // A missing or empty stored id yields a Language from the no-arg constructor, so the
        // result is never null.
        if (TextUtils.isEmpty(id)) {
            return new Language();
        }
        return new Language(id);
    }
}
