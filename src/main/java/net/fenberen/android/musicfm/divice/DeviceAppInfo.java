/*
 * Holds one app's details for JSON mapping with Jackson, with each field bound to a snake_case
 * property name.
 */
package net.fenberen.android.musicfm.divice;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DeviceAppInfo {
    /**
     * The initial values of -1 and an empty string remain in any field whose property is never
     * set.
     */
    @JsonProperty("app_name")
    String appName = "";
    @JsonProperty("application_flags")
    int applicationFlags = -1;
    @JsonProperty("package_name")
    String packageName = "";
    @JsonProperty("process_name")
    String processName = "";
    @JsonProperty("first_install_time")
    long firstInstallTime = -1;
    @JsonProperty("last_update_time")
    long lastUpdateTime = -1;
    @JsonProperty("version_code")
    int versionCode = -1;
    @JsonProperty("version_name")
    String versionName = "";
}
