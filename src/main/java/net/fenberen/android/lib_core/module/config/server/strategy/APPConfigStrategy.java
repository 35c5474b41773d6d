/*
 * Describes the app-config JSON response that Jackson maps onto this class, turning short keys
 * such as "gqn", "fis" and "a_dt" into fields. ServerConfig reads the numeric switches, the
 * booleans and the default tab into its static fields and persists the share content.
 * "share_app_content" is a map from string keys to Share entries, and each Share holds two
 * ShareContent blocks.
 */
package net.fenberen.android.lib_core.module.config.server.strategy;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * 主要来存储分享的内容
 */
public class APPConfigStrategy {

    /**
     * ServerConfig treats a gqn of 0 as "show uploader".
     */
    @JsonProperty("gqn")
    private int gqn;
    /**
     * An aqn of 0 becomes showUploaderIfNull = true in ServerConfig.
     */
    @JsonProperty("aqn")
    private int aqn;
    @JsonProperty("version")
    private String version;

    public void setGqn(int gqn) {
        this.gqn = gqn;
    }

    public void setAqn(int aqn) {
        this.aqn = aqn;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getGqn() {
        return gqn;
    }

    public int getAqn() {
        return aqn;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The keys are the property names of the "share_app_content" JSON object. ServerConfig
     * serialises this map back into the preferences.
     */
    @JsonProperty("share_app_content")
    private Map<String,Share> shareMap;

    public Map<String, Share> getShareMap() {
        return shareMap;
    }

    public void setShareMap(Map<String, Share> shareMap) {
        this.shareMap = shareMap;
    }

    /**
     * One share entry, with content for the "link" and "facebook" keys.
     */
    public static class Share{
        @JsonProperty("link")
        private ShareContent link;
        @JsonProperty("facebook")
        private ShareContent facebook;

        public ShareContent getLink() {
            return link;
        }

        public void setLink(ShareContent link) {
            this.link = link;
        }

        public ShareContent getFacebook() {
            return facebook;
        }

        public void setFacebook(ShareContent facebook) {
            this.facebook = facebook;
        }

        /**
         * The text, image URL and target URL of a single share.
         */
        public static class ShareContent{

            @JsonProperty("title")
            private String title;
            @JsonProperty("content")
            private String content;
            @JsonProperty("img_url")
            private String imgUrl;
            @JsonProperty("share_url")
            private String shareUrl;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getShareUrl() {
                return shareUrl;
            }
        }
    }


    /**
     * 禁止 iframe 吸顶展示
     */
    @JsonProperty("fis")
    private boolean forbidIframeSticky;

    public boolean isForbidIframeSticky() {
        return forbidIframeSticky;
    }

    /**
     * 播放语音允许后台播放
     */
    @JsonProperty("abp")
    private boolean allowBackgroundPlay;

    /**
     * 强制关闭浮动播放的字段
     */
    @JsonProperty("ffp")
    private boolean forbidFloatPlay;

    public boolean isForbidFloatPlay() {
        return forbidFloatPlay;
    }

    public void setForbidFloatPlay(boolean forbidFloatPlay) {
        this.forbidFloatPlay = forbidFloatPlay;
    }

    /**
     * Like the other booleans, this defaults to false when "abp" is missing from the JSON.
     */
    public boolean isAllowBackgroundPlay() {
        return allowBackgroundPlay;
    }

    /**
     * 进入app（默认）选中的tab的排序
     */
    @JsonProperty("a_dt")
    private int defaultTab;

    /**
     * Defaults to 0 when "a_dt" is absent. ServerConfig persists it as "defaultTab" and restores
     * it in init().
     */
    public int getDefaultTab() {
        return defaultTab;
    }
}
