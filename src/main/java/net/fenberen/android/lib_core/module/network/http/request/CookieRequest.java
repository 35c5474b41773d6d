/*
 * A BaseRequest that, before the normal parsing, pulls the first Set-Cookie value out of the
 * response headers. It stores that value through MMCookieManager, which also updates the WebView
 * cookies, the persisted cookie and the global Cookie header. The body is then parsed by
 * BaseRequest as usual.
 */
package net.fenberen.android.lib_core.module.network.http.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.error.ParseError;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fenberen.android.lib_core.module.network.http.cookie.MMCookieManager;
import net.fenberen.android.lib_core.module.network.http.header.HttpHeader;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;

import timber.log.Timber;

public class CookieRequest<D> extends BaseRequest<D> {

    public CookieRequest(int method, String url, Map<String, String> postParams, Map<String, String> headerParams, Class<D> clazz, RetryPolicy policy, Object tag, ResponseListener<D> listener) {
        super(method, url, postParams, headerParams, clazz, policy, tag, listener);
    }

    @Override
    protected Response<D> parseNetworkResponse(NetworkResponse response) {
        try {
            // Works on the header map's toString form, such as "{Set-Cookie=sid=abc; Path=/,
            // Content-Type=...}", rather than on the map entry itself.
            String cookie = parseCookie(response.headers.toString());
            // The cookie is applied before the body is parsed, so it is stored even when the
            // envelope code is not "1" or the body fails to parse; if no Set-Cookie is found, null
            // is passed on.
            MMCookieManager.getInstance().applyCookie(cookie, getUrl());
            Timber.d("Cookie = %s", cookie);
            return super.parseNetworkResponse(response);
        } catch (Exception e) {
            Timber.d("ParseError = %s", e.toString());
            return Response.error(new ParseError(e));
        }
    }

    protected String parseCookie(String headerJson) {
        String cookie = null;
        // Matches lazily from "Set-Cookie=" up to the first ';', '}' or ", ", and the final '.'
        // takes one more character: the ';', the '}' or the ','.
        Pattern pattern = Pattern.compile("Set-Cookie=.*?(?=[;}]|, ).");
        Matcher matcher = pattern.matcher(headerJson);
        if (matcher.find()) {
            cookie = matcher.group();
            Timber.d("cookie from server = %s", cookie);
        }
        if (cookie != null) {
            // Drops the 11 chars of "Set-Cookie=" and the trailing ';', ',' or '}': "Set-Cookie=sid=abc;"
            // gives "sid=abc". Attributes after the first ';' are lost.
            cookie = cookie.substring(11, cookie.length() - 1);
            Timber.d("cookie substring = %s", cookie);
        }
        return cookie;
    }

    public static class Builder<D> extends BaseRequest.Builder<D> {
        public CookieRequest<D> build() {
            if (headerParams == null) {
                headerParams = HttpHeader.createNewHeadersWithGlobal();
            }
            return new CookieRequest<>(method, url, postParams, headerParams, clazz, retryPolicy, tag, listener);
        }
    }
}
