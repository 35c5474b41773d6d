// Stand-in for VolleyPlus (com.android.volley), not served here: cache entry from Cache-Control max-age;
// no-cache/no-store give none.
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpHeaderParser {
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");

    /**
     * Unlike Volley, this stub ignores Expires, Date, ETag, Last-Modified, must-revalidate and
     * stale-while-revalidate and sets no soft TTL, so without max-age the entry expires at once.
     */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        Map<String, String> headers = response.headers;
        String cacheControl = headers.get("Cache-Control");
        long maxAge = 0;
        if (cacheControl != null) {
            if (cacheControl.contains("no-cache") || cacheControl.contains("no-store")) {
                return null;
            }
            Matcher matcher = MAX_AGE.matcher(cacheControl);
            if (matcher.find()) {
                maxAge = Long.parseLong(matcher.group(1));
            }
        }
        long now = System.currentTimeMillis();
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.ttl = now + maxAge * 1000;
        entry.responseHeaders = headers;
        return entry;
    }
}
