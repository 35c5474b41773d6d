/*
 * Exposes telephony identifiers and carrier details from a TelephonyManager that is looked up
 * through Framework.getApp() on each call. It also offers two device checks: a root check based on
 * whether su binaries exist, and a phone-or-tablet guess based on the screen layout size.
 */
package net.fenberen.android.lib_core.util;

import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;

import java.io.File;

import net.fenberen.android.lib_core.Framework;

/**
 * Util class for telephone, sim card etc
 * Requires permission: READ_PHONE_STATE
 */
public class TelephoneUtils {

    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) Framework.getApp()
                .getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Calls getSubscriberId, the same call that getSubscriberId below makes, so both methods
     * return the same value.
     */
    public static String getIMSI() {
        TelephonyManager manager =
                (TelephonyManager) Framework.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSubscriberId();
    }

    public static String getIMEI() {
        TelephonyManager manager =
                (TelephonyManager) Framework.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getDeviceId();
    }

    public static String getSubscriberId() {
        TelephonyManager manager =
                (TelephonyManager) Framework.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSubscriberId();
    }

    public static String getNetworkOperatorName() {
        TelephonyManager manager =
                (TelephonyManager) Framework.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }

    public static String getNetworkOperator() {
        TelephonyManager manager =
                (TelephonyManager) Framework.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperator();
    }

    /**
     * detect phone is root or not.
     */
    public static boolean isRoot() {
        // Only these two paths are tested; the result is true when either file exists.
        return new File("/system/bin/su").exists() ||
                new File("/system/xbin/su").exists();
    }

    public static String getPhoneType() {
        String phoneType = "phone";
        final Configuration configuration = Framework.getApp().getResources().getConfiguration();
        // Configuration.isLayoutSizeAtLeast is invoked through reflection with
        // SCREENLAYOUT_SIZE_LARGE. A large or bigger layout gives "tablet", and any reflection
        // failure keeps the default "phone".
        try {
            //调用Configuration类中的isLayoutSizeAtLeast()方法
            boolean xLarge = (boolean) configuration.getClass().getMethod("isLayoutSizeAtLeast", int.class).invoke(configuration, Configuration.SCREENLAYOUT_SIZE_LARGE);
            phoneType = xLarge ? "tablet" : "phone";


        } catch (Exception e) {
            e.printStackTrace();
        }
        return phoneType;
    }
}
