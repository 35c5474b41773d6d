/*
 * Wraps MobclickAgent event reporting. init sets the agent's options. Each onEvent or onEventValue
 * overload builds or takes a parameter map, sends it with the application from Framework.getApp(),
 * and logs the call through Timber. The two-string overloads differ only in which string becomes
 * the map key.
 */
package net.fenberen.android.lib_core.module.statistics;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import net.fenberen.android.lib_core.Framework;

import timber.log.Timber;

public class ST {

    public static final String TAG = "STEVENT";

    /** 以TAG_MOB开头统计对友盟sdk的封装*/
    public static final String TAG_MOB = "MOBEVENT";

    /** 配置统计参数*/
    public static void init() {
        // Turns on the agent's encryption setting.
        MobclickAgent.enableEncrypt(true);
        // Debug mode follows Framework.isDebug().
        MobclickAgent.setDebugMode(Framework.isDebug());
        // Turns off the agent's automatic per-activity duration tracking.
        MobclickAgent.openActivityDurationTrack(false);
        // The agent does not catch uncaught exceptions.
        MobclickAgent.setCatchUncaughtExceptions(false);
    }

    /**
     * 以事件名为参数名，标签为参数值上报事件
     */
    public static void onEvent(String eventId,String eventLabel) {
        HashMap<String, String> eventParams = new HashMap<String, String>();
        // The event id is also the map key, so onEvent("play", "click_play") sends event "play"
        // with {"play": "click_play"}.
        eventParams.put(eventId,eventLabel);
        MobclickAgent.onEvent(Framework.getApp(), eventId, eventParams);
        Timber.d("onEvent() : event = %s, label = %s", eventId, eventLabel);
    }

    /**
     * 以指定的参数名和参数值上报事件
     */
    public static void onEvent(String eventId,String extraValueName,String extraValueCount) {
        HashMap<String, String> eventParams = new HashMap<String, String>();
        // Here the caller picks the key, so onEvent("search", "channel_id", "7") sends event
        // "search" with {"channel_id": "7"}.
        eventParams.put(extraValueName,extraValueCount);
        MobclickAgent.onEvent(Framework.getApp(), eventId, eventParams);
        Timber.d("onEvent() : event = %s, label = %s, value = %s", eventId, extraValueName, extraValueCount);
    }

    public static void onEvent(String eventId,HashMap<String, String> extraValue) {
        // The caller's map is passed to the agent as given.
        MobclickAgent.onEvent(Framework.getApp(), eventId, extraValue);
        Timber.d("onEvent() : event = %s, extra_value = %s", eventId, extraValue);
    }

    public static void onEventValue(String eventId,int value) {
        // No parameter map is sent, only the number. The log line still reads onEvent().
        MobclickAgent.onEventValue(Framework.getApp(), eventId, null, value);
        Timber.d("onEvent() : event = %s, value = %s", eventId, value);
    }

    public static void onEventValue(String eventId,String eventLabel, int value) {
        HashMap<String, String> eventParams = new HashMap<String, String>();
        // Same map as the two-string onEvent plus a number, so onEventValue("play", "click_play",
        // 30) sends {"play": "click_play"} with value 30.
        eventParams.put(eventId,eventLabel);
        MobclickAgent.onEventValue(Framework.getApp(), eventId, eventParams, value);
        Timber.d("onEvent() : event = %s, label = %s, value = %s", eventId, eventLabel, value);
    }

}
