/*
 * Holds a sleep-timer choice as a minute count plus the label shown for it; equality and hashing
 * use both fields, so two entries with equal minutes but different labels differ.
 */
package net.fenberen.android.musicfm.bean;

import com.google.common.base.Objects;

import java.util.Locale;

import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.setting.SettingAPI;

/**
 * 单纯用来表示时间的实体bean
 */
public class SleepTime {
    public int minute;
    public String text;

    /**
     * Picks the label from the sign of min: 0 gives the disable-timer text, a negative value the
     * customize text, and a positive one the minutes text formatted in the app's chosen language,
     * e.g. 30 fills the number slot with 30.
     */
    public SleepTime(int min) {
        this.minute = min;
        if (min == 0) {
            this.text = ResUtils.getString(R.string.Setting_DisableTimer);
        } else if (min < 0 ) {
            this.text = ResUtils.getString(R.string.Setting_Customize);
        } else {
            Locale locale = SettingAPI.getLanguage().locale;
            this.text = String.format(locale, ResUtils.getString(R.string.Setting_NumberMinutesLater), min);
        }
    }

    public SleepTime(String text, int min) {
        this.text = text;
        this.minute = min;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SleepTime sleepTime = (SleepTime) o;
        return minute == sleepTime.minute
                && Objects.equal(text, sleepTime.text);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text, minute);
    }
}
