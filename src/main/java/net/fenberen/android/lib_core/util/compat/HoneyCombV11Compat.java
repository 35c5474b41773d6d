/*
 * Calls WebView APIs added in API 11 behind a null check and a version check. Below API 11, or
 * with a null argument, each call does nothing.
 */
package net.fenberen.android.lib_core.util.compat;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Android 3.0版本以后足以解决的兼容问题
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HoneyCombV11Compat {

    public static void setDisplayZoomControl(WebSettings settings, boolean display) {
        // The runtime check is what protects older devices; @TargetApi only silences lint.
        if (settings != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(display);
        }
    }

    public static void resumeWebView(WebView webView) {
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onResume();
        }
    }

    public static void pauseWebView(WebView webView) {
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onPause();
        }
    }
}
