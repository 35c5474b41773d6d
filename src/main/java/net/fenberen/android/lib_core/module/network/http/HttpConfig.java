/*
 * Sets up process-wide HTTP defaults: a fixed User-Agent and the current cookie as global headers,
 * and the scheme and host used to build base URLs. Debug builds use plain http with the test host;
 * release builds use https with the main host.
 */
package net.fenberen.android.lib_core.module.network.http;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.network.http.cookie.MMCookieManager;
import net.fenberen.android.lib_core.module.network.http.header.HeaderKey;
import net.fenberen.android.lib_core.module.network.http.header.HttpHeader;
import net.fenberen.android.lib_core.module.network.url.URLHost;

public class HttpConfig {

    public static void init() {
        initDefaultHeaders();
        initDefaultBaseUrl();
    }

    private static void initDefaultHeaders() {
        HttpHeader.putGlobalHeader(HeaderKey.USER_AGENT, "dokidoki/1.0");
        HttpHeader.putGlobalHeader(HeaderKey.COOKIE, MMCookieManager.getInstance().getCookie());
    }

    private static void initDefaultBaseUrl() {
        if (Framework.isDebug()) {
            // Scheme is set before host, and each setter rebuilds the base URL, so it is only
            // complete after both calls.
            HttpURLCreator.setDefaultScheme("http://");
            HttpURLCreator.setDefaultHost(URLHost.TEST);
        } else {
            HttpURLCreator.setDefaultScheme("https://");
            HttpURLCreator.setDefaultHost(URLHost.MAIN);
        }
    }

}
