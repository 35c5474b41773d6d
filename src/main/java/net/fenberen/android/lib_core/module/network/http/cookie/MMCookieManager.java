/*
 * Keeps the login cookie as one string plus a list of its ';'-separated pieces, persists it under
 * the LoginCookie preference, mirrors it into the global Cookie header and copies the pieces into
 * the WebView cookie store. applyCookie sets this state and clearCookie resets it. refreshCookie
 * pushes the stored pieces into the WebView again, for the saved cookie URL's host or, if none was
 * saved, for URLHost.MAIN.
 */
package net.fenberen.android.lib_core.module.network.http.cookie;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.network.http.header.HeaderKey;
import net.fenberen.android.lib_core.module.network.http.header.HttpHeader;
import net.fenberen.android.lib_core.module.network.url.URLHost;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.lib_core.util.preference.Preference;

import timber.log.Timber;

public class MMCookieManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile MMCookieManager sInstance;
    private final List<String> mCookieList = new ArrayList<>();
    private String mCookie;

    public MMCookieManager() {
        // Restores the cookie saved by an earlier applyCookie, so a new instance starts from the
        // persisted state; an empty saved value leaves the list empty.
        mCookie = Preference.getString("LoginCookie", "");
        setCookieList(mCookie);
    }

    public String getCookie() {
        return mCookie;
    }

    public List<String> getCookieList() {
        // rebuild the list if it is empty while a cookie is stored
        if (mCookieList != null && mCookieList.size() == 0 && !StringUtils.isEmpty(mCookie)) {
            setCookieList(mCookie);
        }
        return mCookieList;
    }

    public void applyCookie(String cookie, String cookiePath) {
        mCookie = cookie;
        setCookieList(mCookie);
        // The raw cookie is persisted so that a new instance or a later refreshCookie can rebuild
        // the same list.
        Preference.putString("LoginCookie", mCookie);

        if (!StringUtils.isEmpty(cookiePath)) {
            // The cookie URL is saved only when one is given; refreshCookie() reads it back later
            // to pick the WebView host.
            Preference.putString("CookieUrl", cookiePath);
            refreshCookie(cookiePath);
        }
        // Builders copy the global headers when a request is built, so only requests built after
        // this line carry the new Cookie value.
        HttpHeader.putGlobalHeader(HeaderKey.COOKIE, mCookie);
        Timber.d("cookie is %s", mCookie);
    }

    public static void refreshCookie() {
        String cookiePath = Preference.getString("CookieUrl", "");
        if (!StringUtils.isEmpty(cookiePath)) {
            refreshCookie(cookiePath);
        } else {
            // With no saved cookie URL, the cookies go to URLHost.MAIN, which is used as the host
            // just as it is.
            refreshCookieWithHost(URLHost.MAIN);
        }
    }

    private static void refreshCookieWithHost(String host) {
        if (StringUtils.isEmpty(host)) {
            return;
        }

        List<String> cookies = getInstance().getCookieList();
        if (cookies != null && cookies.size() != 0) {
            //1.创建CookieSyncManager
            CookieSyncManager.createInstance(Framework.getApp());
            try {
                //2.通过CookieManager 管理cookie.
                CookieManager cookieManager = CookieManager.getInstance();
                //启用当前的WebView以及实体的WebView可以存放Cookie
                cookieManager.setAcceptCookie(true);
                //3.将cookie存放在cookie管理器中；
                for (int i = 0; i < cookies.size(); i ++) {
                    // Each list entry is written separately for the same host, including any
                    // leading space left by the split.
                    cookieManager.setCookie(host, cookies.get(i));
                }
                // Before Lollipop the CookieSyncManager sync pushes the cookies to storage; from
                // Lollipop on, CookieManager.flush does the same.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    CookieSyncManager.getInstance().sync();
                } else {
                    CookieManager.getInstance().flush();
                }
            } catch (Exception e) {
                Timber.e(e, e.getMessage());
            }
        }
    }

    private static void refreshCookie(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }

        String host = "";
        try {
            // A malformed URL leaves host empty, and refreshCookieWithHost then returns without
            // touching the WebView.
            host = new URL(url).getHost();
        } catch (Exception ignore) {
        }
        refreshCookieWithHost(host);
    }

    /**
     * Leaves any cookies already written to the WebView as they are.
     */
    public void clearCookie() {
        mCookie = "";
        mCookieList.clear();
        Preference.putString("LoginCookie", "");
        Preference.putString("CookieUrl", "");
        HttpHeader.putGlobalHeader(HeaderKey.COOKIE, "");
    }

    private void setCookieList(String cookie) {
        // An empty cookie returns before the clear, so the list keeps any earlier pieces;
        // clearCookie empties the list directly.
        if (StringUtils.isEmpty(cookie)) {
            return;
        }
        mCookieList.clear();
        if (!StringUtils.isEmpty(cookie)) {
            // Splits on ';' alone, so "sid=abc; path=/" gives "sid=abc" and " path=/" as separate
            // entries.
            String[] cookieList = cookie.split(";");
            for (int i = 0; i < cookieList.length; i++) {
                mCookieList.add(cookieList[i]);
            }
        }
        Timber.d("cookie list is %s", mCookieList.toString());
    }

    public static MMCookieManager getInstance() {
        if (sInstance == null) {
            synchronized (MMCookieManager.class) {
                if (sInstance == null) {
                    sInstance = new MMCookieManager();
                }
            }
        }
        return sInstance;
    }
}
