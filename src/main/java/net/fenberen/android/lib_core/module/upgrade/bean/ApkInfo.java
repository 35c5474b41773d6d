package net.fenberen.android.lib_core.module.upgrade.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The APK offered by an upgrade; md5, package_name and channel must match the downloaded file.
 */
public class ApkInfo {
    @JsonProperty("url")
    public String url;
    @JsonProperty("md5")
    public String md5;
    @JsonProperty("package_name")
    public String packageName;
    @JsonProperty("channel")
    public String channel;
    @JsonProperty("version_code")
    public int versionCode;
    /**
     * Bytes.
     */
    @JsonProperty("size")
    public long size;
}
