package net.fenberen.android.lib_core.module.config.server.strategy;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 获取版权网址
 */
public class CopyrightStrategy {
    /**
     * 版权网址
     */
    @JsonProperty("copyright_url")
    private String copyrightUrl;

    /**
     * 延迟时间
     */
    @JsonProperty("delay_time")
    private int delayTime;

    /**
     * 版权版本号
     */
    @JsonProperty("copyright_v")
    private String copyrightV;

    /**
     * 版权是否显示
     */
    @JsonProperty("display")
    private int display;

    public void setCopyrightUrl(String copyrightUrl) {
        this.copyrightUrl = copyrightUrl;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setCopyrightV(String copyrightV) {
        this.copyrightV = copyrightV;
    }

    public String getCopyrightUrl() {
        return copyrightUrl;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public String getCopyrightV() {
        return copyrightV;
    }

    /**
     * This is an int rather than a boolean, and it is 0 when "display" is missing.
     */
    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }
}
