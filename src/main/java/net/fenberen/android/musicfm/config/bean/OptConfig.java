/*
 * Option set deserialized from the server, whose field defaults are copied from OptConfigManager's
 * statics at construction, and which merges a response field by field with fallbacks to those
 * defaults.
 */
package net.fenberen.android.musicfm.config.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.musicfm.bean.ShareApp;
import net.fenberen.android.musicfm.config.OptConfigManager;

public class OptConfig {

    @JsonProperty("share_host")
    public String share_host = OptConfigManager.default_share_host;

    @JsonProperty("copyright_url")
    public String copyright_url = OptConfigManager.default_copyright_url;

    @JsonProperty("share_app")
    public ShareApp share_app = OptConfigManager.default_share_app;

    @JsonProperty("ban_karaoke_entrance")
    public boolean ban_karaoke_entrance = true;


    public void checkAndUpdate(OptConfig second) {
        share_host = !StringUtils.isEmpty(second.share_host) ? second.share_host : OptConfigManager.default_share_host;
        copyright_url = !StringUtils.isEmpty(second.copyright_url) ? second.copyright_url : OptConfigManager.default_copyright_url;
        share_app = second.share_app != null ? second.share_app : OptConfigManager.default_share_app;
        ban_karaoke_entrance = second.ban_karaoke_entrance;
    }

    @Override
    public String toString() {
        return JacksonUtils.writeValueAsString(this);
    }
}
