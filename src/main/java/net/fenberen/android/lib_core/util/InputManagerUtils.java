/*
 * Shows or hides the soft keyboard through the system input method service.
 */
package net.fenberen.android.lib_core.util;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.fenberen.android.lib_core.Framework;

public class InputManagerUtils {

    /**
     * The view is focused first because the keyboard is shown for the focused view.
     */
    public static void showSoftInput(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Uses the app context, so only a window token (e.g. view.getWindowToken()) is needed, not an
     * Activity.
     */
    public static void hideSoftInput(IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) Framework.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
