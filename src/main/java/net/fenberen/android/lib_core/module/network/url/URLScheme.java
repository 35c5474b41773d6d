/*
 * Scheme prefixes that already end in "://", ready to prepend to a host.
 */
package net.fenberen.android.lib_core.module.network.url;

/**
 * HTTP, HTTPS
 */
public class URLScheme {

    public static final String HTTP = "http://";
    public static final String HTTPS = "https://";
}
