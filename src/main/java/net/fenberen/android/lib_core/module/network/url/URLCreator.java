/*
 * Joins a base, a path and a query into one string. A null base or path is skipped, and each key
 * and value is url-encoded before it is joined.
 */
package net.fenberen.android.lib_core.module.network.url;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;

/**
 * base + path + "?k=v&k=v" (UTF-8 url-encoded); no query part when params are null or empty.
 */
public class URLCreator {

    public static String createUrl(String base, String path, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (base != null) {
            sb.append(base);
        }
        if (path != null) {
            sb.append(path);
        }
        if (params != null && !params.isEmpty()) {
            char separator = sb.indexOf("?") < 0 ? '?' : '&';
            try {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Pairs follow the map's iteration order, and a null value is sent as an empty
                    // one, so {k: null} gives "k=".
                    sb.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                    separator = '&';
                }
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported by Java, so this wrap is not expected to run.
                throw new RuntimeException(e);
            }
        }
        return sb.toString();
    }

    /**
     * A full url (e.g. a web page) with the global params appended, unsigned.
     */
    public static String createUrlWithGlobalParams(String url) {
        return createUrl(url, null, HttpURLCreator.createQueryParamsWithGlobal());
    }
}
