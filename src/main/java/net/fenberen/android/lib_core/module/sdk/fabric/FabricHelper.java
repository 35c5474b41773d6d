/*
 * Starts Fabric with the Crashlytics kit, with its debug flag taken from Framework.isDebug(). Its
 * logger subclass answers false for every tag and level and ignores every log call, so Fabric's
 * own output is dropped in debug builds too.
 */
package net.fenberen.android.lib_core.module.sdk.fabric;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.DefaultLogger;
import io.fabric.sdk.android.Fabric;

import net.fenberen.android.lib_core.Framework;

public class FabricHelper {
    public static void initFabricSdk() {
        Fabric.with(new Fabric.Builder(Framework.getApp())
                .kits(new Crashlytics())
                .debuggable(Framework.isDebug())
                .logger(new NoPrintLogger())
                .build());
    }


    /**
     * 不输出任何 log
     */
    private static class NoPrintLogger extends DefaultLogger {

        @Override
        public boolean isLoggable(String tag, int level) {
            return false;
        }

        @Override
        public void log(int priority, String tag, String message, boolean forceLog) {
        }
    }
}
