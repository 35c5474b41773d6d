/*
 * Event pairing a setting key with a value of any type. It is valid only when the key is non-empty
 * by TextUtils.isEmpty, which treats null as empty, and the value is non-null.
 */
package net.fenberen.android.lib_core.module.event.common;

import android.text.TextUtils;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

public class SettingEvent extends BaseEvent {
    public String settingKey;
    public Object settingValue;

    public SettingEvent(String key, Object value) {
        this.settingKey = key;
        this.settingValue = value;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(settingKey) && (settingValue != null);
    }
}
