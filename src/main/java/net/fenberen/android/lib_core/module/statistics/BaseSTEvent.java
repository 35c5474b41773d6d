/*
 * Two event-name strings, each value being its name in lower case.
 */
package net.fenberen.android.lib_core.module.statistics;

public class BaseSTEvent {

    /** app内弹窗事件 */
    public static final String APP_ALERT = "app_alert";
    /** 状态/通知栏 */
    public static final String NOTIFICATION_BAR = "notification_bar";

}
