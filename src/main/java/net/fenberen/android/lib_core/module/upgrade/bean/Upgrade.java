package net.fenberen.android.lib_core.module.upgrade.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 升级信息
 */
public class Upgrade {
    /**
     * Dialog texts: title, message and the two button labels.
     */
    @JsonProperty("title")
    public String title;
    @JsonProperty("content")
    public String content;
    @JsonProperty("confirm")
    public String confirm;
    @JsonProperty("cancel")
    public String cancel;
    /**
     * Seconds the fetched info stays valid before it is requested again.
     */
    @JsonProperty("expired_duration")
    public int expiredDuration;
    /**
     * Seconds before the update dialog may be shown again.
     */
    @JsonProperty("repeat_delay")
    public int repeatDelay;
    /**
     * Seconds the install progress dialog runs for.
     */
    @JsonProperty("processing_time")
    public int processingTime;
    @JsonProperty("apk_info")
    public ApkInfo apkInfo;
}
