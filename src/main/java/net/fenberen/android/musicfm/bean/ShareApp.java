/*
 * Share content whose title, content, image URL and share URI are mapped from JSON by Jackson.
 * toString returns the object rendered as JSON by JacksonUtils, and the public no-argument
 * constructor lets Jackson create instances.
 */
package net.fenberen.android.musicfm.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

public class ShareApp {

    /**
     * title : string
     * content : string
     * image_url : string
     * share_uri : string
     */

    @JsonProperty("title")
    public String title; //标题

    @JsonProperty("content")
    public String content; //描述

    @JsonProperty("image_url")
    public String image_url; //图标

    @JsonProperty("share_uri")
    public String share_uri; //url

    public String toString() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }

    public ShareApp() {
    }


}
