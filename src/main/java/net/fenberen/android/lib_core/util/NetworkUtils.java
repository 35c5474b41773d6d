/*
 * Answers questions about the device's network state using a ConnectivityManager and a
 * TelephonyManager fetched from Framework.getApp() on every call, so nothing is cached between
 * calls. Most checks read only the active NetworkInfo. The availability checks and
 * isConnectedOrConnecting instead scan the whole getAllNetworkInfo array. getNetworkType works in
 * two stages: getConnectedTypeINT first sorts the connection into Wi-Fi, a mobile variant or
 * unknown, and only a mobile connection goes on to the telephony network type, which picks the 2G,
 * 3G or 4G bucket. isAvailable combines the per-type availability scans with a reflective
 * mobile-data check.
 */
package net.fenberen.android.lib_core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import net.fenberen.android.lib_core.Framework;

import timber.log.Timber;

/**
 * Util class for network state
 */

public class NetworkUtils {

    /**
     * The manager is looked up again on each call, and every connectivity query in this class
     * except printNetworkInfo goes through it.
     */
    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) Framework.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) Framework.getApp().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 网络类型的枚举
     */
    public enum NetType {
        /**
         * Each constant's value is a distinct power of two: 1, 2, 4 and 8.
         */
        None(1),
        Mobile(2),
        Wifi(4),
        Other(8);
        public int value;

        NetType(int value) {
            this.value = value;
        }
    }

    /**
     * <p>
     * 网络是否可用
     * </p>
     *
     * @return true:可用, false:不可用
     */
    public static boolean isConnected() {
        // A null active network counts as disconnected. A non-null one must be both available and
        // connected.
        NetworkInfo info = getConnectivityManager().getActiveNetworkInfo();
        return info != null && info.isAvailable() && info.isConnected();
    }

    /**
     * Unlike isConnected, this looks at every network the manager reports, not only the active
     * one, and returns true at the first entry that is connected or still connecting. A null array
     * or no match gives false.
     */
    public static boolean isConnectedOrConnecting() {
        ConnectivityManager connectivityManager = getConnectivityManager();
        NetworkInfo[] infos = connectivityManager.getAllNetworkInfo();
        if (infos != null) {
            for (NetworkInfo info : infos) {
                if (info.isConnectedOrConnecting()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * <p>
     * 当前网络类型
     * </p>
     *
     * @return NetType的所有枚举
     */
    public static NetType getConnectedType() {
        // A null active network maps to None. Any type other than TYPE_MOBILE and TYPE_WIFI maps
        // to Other, including mobile variants such as TYPE_MOBILE_HIPRI, which getNetworkType
        // treats as mobile.
        NetworkInfo info = getConnectivityManager().getActiveNetworkInfo();
        if (info != null) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    return NetType.Mobile;
                case ConnectivityManager.TYPE_WIFI:
                    return NetType.Wifi;
                default:
                    return NetType.Other;
            }
        } else {
            return NetType.None;
        }
    }

    /**
     * <p>
     * 是否WiFi已连接
     * </p>
     * Requires permission: ACCESS_NETWORK_STATE
     *
     * @return true:已连接, false:未连接
     */
    public static boolean isWifiConnected() {
        NetworkInfo info = getConnectivityManager().getActiveNetworkInfo();
        return info != null
                && info.getType() == ConnectivityManager.TYPE_WIFI
                && info.isConnected();
    }

    /**
     * <p>
     * 是否移动网络已连接
     * </p>
     * Requires permission: ACCESS_NETWORK_STATE
     *
     * @return true:已连接, false:未连接
     */
    public static boolean isMobileConnected() {
        NetworkInfo info = getConnectivityManager().getActiveNetworkInfo();
        return info != null
                && info.getType() == ConnectivityManager.TYPE_MOBILE
                && info.isConnected();
    }

    /**
     * <p>
     * 当前wifi或移动网络是否可用
     * </p>
     * Requires permission: ACCESS_NETWORK_STATE
     *
     * @return true:可用, false:不可用
     */
    @Deprecated
    public static boolean isAvailable() {
        // This tests availability, not connection. It is true when the first Wi-Fi entry is
        // available, or else when the first mobile entry is available and isMobileEnabled does not
        // report data as off. isMobileEnabled returns true when its lookup fails, so in that case
        // the mobile branch rests on availability alone.
        return isWifiAvailable() || (isMobileAvailable() && isMobileEnabled());
    }

    /**
     * <p> WiFi可用 </p>
     * Requires permission: ACCESS_NETWORK_STATE
     *
     * @return true:可用, false:不可用
     */
    @SuppressWarnings("deprecation")
    public static boolean isWifiAvailable() {
        ConnectivityManager connectivityManager = getConnectivityManager();
        NetworkInfo[] infos = connectivityManager.getAllNetworkInfo();
        if (infos != null) {
            // Only the first TYPE_WIFI entry decides; its isAvailable is returned even if a later
            // Wi-Fi entry differs. No Wi-Fi entry, or a null array, gives false.
            for (NetworkInfo info : infos) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return info.isAvailable();
                }
            }
        }
        return false;
    }

    /**
     * <p> 运营商网络可用 </p>
     * Requires permission: ACCESS_NETWORK_STATE
     *
     * @return true:可用, false:不可用
     */
    @SuppressWarnings("deprecation")
    public static boolean isMobileAvailable() {
        ConnectivityManager connectivityManager = getConnectivityManager();
        NetworkInfo[] infos = connectivityManager.getAllNetworkInfo();
        if (infos != null) {
            // Same scan as isWifiAvailable but keyed on TYPE_MOBILE only, so TYPE_MOBILE_HIPRI and
            // the other mobile variants are never examined.
            for (NetworkInfo info : infos) {
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return info.isAvailable();
                }
            }
        }
        return false;
    }

    /**
     * <p> 移动网络已开启 </p>
     *
     * @return true:已开启, false:未开启
     */
    public static boolean isMobileEnabled() {
        // Calls the non-public getMobileDataEnabled through reflection on the current
        // ConnectivityManager. Any failure (method absent, access refused or invocation error) is
        // printed and falls through to return true, so callers read an unknown state as enabled.
        try {
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (boolean) method.invoke(getConnectivityManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * <p>
     * 打印所有网络信息
     * </p>
     * Requires permission: ACCESS_NETWORK_STATE
     *
     * @return 始终为false
     */
    @SuppressWarnings("deprecation")
    public static boolean printNetworkInfo() {
        // Fetches the manager directly and skips all logging when it is null. For each network it
        // logs availability, both connection flags and the full description at debug level, tagged
        // with the array index.
        ConnectivityManager connectivityManager = (ConnectivityManager) Framework.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
            Timber.d("getActiveNetworkInfo: " + activeInfo);
            NetworkInfo[] infos = connectivityManager.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    Timber.d("NetworkInfo[" + i + "]isAvailable : " + infos[i].isAvailable());
                    Timber.d("NetworkInfo[" + i + "]isConnected : " + infos[i].isConnected());
                    Timber.d("NetworkInfo[" + i + "]isConnectedOrConnecting : "
                            + infos[i].isConnectedOrConnecting());
                    Timber.d("NetworkInfo[" + i + "]: " + infos[i]);
                }
                Timber.d("\n");
            } else {
                Timber.d("getAllNetworkInfo is null");
            }
        }
        return false;
    }

    /**
     * <p>
     * 当前网络类型INT
     * </p>
     * 整数的解释:
     * <li>0: 移动网络,    2,3,4,5是也是移动网络,但是为什么不同呢?
     * <li>1: WIFI网络
     * <li>-1: 没有网络
     *
     * @return 当前网络类型INT
     */
    public static int getConnectedTypeINT() {
        // Returns the raw ConnectivityManager type constant of the active network, such as
        // TYPE_WIFI (1) or TYPE_MOBILE (0), or -1 when there is none. The info is logged on every
        // non-null call.
        NetworkInfo info = getConnectivityManager().getActiveNetworkInfo();
        if (info != null) {
            Timber.d("NetworkInfo: %s", info.toString());
            return info.getType();
        }
        return -1;
    }

    /**
     * <p>
     * 当前移动网络类型INT，即TelephonyManager#getNetworkType()的值
     * </p>
     *
     * @return 当前移动网络类型INT
     */
    public static int getTelNetworkTypeINT() {
        return getTelephonyManager().getNetworkType();
    }

    /**
     * <p>
     * 当前网络类型具体2G, 3G, 4G或WiFi
     * </p>
     *
     * @return NetWorkType的所有枚举
     */
    public static NetWorkType getNetworkType() {
        // Stage one: Wi-Fi returns at once, the five mobile types break out to stage two, and -1
        // (no network) or any other type returns UnKnown without querying TelephonyManager.
        switch (getConnectedTypeINT()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetWorkType.Wifi;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:
                break;
            default:
                return NetWorkType.UnKnown;
        }

        int telType = getTelephonyManager().getNetworkType();
        // Stage two buckets the radio technology. For example, an active TYPE_MOBILE network on
        // NETWORK_TYPE_HSPAP gives Net3G, on NETWORK_TYPE_LTE gives Net4G, and any code not listed
        // here gives UnKnown.
        switch (telType) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NetWorkType.Net2G;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return NetWorkType.Net3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetWorkType.Net4G;
            default:
                return NetWorkType.UnKnown;
        }
    }

    /**
     * The name field holds a display label that is separate from the constant's own name (UnKnown
     * is labelled "other"). value is -1 for UnKnown, 1 for Wi-Fi, and otherwise the generation
     * number.
     */
    public enum NetWorkType {
        UnKnown("other", -1),
        Wifi("WiFi", 1),
        Net2G("2G", 2),
        Net3G("3G", 3),
        Net4G("4G", 4);
        public String name;
        public int value;

        NetWorkType(String name, int value) {
            this.name = name;
            this.value = value;
        }
    }

}
