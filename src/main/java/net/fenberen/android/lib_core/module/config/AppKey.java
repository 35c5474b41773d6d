package net.fenberen.android.lib_core.module.config;

/**
 * The string values, not the constant names, are what get written out. They serve as Logger keys,
 * and some also serve as Preference keys or global HTTP parameter names. Changing a value renames
 * that field downstream.
 */
public class AppKey {
    // App info
    public static final String APP_NAME = "appname";      // [string]App名字
    /**
     * The value "appid" deliberately differs from the constant name, so look up by value when
     * tracing this field.
     */
    public static final String PACKAGE_NAME = "appid";    // [string] App package名
    public static final String VERSION_NAME = "v";        // [string]App版本名称
    public static final String VERSION_CODE = "version_code";     // [int]App版本码
    public static final String INSTALL_ID = "install_id"; // [string] install id
    public static final String SIG_HASH = "sig_hash";     // [string] sha1 hash of the signature

    // Login key
    public static final String CLIENT_ID = "client_id";   // [string] 登录的 client id

    // Device info
    public static final String OS_PLATFORM = "phonetype";   // [string] Android or iOS 操作系统平台
    public static final String OS_NAME = "osn";             // [string]Android系统名称，如‘GT-I9502’；iPhone为‘iPhone+Model’
    public static final String OS_VERSION = "osv";          // [string]系统版本号
    public static final String OS_API = "os_api";           // [int]Android Build.VERSION.SDK_INT 系统API版本
    public static final String DEVICE_MODEL = "device_type";   // [string] 设备的型号
    public static final String DEVICE_BRAND = "device_brand";   // [string] 设备的品牌
    public static final String DEVICE_MANUFACTURER = "device_manufacturer";   // [string] 设备生产厂家
    public static final String CPU = "model";               // [string] 当前设备的CPU，如: armv6
    public static final String ROM = "rom";                 // [string] 当前设备的ROM版本,如 "V417IR release-keys"
    public static final String DPI = "dpi";                 // [int] 屏幕密度，iPhone3G,3GS = 160; iPhone4,4S = 320(屏幕样式为640*960)--640(屏幕样式为1136*640), iPad = 132
    public static final String RESOLUTION = "resolution";   // [string] 设备分辨率,width x height
    public static final String LANGUAGE = "lang";           // [string] 设备系统语言
    /**
     * This key is used in three places: the Logger key, the Preference key that persists the
     * channel language, and the global HTTP parameter name.
     */
    public static final String CHANNEL_LANGUAGE = "channel_lang";           // [string] channel language
    public static final String COUNTRY = "country";         // [string] 设备所在国家和地区
    /**
     * The value is an offset in minutes, not hours or milliseconds.
     */
    public static final String TIMEZONE = "timezone";         // [int] 当前时区的偏移量(以分钟为单位)
    public static final String DEVICE_ID = "unique_device_id";         // [string] generated device id(UDID)

    // Network
    public static final String ACCESS = "ac";                      // [string] 网络类型
    public static final String CARRIER_NAME = "carrier";                // [string] 运营商名称
    public static final String CARRIER_CODE = "carrier_code";                // [string] mobile network code + mobile country code（See: https://en.wikipedia.org/wiki/Mobile_Network_Code)
    public static final String JAILBREAK = "jb";			                // [boolean] True if jailbroken/ rooted.

    // Extra info
    public static final String CHANNEL = "channel";        // [string] 渠道来源
    public static final String IS_FIRST_LAUNCH = "isFirstLaunch";            // [boolean] 是否首次打开app
    public static final String IS_UPDATE_FIRST_LAUNCH = "isUpdateFirstLaunch";  // [boolean] 是否更新后打开
    /**
     * This key is also the Preference key holding a locally generated id. Changing it loses that
     * stored id.
     */
    public static final String ANDROID_ID = "android_id";       // [string] android的系统id
    @Deprecated
    public static final String MAC = "mac";       // [string]wifi mac address
    @Deprecated
    public static final String IMEI = "imei";       // [string] 移动设备国际身份码
    public static final String ADVERTISING_ID = "advertising_id";       // [string] google advertising id
}
