/*
 * Header values: a default User-Agent string and the JSON media type.
 */
package net.fenberen.android.lib_core.module.network.http.header;

public class HeaderValue {
    // User Agent: dokidoki/版本号
    public static final String DEFAULT_USER_AGENT = "dokidoki/1.0";
    public static final String JSON = "application/json";
}
