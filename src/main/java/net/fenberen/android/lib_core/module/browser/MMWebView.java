/*
 * Extends WebView and wraps navigation, loading, history, client setup, cache, background and
 * scroll calls in try/catch, so exceptions from the underlying engine are swallowed instead of
 * reaching the caller. Void methods silently do nothing on failure, and getters return fixed
 * fallbacks: false, null, 100 or 1. The static isValid checks whether a view is still attached to
 * a parent.
 */
package net.fenberen.android.lib_core.module.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * Custom webview, and disable all interfaces which might cause exceptions.
 */
public class MMWebView extends WebView {


    /**
     * Each constructor passes straight to WebView, with no extra setup.
     */
    public MMWebView(Context context) {

        super(context);
    }

    public MMWebView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public MMWebView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }

    //@formatter:off

    @Override
    public void setNetworkAvailable(boolean networkUp) {

        // Same pattern as every override below: call super and swallow any exception.
        try {
            super.setNetworkAvailable(networkUp);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {

        try {
            // A failed load leaves the current page unchanged and is not reported.
            super.loadUrl(url, additionalHttpHeaders);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadUrl(String url) {

        try {
            super.loadUrl(url);
        } catch (Exception e) {
        }
    }

    @Override
    public void postUrl(String url, byte[] postData) {

        try {
            super.postUrl(url, postData);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {

        try {
            super.loadData(data, mimeType, encoding);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String failUrl) {

        try {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl);
        } catch (Exception e) {
        }
    }

    @Override
    public void stopLoading() {

        try {
            super.stopLoading();
        } catch (Exception e) {
        }
    }

    @Override
    public void reload() {

        try {
            super.reload();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean canGoBack() {

        try {
            return super.canGoBack();
        } catch (Exception e) {
            // Returning false on failure makes callers treat the view as having no back history.
            return false;
        }
    }

    @Override
    public void goBack() {

        try {
            super.goBack();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean canGoForward() {

        try {
            return super.canGoForward();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void goForward() {

        try {
            super.goForward();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean canGoBackOrForward(int steps) {

        try {
            return super.canGoBackOrForward(steps);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void goBackOrForward(int steps) {

        try {
            super.goBackOrForward(steps);
        } catch (Exception e) {
        }
    }

    @Override
    public String getUrl() {

        try {
            return super.getUrl();
        } catch (Exception e) {
            // Null on failure matches the value for a view with no page.
            return null;
        }
    }

    @Override
    public String getOriginalUrl() {

        try {
            return super.getOriginalUrl();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getProgress() {

        try {
            return super.getProgress();
        } catch (Exception e) {
            // 100 on failure reports the load as complete, so progress bars do not hang.
            return 100;
        }
    }

    @Override
    public int getContentHeight() {

        try {
            return super.getContentHeight();
        } catch (Exception e) {
            // 1 on failure keeps the height above zero for callers that divide by it or test for
            // empty content.
            return 1;
        }
    }

    @Override
    public void clearCache(boolean includeDiskFiles) {

        try {
            super.clearCache(includeDiskFiles);
        } catch (Exception e) {
        }
    }

    @Override
    public void clearFormData() {

        try {
            super.clearFormData();
        } catch (Exception e) {
        }
    }

    @Override
    public void clearHistory() {

        try {
            super.clearHistory();
        } catch (Exception e) {
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {

        try {
            // If this throws, the client is silently not installed, and the previous one stays in
            // effect.
            super.setWebViewClient(client);
        } catch (Exception e) {
        }
    }

    @Override
    public void setDownloadListener(DownloadListener listener) {

        try {
            super.setDownloadListener(listener);
        } catch (Exception e) {
        }
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {

        try {
            super.setWebChromeClient(client);
        } catch (Exception e) {
        }
    }

    @Override
    public void setBackgroundColor(int color) {

        try {
            super.setBackgroundColor(color);
        } catch (Exception e) {
        }
    }

    @Override
    public void computeScroll() {

        try {
            // Called by the view framework while drawing, so a throw here would otherwise escape
            // during rendering.
            super.computeScroll();
        } catch (Exception e) {
        }
    }

    //@formatter:on

    public static boolean isValid(WebView wv) {

        // True only for a non-null view that still has a parent, so a view removed from its layout
        // counts as invalid.
        return null != wv && null != wv.getParent();
    }
}
