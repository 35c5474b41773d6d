package net.fenberen.android.lib_core.module.browser;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import timber.log.Timber;

/**
 * Stops a WebView's page work when its host goes away.
 */
public class WebViewTweaker {

    /**
     * When the activity is finishing, the page is stopped and replaced by a blank one so that sound,
     * video and scripts end with the page instead of running on until the WebView is destroyed.
     */
    public static void tweakPauseIfFinishing(Activity activity, WebView webView) {
        if (activity == null || webView == null || !activity.isFinishing()) {
            return;
        }
        try {
            webView.stopLoading();
            webView.loadUrl("about:blank");
        } catch (Exception e) {
            Timber.w("tweakPauseIfFinishing fail : %s", e.toString());
        }
    }

    /**
     * Detaches the WebView from its parent and destroys it; destroy() requires it to be detached.
     */
    public static void clearWebviewOnDestroy(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        } catch (Exception e) {
            Timber.w("clearWebviewOnDestroy fail : %s", e.toString());
        }
    }
}
