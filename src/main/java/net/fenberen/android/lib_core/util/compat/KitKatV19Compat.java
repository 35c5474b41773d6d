/*
 * Wraps three KitKat-era APIs, choosing an implementation once by SDK level: WebView remote
 * debugging, evaluating javascript: URLs, and exact alarms. Below KitKat, debugging is left
 * unchanged, every URL goes through loadUrl and alarms use the inexact set. From KitKat on,
 * javascript: URLs go to evaluateJavascript with loadUrl as fallback, and alarms use setExact with
 * set as fallback. None of the calls passes an exception on to the caller.
 */
package net.fenberen.android.lib_core.util.compat;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;
import android.webkit.WebView;

/**
 * Android 4.4版本以后足以解决的兼容问题
 * 
 */
public class KitKatV19Compat {

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static class KitKatImpl extends BaseImpl {
        @Override
        public void setWebContentsDebuggingEnabled(boolean needEnabled) {
            try {
                WebView.setWebContentsDebuggingEnabled(needEnabled);
            } catch (Exception e) {
            }
        }

        @Override
        public void loadUrl(WebView webView, String url) {
            if (webView == null)
               return;

            // Set only when evaluateJavascript returns normally. For a null URL, or one not
            // starting with javascript:, it stays false and loadUrl is the only attempt. For
            // example, javascript:foo() is evaluated with no result callback, while a plain page
            // URL goes straight to loadUrl.
            boolean loadUrlSuccess = false;
            if (url != null && url.startsWith("javascript:")) {
                try {
                    webView.evaluateJavascript(url, null);
                    loadUrlSuccess = true;
                } catch (Throwable e) {
                    if (e instanceof IllegalStateException) {
                        // 忽略异常，下面退回到loadUrl
                    }
                }
            }
            if (!loadUrlSuccess) {
                try {
                    webView.loadUrl(url);
                } catch (Throwable e) {
                }
            }
        }

        @Override
        public void setAlarmTime(AlarmManager alarmManager, int type, long trigger, PendingIntent pIntent) {
            // With a null AlarmManager, no alarm is set and no error is raised.
            if(alarmManager!=null) {
                try {
                    // setExact asks for delivery at the trigger time. If it throws, set below
                    // schedules the same alarm and leaves the system free to batch it.
                    alarmManager.setExact(type, trigger, pIntent);
                } catch (Throwable e) {
                    // Falls back to the inexact set() on any error, so an alarm is still
                    // scheduled.
                    if (alarmManager != null) {
                        try {
                            alarmManager.set(type, trigger, pIntent);
                        } catch (Throwable e1) {
                        }
                    }
                }
            }
        }
    }

    private static class BaseImpl {
        public void setWebContentsDebuggingEnabled(boolean needEnabled) {

        }

        public void loadUrl(WebView webView, String url) {
            if (webView == null)
                return;

            try {
                webView.loadUrl(url);
            } catch (Throwable e) {
            }
        }

        public void setAlarmTime(AlarmManager alarmManager, int type, long trigger, PendingIntent pIntent) {
            if(alarmManager!=null) {
                try {
                    alarmManager.set(type, trigger, pIntent);
                } catch (Throwable e) {

                }
            }
        }
    }

    static BaseImpl IMPL;
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            IMPL = new KitKatImpl();
        } else {
            IMPL = new BaseImpl();
        }
    }

    public static void setWebContentsDebuggingEnabled(boolean needEnabled) {
        IMPL.setWebContentsDebuggingEnabled(needEnabled);
    }

    public static void loadUrl(WebView webView, String url) {
        IMPL.loadUrl(webView, url);
    }

    public static void setAlarmTime(AlarmManager alarmManager, int type, long trigger, PendingIntent pIntent) { IMPL.setAlarmTime(alarmManager, type, trigger, pIntent); }

}
