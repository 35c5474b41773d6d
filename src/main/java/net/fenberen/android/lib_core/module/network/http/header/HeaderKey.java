/*
 * Header names used when building requests, plus GZIP, which is the value written under
 * Content-Encoding.
 */
package net.fenberen.android.lib_core.module.network.http.header;

public class HeaderKey {
    public static String USER_AGENT = "User-Agent";
    public static String CONTENT_TYPE = "Content-Type";
    public static String CONTENT_ENCODING = "Content-Encoding";
    public static String COOKIE = "Cookie";
    public static String GZIP = "gzip";
}
