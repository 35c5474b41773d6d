/*
 * String constants with no behavior; each field's value, not its name, is the exact key text, and
 * the values mix camelCase and snake_case spellings.
 */
package net.fenberen.android.lib_core.base.constant;

public class BaseLogKey {

    public static final String APP_VERSION = "appVersion";
    public static final String CHANNEL_LANG = "channelLang";
    public static final String DEVICE_ID = "deviceId";
    /**
     * ORIGINAL_DEVICE_ID is a key separate from DEVICE_ID, so both values can be carried side by
     * side.
     */
    public static final String ORIGINAL_DEVICE_ID = "originalDeviceId";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String PHONE_TYPE = "phoneType";
    public static final String RESOLUTION = "resolution";
    public static final String OS_VERSION = "osVersion";
    public static final String OS_NAME = "osName";
    public static final String LANG = "lang";
    public static final String SHOW_UPLOADER = "showUploader";
    public static final String SHOW_UPLOADER_IF_NULL = "showUploaderIfNull";
    /**
     * Field names and values differ here: PACKAGE_NAME is "appId" and UDID is "udId", so matching
     * code must use the value.
     */
    public static final String PACKAGE_NAME = "appId";
    public static final String UDID = "udId";
    public static final String DEVICE_BRAND = "device_brand";
    public static final String MODEL = "model";
    public static final String APP_VERSION_CODE = "appVersionCode";
    public static final String APP_NAME = "appName";
    public static final String DPI = "dpi";
    public static final String SOURCE_TYPE = "sourceType";
    public static final String IS_FIRST_LAUNCH = "isFirstLaunch";
    public static final String IS_UPDATE_FIRST_LAUNCH = "isUpdateFirstLaunch";
    /**
     * CARRIER's value is "carrier_name"; like DEVICE_BRAND and OS_API it uses snake_case, while
     * most other values are camelCase.
     */
    public static final String CARRIER = "carrier_name";
    public static final String OS_API = "os_api";
    public static final String JAILBREAK = "jailbreak";
    public static final String SHOW_COPYRIGHT = "showCopyright";
}
