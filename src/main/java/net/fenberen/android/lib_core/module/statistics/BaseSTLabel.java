/*
 * Label strings for statistics: five plain labels and one format pattern.
 */
package net.fenberen.android.lib_core.module.statistics;

public class BaseSTLabel {

    /**
     * String.format fills %1$s with its first argument, so
     * String.format(CLICK_POSITION__WITH_PLACEHOLDER, 3) gives "click_position_3".
     */
    public static final String CLICK_POSITION__WITH_PLACEHOLDER = "click_position_%1$s";

    /** click_#_play: 点播放  */
    public static final String CLICK_PLAY = "click_play";
    /** click_#_pause: 点暂停  */
    public static final String CLICK_PAUSE = "click_pause";
    /** click_#_next: 点下首歌  */
    public static final String CLICK_NEXT = "click_next";
    /** click_#_close: 点APP弹窗的关闭按钮 */
    public static final String CLICK_CLOSE = "click_close";
    /** show: 系统弹出消息  */
    public static final String SHOW = "show";
}
