/*
 * Shows warning text in a toast centred on screen, using a custom layout. One Toast, one inflated
 * view and its text view are kept in static fields and reused on every call. showToast skips null
 * or empty text. Otherwise it has checkToastInstance create the shared objects under a lock if
 * they are missing, then sets the text, duration, gravity and view before showing.
 */
package net.fenberen.android.lib_core.widget.toast;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;

/**
 * Warning Toast
 */
public class WarningToast {

    /**
     * Volatile, so a thread running the unlocked null check sees a Toast written by another
     * thread.
     */
    private static volatile Toast mToast;
    private static View mWarningView;
    private static TextView mWarningTxt;

    private static final Object SYNC_LOCK = new Object();

    @SuppressLint("ShowToast")
    private static void checkToastInstance() {
        if (mToast == null) {
            synchronized (SYNC_LOCK) {
                // The second check, under the lock, stops two threads that both passed the outer
                // check from each building a set of objects. It also rebuilds everything if the
                // view or text view is missing.
                if (mToast == null || mWarningView == null || mWarningTxt == null) {
                    mWarningView = LayoutInflater.from(Framework.getApp()).inflate(R.layout.core_toast_center, null, false);
                    mWarningTxt = mWarningView.findViewById(R.id.txt_toast);

                    mToast = Toast.makeText(Framework.getApp(), "", Toast.LENGTH_SHORT);
                }
            }
        }
    }

    public static void showToast(@NonNull String content) {
        showToast(content, false);
    }

    public static void showToast(String content, boolean isLong) {
        // TextUtils.isEmpty is true for both null and "", so neither case touches the toast.
        if (!TextUtils.isEmpty(content)) {
            checkToastInstance();
            mWarningTxt.setText(content);
            mToast.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 0);
            // The custom view is attached again on every call, so the default text view from
            // makeText is never the one shown.
            mToast.setView(mWarningView);
            mToast.show();
        }
    }
}
