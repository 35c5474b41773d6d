/*
 * Gathers facts about the running app and device: package metadata from PackageManager, supported
 * ABIs, display metrics, the Wi-Fi MAC string, the default locale and time zone, and a SHA-1
 * fingerprint of the signing certificate. Every lookup goes through Framework.getApp() at call
 * time, and nothing is cached. Many failures are absorbed: the exception is printed or logged and
 * a default such as null, 0, "ghost", "UNKNOWN" or an empty string is returned. The fingerprint
 * path hashes the certificate and passes the digest to byte2HexFormatted for colon-separated hex
 * output.
 */
package net.fenberen.android.lib_core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.TimeZone;

import net.fenberen.android.lib_core.Framework;

import timber.log.Timber;

/**
 * Util class for PackageManager information
 */
public class PackageUtils {

    /**
     * Queries this app's own package with flags 0. On NameNotFoundException the trace is printed
     * and null is returned. getApplicationInfo, getPackageName and getVersionName read fields
     * directly from this result.
     */
    public static PackageInfo getPackageInfo() {
        PackageManager packageManager = Framework.getApp().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(Framework.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    public static ApplicationInfo getApplicationInfo() {
        return PackageUtils.getPackageInfo().applicationInfo;
    }

    public static String getPackageName() {
        return getPackageInfo().packageName;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    /**
     * Repeats the package lookup instead of reusing getPackageInfo, and returns 0 when the lookup
     * throws.
     */
    public static int getVersionCode() {
        PackageManager packageManager = Framework.getApp().getPackageManager();
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo(Framework.getApp().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * The label comes from the application info's loadLabel. "ghost" is returned only if the
     * package lookup throws NameNotFoundException.
     */
    public static String getAppName() {
        String appName = "ghost";
        PackageManager packageManager = Framework.getApp().getPackageManager();
        try {
            appName = packageManager.getPackageInfo(Framework.getApp().getPackageName(), 0)
                    .applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 渠道
     */
    public static String getChannel() {
        Context context = Framework.getApp();
        String channel = "UNKNOWN";
        try {
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA is needed for metaData to be filled in. "UNKNOWN" is returned only
            // when the lookup throws; a missing UMENG_CHANNEL key yields null from
            // Bundle.getString.
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("getChannel fail! Exception = %s", e.toString());
        }
        return channel;
    }

    public static String getCPU_ABI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String supportABiConcat = null;
            // Builds "_a_b..." by prefixing each ABI with '_', then strips the first character.
            // For example, {"arm64-v8a", "armeabi-v7a"} gives "arm64-v8a_armeabi-v7a". An empty
            // array leaves the value null, which is reported as "NULL".
            for (String abi : Build.SUPPORTED_ABIS) {
                supportABiConcat = (supportABiConcat == null ? "" : supportABiConcat) + '_' + abi;
            }
            return supportABiConcat == null ? "NULL" : supportABiConcat.substring(1);
        } else {
            return Build.CPU_ABI;
        }
    }

    public static int getDisplayDensity() {
        return Framework.getApp().getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * 分辨率（格式：高x宽），比如1280x720
     */
    public static String getDisplayResolution() {
        String result = "";
        try {
            DisplayMetrics metrics = Framework.getApp().getResources().getDisplayMetrics();
            // Height comes first, e.g. 1280x720. The empty string is returned if the metrics
            // lookup throws.
            result = metrics.heightPixels + "x" + metrics.widthPixels;
        } catch (Exception e) {
            // ignore
        }
        return result;
    }

    public static String getMacAddress() {
        String result = "";
        try {
            // Returns whatever MAC string WifiInfo reports, or the empty string when there is no
            // connection info or any step throws.
            WifiManager wifiManager = (WifiManager) Framework.getApp().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                result = wifiInfo.getMacAddress();
            }
        } catch (Exception e) {
            // ignore
        }
        return result;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static int getTimezone() {
        TimeZone tz = TimeZone.getDefault();
        // getRawOffset excludes daylight saving. Integer division cuts the millisecond offset to
        // whole hours, truncating toward zero, and the result is then clamped to -12..12. For
        // example, +5:30 is 19,800,000 ms and gives 5; -3:30 gives -3; +14:00 gives 12.
        int result = tz.getRawOffset() / (1000 * 60 * 60);
        result = result < -12 ? -12 : result;
        result = result > 12 ? 12 : result;
        return result;
    }

    public static String getCertificateSHA1Fingerprint() {
        PackageManager pm = Framework.getApp().getPackageManager();
        String packageName = Framework.getApp().getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is used. It is parsed as X.509, and SHA-1 is taken over its
        // encoded form and formatted by byte2HexFormatted. A NoSuchAlgorithmException or
        // CertificateEncodingException leaves the result null.
        byte[] cert = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            byte[] publicKey = MessageDigest.getInstance("SHA1").digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    public static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes, so (byte) 0xAB gives "ffffffab" and only
            // the last two characters are kept. A single digit such as "a" is padded to "0a". The
            // array {0x0A, (byte) 0xFF} becomes "0A:FF".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }

}
