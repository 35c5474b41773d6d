/*
 * Collects app, OS, device, network and launch details into public static fields when init runs,
 * and copies each value to Logger under its AppKey key so crash reports carry the same values. Two
 * install ids are built by a fallback chain: for android_id the system value is used first, then
 * for both ids a value stored in preferences, then one from a shared file on external storage, and
 * finally a new random one, which is saved back. Launch flags and a launch counter are kept in
 * preferences, and the advertising id is fetched later on a background thread.
 */
package net.fenberen.android.lib_core.module.config.app;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.File;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.UUID;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.config.AppKey;
import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.lib_core.util.NetworkUtils;
import net.fenberen.android.lib_core.util.PackageUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.TelephoneUtils;
import net.fenberen.android.lib_core.util.log.Logger;
import net.fenberen.android.lib_core.util.preference.Preference;

import timber.log.Timber;

/**
 * The public fields stay at their defaults (null, 0, false) until init has run.
 */
public class AppConfig {
    public static String app_name;            // [string]App名字
    public static String package_name;        // [string]App包名
    public static String version_name;       // [string]App版本号
    public static int version_code;          // [int]App版本码
    public static String channel;             // [string]安装包渠道来源
    public static String sig_hash;            // [string] sha1 hash of the signature
    public static String client_id;           // [string]App client id

    public static String os_platform;           // [string]Android
    public static String os_name;               // [string]操作系统名称，如‘GT-I9502’；iPhone为‘iPhone+Model’
    public static String os_version;            // [string]系统版本号
    public static int os_api;                   // [int] Android系统的SDK API
    public static String device_model;          // [string]手机型号，"iPhone+Model"或"android.os.Build.MODEL"
    public static String device_brand;          // [string]设置品牌
    public static String device_manufacturer;   // [string]设备制造商
    public static String cpu;                   // [string]CPU名称，Android有效,如armv6
    public static String rom;                   // [string]ROM版本号，Android有效，android为"V417IR release-keys"
    public static int dpi;                      // [int]屏幕密度，iPhone3G,3GS = 160; iPhone4,4S = 320(屏幕样式为640*960)--640(屏幕样式为1136*640), iPad = 132
    public static String resolution;            // [string]设备分辨率
    public static String language;              // [string]设备系统语言
    /**
     * Private so writes go through setChannelLanguage, which also persists it and updates the
     * logger and HTTP parameters.
     */
    private static String channel_language;              // [string] publish channel language
    public static String country;               // [string]设备所在国家和地区，如"USA";
    public static int timezone;                 // [int]当前时区的偏移量(以分钟为单位)
    public static boolean isFirstLaunch;        // [boolean] 是否首次打开app
    public static boolean isUpdateFirstLaunch;  // [boolean] 是否更新后打开

    public static String access;               // [string]网络类型
    public static String carrier_name;         // [string]运营商名称：如“中国移动”
    public static String carrier_code;          // [string]mobile network code + mobile country code（See: https://en.wikipedia.org/wiki/Mobile_Network_Code)
    public static boolean jailbreak;			// [boolean] True if jailbreak/ rooted.
    public static String android_id;              // [string] Android系统的固定id，恢复出厂设置后则清空
    @Deprecated
    public static String mac;                 // [string] wifi mac地址
    @Deprecated
    public static String imei;                // [string]移动设备国际身份码
    public static String advertising_id;               // [string] google advertising id

    /**
     * Bounds on id length used by isValidID; generated android ids are padded up to the minimum.
     */
    private static final int MIN_UDID_LENGTH = 13;
    private static final int MAX_UDID_LENGTH = 128;

    /**
     * Each step reads a value once, stores it in its field, then mirrors it to Logger.
     * isFirstLaunch and isUpgradeFirstLaunch rewrite preferences, so calling init a second time in
     * the same install reports both flags as false.
     */
    public static void init() {
        Timber.i("Init config");
        // App info
        app_name = ResUtils.getString(R.string.server_app_name);
        Logger.setString(AppKey.APP_NAME, app_name);
        package_name = PackageUtils.getPackageName();
        Logger.setString(AppKey.PACKAGE_NAME, package_name);
        version_name = PackageUtils.getVersionName();
        Logger.setString(AppKey.VERSION_NAME, version_name);
        version_code = PackageUtils.getVersionCode();
        Logger.setInt(AppKey.VERSION_CODE, version_code);
        channel = PackageUtils.getChannel();
        Logger.setString(AppKey.CHANNEL, channel);
        sig_hash = PackageUtils.getCertificateSHA1Fingerprint();
        Logger.setString(AppKey.SIG_HASH, sig_hash);

        // OS info
        os_platform = "android";
        Logger.setString(AppKey.OS_PLATFORM, os_platform);
        os_name = Build.PRODUCT;
        Logger.setString(AppKey.OS_NAME, os_name);
        os_version = Build.VERSION.RELEASE;
        Logger.setString(AppKey.OS_VERSION, os_version);
        os_api = Build.VERSION.SDK_INT;
        Logger.setInt(AppKey.OS_API, os_api);

        // Device info
        device_model = Build.MODEL;
        Logger.setString(AppKey.DEVICE_MODEL, device_model);
        device_brand = Build.BRAND;
        Logger.setString(AppKey.DEVICE_BRAND, device_brand);
        device_manufacturer = Build.MANUFACTURER;
        Logger.setString(AppKey.DEVICE_MANUFACTURER, device_manufacturer);
        rom = Build.VERSION.INCREMENTAL;
        Logger.setString(AppKey.ROM, rom);
        android_id = loadAndroidID();
        Logger.setString(AppKey.ANDROID_ID, android_id);
        client_id = loadClientID();
        Logger.setString(AppKey.CLIENT_ID, client_id);
        cpu = PackageUtils.getCPU_ABI();
        Logger.setString(AppKey.CPU, cpu);
        dpi = PackageUtils.getDisplayDensity();
        Logger.setInt(AppKey.DPI, dpi);
        resolution = PackageUtils.getDisplayResolution();
        Logger.setString(AppKey.RESOLUTION, resolution);
        language = PackageUtils.getLanguage();
        Logger.setString(AppKey.LANGUAGE, language);
        // Reads the persisted value, which is an empty string until setChannelLanguage has been
        // called.
        channel_language = getChannelLanguage();
        Logger.setString(AppKey.CHANNEL_LANGUAGE, channel_language);
        country = PackageUtils.getCountry();
        Logger.setString(AppKey.COUNTRY, country);
        timezone = PackageUtils.getTimezone();
        Logger.setInt(AppKey.TIMEZONE, timezone);

        // Network
        access = NetworkUtils.getNetworkType().name;
        Logger.setString(AppKey.ACCESS, access);
        carrier_name = TelephoneUtils.getNetworkOperatorName();
        Logger.setString(AppKey.CARRIER_NAME, carrier_name);
        carrier_code = TelephoneUtils.getNetworkOperator();
        Logger.setString(AppKey.CARRIER_CODE, carrier_code);
        jailbreak = TelephoneUtils.isRoot();
        Logger.setBool(AppKey.JAILBREAK, jailbreak);

        // Extra info
        isFirstLaunch = isFirstLaunch();
        Logger.setBool(AppKey.IS_FIRST_LAUNCH, isFirstLaunch);
        isUpdateFirstLaunch = isUpgradeFirstLaunch();
        Logger.setBool(AppKey.IS_UPDATE_FIRST_LAUNCH, isUpdateFirstLaunch);

        // Need async
        getGoogleAdvertisingId();

        Timber.i("Init config finish");
    }
    
    /**
     * Persists the value, mirrors it to Logger and adds it as a global HTTP parameter, so later
     * requests carry the new language.
     */
    public static void setChannelLanguage(String channel_language) {
        AppConfig.channel_language = channel_language;
        Preference.putString(AppKey.CHANNEL_LANGUAGE, AppConfig.channel_language);
        Logger.setString(AppKey.CHANNEL_LANGUAGE, AppConfig.channel_language);
        HttpURLCreator.putGlobalParam(AppKey.CHANNEL_LANGUAGE, AppConfig.channel_language);
    }

    /**
     * Rereads preferences on every call and also overwrites the cached field with what it finds.
     */
    public static String getChannelLanguage() {
        channel_language = Preference.getString(AppKey.CHANNEL_LANGUAGE, "");
        return channel_language;
    }

    /**
     * The stored flag defaults to true and is set to false on the first call, so only the first
     * call per install returns true.
     */
    private static boolean isFirstLaunch() {
        boolean isFirst = Preference.getBoolean("FirstLunch", true);
        if (isFirst) {
            Preference.putBoolean("FirstLunch", false);
        }

        return isFirst;
    }

    /**
     * Increments a stored counter and returns the new count: the first call stores and returns 1;
     * with 3 stored it stores and returns 4.
     */
    public static long getLaunchTime() {
        long launchTime = Preference.getLong("LunchTime", 0L);
        long newTime = launchTime + 1;
        if (newTime < Long.MAX_VALUE) {
            Preference.putLong("LunchTime", newTime);
        }
        return newTime;
    }

    /**
     * Compares the stored version code with the current one and stores the current one, so only
     * the first launch after an upgrade returns true.
     */
    private static boolean isUpgradeFirstLaunch() {
        boolean result = false;
        try {
            int newCode = PackageUtils.getVersionCode();
            // Defaults to the current code, so a fresh install sees no change and returns false;
            // with 5 stored and 6 current, it returns true and stores 6. A downgrade also returns
            // false.
            int oldCode = Preference.getInt("VersionCode", newCode);
            Preference.putInt("VersionCode", newCode);
            if (oldCode < newCode) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The system ANDROID_ID is returned as-is when usable; only in the fallback path is the id
     * stored in preferences. Synchronized on the class, shared with loadClientID.
     */
    @SuppressLint("TrulyRandom")
    private synchronized static String loadAndroidID() {
        String androidID = null;
        try {
            androidID = Settings.Secure.getString(Framework.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Timber.d("exception when getting ANDROID_ID: " + e);
        }
        try {
            // A null id, an id shorter than 13 characters, or this specific fixed value is treated
            // as unusable and replaced by a stored or generated id.
            if (androidID == null || androidID.equals("9774d56d682e549c") || androidID.length() < MIN_UDID_LENGTH) {
                String saved_id = Preference.getString(AppKey.ANDROID_ID, "");
                if (!isValidID(saved_id)) {
                    SecureRandom sr = new SecureRandom();
                    // 64 random bits written in lowercase hex, at most 16 digits; fewer when
                    // leading bits are zero.
                    String tmp_id = (new BigInteger(64, sr)).toString(16);
                    if (tmp_id.charAt(0) == '-') {
                        tmp_id = tmp_id.substring(1);
                    }
                    // Pads with leading 'F' up to 13 characters: an 11-digit result gets "FF" in
                    // front; a 16-digit one is left as is.
                    int numToAdd = MIN_UDID_LENGTH - tmp_id.length();
                    if (numToAdd > 0) {
                        StringBuilder sb = new StringBuilder();
                        while (numToAdd-- > 0) {
                            sb.append('F');
                        }
                        sb.append(tmp_id);
                        tmp_id = sb.toString();
                    }
                    // A valid id already in the external file wins over the fresh one, so the id
                    // can survive cleared app data.
                    String sdcard_id = loadIDFromSdcard("android_id.dat", tmp_id);
                    if (isValidID(sdcard_id)) {
                        tmp_id = sdcard_id;
                    }
                    // Saved so later launches take the saved_id branch instead of generating
                    // again.
                    Preference.putString(AppKey.ANDROID_ID, tmp_id);
                    androidID = tmp_id;
                } else {
                    androidID = saved_id;
                }
            }

        } catch (Exception e) {
            // On an exception the result may still be null, which is what init then stores and
            // logs.
            Timber.d("exception when making android id: " + e);
        }

        return androidID;
    }

    /**
     * Uses the stored id when it passes isValidID; otherwise takes a random UUID or the
     * external-storage copy and stores it.
     */
    private synchronized static String loadClientID() {
        String clientID = null;
        try {
            String uid = Preference.getString(AppKey.CLIENT_ID, "");
            if (!isValidID(uid)) {
                // A UUID string is 36 characters of hex digits and hyphens, so it passes
                // isValidID.
                uid = UUID.randomUUID().toString();
                String sdcard_uid = loadIDFromSdcard("client_id.dat", uid);
                if (isValidID(sdcard_uid)) {
                    uid = sdcard_uid;
                }
                Preference.putString(AppKey.CLIENT_ID, uid);
            }
            clientID = uid;
        } catch (Exception e) {
            Timber.d("exception when making client_id: " + e);
            // Failure yields an empty string, not null.
            clientID = "";
        }

        return clientID;
    }

    /**
     * Valid means 13 to 128 characters, each a hex digit in either case or a hyphen; null is
     * invalid.
     */
    private static boolean isValidID(String id) {
        if (id == null) {
            return false;
        }

        int idLen = id.length();
        if (idLen < MIN_UDID_LENGTH || idLen > MAX_UDID_LENGTH) {
            return false;
        }

        for (int i = 0; i < idLen; ++i) {
            char c = id.charAt(i);
            if ((c < '0' || c > '9') && (c < 'a' || c > 'f')
                    && (c < 'A' || c > 'F') && c != '-') {
                return false;
            }
        }

        return true;
    }

    // Returns a valid id stored on external storage, otherwise stores and returns the given id
    private static String loadIDFromSdcard(String file, String id) {
        // Without mounted external storage the given id is returned and nothing is written.
        if (!Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState()))
            return id;

        // Every id file lives in this one directory, with the file name picking which id it holds.
        String storeDir = Environment.getExternalStorageDirectory().getPath()
                + "/Android/data/mmp/cache";
        String storeFile = storeDir + "/" + file;

        boolean success = false;
        byte[] buf;
        String ret = id;

        FileLock lock = null;
        RandomAccessFile f = null;
        try {
            File dir = new File(storeDir);
            if (!dir.exists() && !dir.mkdirs())
                return ret;
            File tmp = new File(storeFile);
            // "rwd" creates the file if it is absent and writes content straight to storage.
            f = new RandomAccessFile(tmp, "rwd");
            // Blocks until an exclusive lock is held, so the read and the possible rewrite below
            // happen as one step against other processes.
            lock = f.getChannel().lock();

            if (tmp.isFile()) {
                buf = new byte[MAX_UDID_LENGTH + 1];
                // Reads one byte more than the maximum so an overlong file can be detected.
                int nBytes = f.read(buf, 0, MAX_UDID_LENGTH + 1);
                // Accepts 1 to 128 bytes; 129 bytes means the file is longer than any valid id,
                // and 0 means it is empty.
                if (nBytes > 0 && nBytes < MAX_UDID_LENGTH + 1) {
                    String siDFromFile = new String(buf, 0, nBytes, "UTF-8");
                    if (isValidID(siDFromFile)) {
                        ret = siDFromFile;
                        success = true;
                    }
                }
            }

            // An empty, overlong or invalid file is truncated and replaced with the given id,
            // which is also what is returned.
            if (!success) {
                buf = id.getBytes("UTF-8");
                f.setLength(0);
                f.write(buf);
            }
        } catch (Exception e) {
            Timber.d("load id exception " + e);
        } finally {
            // Releases the lock before closing the file; errors here are ignored so the chosen id
            // is still returned.
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception e) {
                }
            }
            if (f != null) {
                try {
                    f.close();
                } catch (Exception e) {
                }
            }
        }

        return ret;
    }

    /**
     * Runs the lookup on a new thread; callers must not expect advertising_id to be set on return.
     */
    public static void getGoogleAdvertisingId() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reset first, so when the lookup fails or throws the field ends as an empty
                // string.
                advertising_id = "";
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(Framework.getApp());
                } catch (Exception e) {
                }
                if (adInfo != null) {
                    advertising_id = adInfo.getId();
                    // Refreshes the global URL parameters so requests made after this point carry
                    // the advertising id.
                    Framework.Builder.updateURLGlobalParam();
                }
                Timber.d("google advertising id: %s", advertising_id);
            }
        }).start();
    }
}
