/*
 * Sets a view's background and reads total device memory through an implementation picked once by
 * SDK level. From Jelly Bean on, it calls setBackground, falling back to the deprecated
 * setBackgroundDrawable if that throws, and reads MemoryInfo.totalMem. Earlier levels use
 * setBackgroundDrawable and report 0 for total memory.
 */
package net.fenberen.android.lib_core.util.compat;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Android 4.1版本以后足以解决的兼容问题
 * 
 */
public class JellyBeanV16Compat {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static class V16Impl extends BaseImpl {
        @Override
        public void setViewBackground(View view, Drawable background) {

            try {
                view.setBackground(background);
            } catch (Throwable e) {
                view.setBackgroundDrawable(background);
            }

        }

        @Override
        public long getTotalMem(ActivityManager.MemoryInfo memoryInfo) {
            return memoryInfo.totalMem;
        }
    }

    private static class BaseImpl {

        @SuppressWarnings("deprecation")
        public void setViewBackground(View view, Drawable background) {
            view.setBackgroundDrawable(background);
        }

        public long getTotalMem(ActivityManager.MemoryInfo memoryInfo) {
            // 0 stands for unknown here, unlike the -1 that DebugMemInfoCompat returns, so callers
            // of getTotalMem must treat zero as unavailable.
            return 0L;
        }

    }

    static BaseImpl IMPL;
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            IMPL = new V16Impl();
        } else {
            IMPL = new BaseImpl();
        }
    }

    public static void setViewBackground(View view, Drawable background) {
        IMPL.setViewBackground(view, background);
    }

    public static long getTotalMem(ActivityManager.MemoryInfo memoryInfo) {
        return IMPL.getTotalMem(memoryInfo);
    }

}
