/*
 * Wraps WebView settings added in API 17 behind a null check and a version check. Below API 17 the
 * setter skips the call and the getter returns null.
 */
package net.fenberen.android.lib_core.util.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

/**
 * Android 4.2版本以后足以解决的兼容问题
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class JellyBeanMR1V17Compat {

    /**
     * Returns null below API 17 or when the WebView provider fails.
     */
    public static String getWebViewDefaultUserAgent(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return null;
        }
        // Throwable is caught because loading the WebView provider can fail with errors, not only
        // exceptions. Callers then need their own fallback agent.
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void setMediaPlaybackRequiresUserGesture(WebSettings settings, boolean require) {
        if (settings != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(require);
        }
    }
}
