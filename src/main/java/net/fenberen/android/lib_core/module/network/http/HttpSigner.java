package net.fenberen.android.lib_core.module.network.http;

import java.util.Map;
import java.util.TreeMap;

import net.fenberen.android.lib_core.module.network.url.URLKey;
import net.fenberen.android.lib_core.util.MD5Utils;

/**
 * Signs a query map in place: sets "timestamp" (seconds), then "auth_key" = md5 of the other params as
 * "k=v" sorted by key and joined by '&'. An old auth_key in the map is replaced, so a map can be signed again.
 */
public class HttpSigner {

    public static void sign(Map<String, String> params) {
        synchronized (params) {
            params.remove(URLKey.AUTH_KEY);
            params.put(URLKey.TIME_STAMP, String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(entry.getKey()).append('=').append(entry.getValue());
            }
            params.put(URLKey.AUTH_KEY, MD5Utils.md5ToString(sb.toString()));
        }
    }
}
