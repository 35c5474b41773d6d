/*
 * Holds one process-wide refer string. It is null until set, and each setReferValue call replaces
 * it.
 */
package net.fenberen.android.lib_core.module.statistics;

public class STHelper {

    private static String sReferValue;

    public static void setReferValue(String referValue) {
        sReferValue = referValue;
    }

    public static String getReferValue() {
        return sReferValue;
    }
}
