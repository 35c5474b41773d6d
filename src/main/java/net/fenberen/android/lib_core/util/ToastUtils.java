package net.fenberen.android.lib_core.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import net.fenberen.android.lib_core.Framework;

/**
 * One short toast at a time; a new one replaces the one showing. Safe to call from any thread.
 */
public class ToastUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    public static void showToast(final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(text);
                }
            });
            return;
        }
        cancel();
        sToast = Toast.makeText(Framework.getApp(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
