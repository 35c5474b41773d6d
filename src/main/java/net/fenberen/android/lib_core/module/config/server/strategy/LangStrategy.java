/*
 * Jackson holder for the "channel_lang" string of a JSON response, with a plain getter and setter.
 */
package net.fenberen.android.lib_core.module.config.server.strategy;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LangStrategy {

    /**
     * 默认的语言组ID
     */
    @JsonProperty("channel_lang")
    private String channelLang;

    public void setChannelLang(String channelLang) {
        this.channelLang = channelLang;
    }

    public String getChannelLang() {
        return channelLang;
    }
}
