/*
 * Holds one app-wide InitHook in a static field. Setting a hook replaces the previous one, and
 * setting null disables it.
 */
package net.fenberen.android.lib_core.module.browser;

import android.content.Context;

public class AppHook {

    private static InitHook mInitHook;

    public static void setInitHook(InitHook hook) {
        mInitHook = hook;
    }

    public static InitHook getInitHook() {
        return mInitHook;
    }

    public interface InitHook {
        void tryInit(Context context);
    }
}
