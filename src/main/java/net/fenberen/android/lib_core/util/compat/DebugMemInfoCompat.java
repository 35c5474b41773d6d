/*
 * Reads three KitKat-only totals from a Debug.MemoryInfo and returns -1 on older SDK levels. The
 * implementation is picked once in a static block. KitkatImpl extends BaseImpl and overrides each
 * of the three getters, so the public statics just forward to whichever object was chosen.
 */
package net.fenberen.android.lib_core.util.compat;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Debug;

/**
 * 处理Debug.MemoryInfo扩展方法的兼容
 * 
 */
public class DebugMemInfoCompat {

    private static class KitkatImpl extends BaseImpl {
        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public int getTotalPrivateClean(Debug.MemoryInfo memInfo) {
            return memInfo.getTotalPrivateClean();
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public int getTotalSharedClean(Debug.MemoryInfo memInfo) {
            return memInfo.getTotalSharedClean();
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public int getTotalSwappablePss(Debug.MemoryInfo memInfo) {
            return memInfo.getTotalSwappablePss();
        }
    }

    private static class BaseImpl {

        public int getTotalPrivateClean(Debug.MemoryInfo memInfo) {
            // -1 is never a real size, so callers can test for it. For example, summing all three
            // on an older device gives -3, which is not a memory amount.
            return -1;
        }

        public int getTotalSharedClean(Debug.MemoryInfo memInfo) {
            return -1;
        }

        public int getTotalSwappablePss(Debug.MemoryInfo memInfo) {
            return -1;
        }
    }

    static BaseImpl IMPL;
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            IMPL = new KitkatImpl();
        } else {
            IMPL = new BaseImpl();
        }
    }

    public static int getTotalPrivateClean(Debug.MemoryInfo memInfo) {
        return IMPL.getTotalPrivateClean(memInfo);
    }

    public static int getTotalSharedClean(Debug.MemoryInfo memInfo) {
        return IMPL.getTotalSharedClean(memInfo);
    }

    public static int getTotalSwappablePss(Debug.MemoryInfo memInfo) {
        return IMPL.getTotalSwappablePss(memInfo);
    }

}
