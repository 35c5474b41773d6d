/*
 * Reads screen width and density from the app's resources. dpToPx rounds to the nearest pixel,
 * e.g. 3dp at density 1.5 gives 4.5 + 0.5 = 5.
 */
package net.fenberen.android.lib_core.util;

import net.fenberen.android.lib_core.Framework;

public class DisplayUtils {

    public static int getScreenWidth() {
        return Framework.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Framework.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
