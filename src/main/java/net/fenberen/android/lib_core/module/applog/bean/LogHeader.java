/*
 * Captures app, device, OS, locale, network and launch-state values as one log header, written to
 * JSON under the short keys in its annotations and passed between Android components as a
 * Parcelable. The no-argument constructor copies every value from the static fields of AppConfig
 * and ServerConfig at the moment it runs, so later changes to those sources do not reach a header
 * that already exists. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same sequence and with the same primitive types, because a Parcel is read back by position.
 */
package net.fenberen.android.lib_core.module.applog.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.module.config.app.AppConfig;
import net.fenberen.android.lib_core.module.config.server.ServerConfig;

/**
 * The fields are public and mutable. Jackson maps them through their JsonProperty names, so
 * renaming a Java field keeps the JSON key, but changing an annotation value changes the output
 * format.
 */
public class LogHeader implements Parcelable {

    @JsonProperty("appname") public String appName;
    /**
     * Holds the package name but is written under the key "appid".
     */
    @JsonProperty("appid") public String packagename;
    /**
     * The version name goes out under the short key "v", next to "version_code" for the integer
     * code.
     */
    @JsonProperty("v") public String version_name;
    @JsonProperty("version_code") public int version_code;
    /** The channel code of launch app. */
    @JsonProperty("channel") public String channel;
    /** Apk's signature hash code. */
    @JsonProperty("sig_hash") public String sig_hash;
    /** Android Id of device. */
    @JsonProperty("android_id") public String android_id;
    /** The client id is used to identify a client/user. */
    @JsonProperty("client_id") public String client_id;
    /** IMEI code of device. */
    @Deprecated
    @JsonProperty("imei") public String imei;
    /** The device id assigned by the server config. */
    @JsonProperty("unique_device_id") public String device_id;
    /** The install id assigned by the server config. */
    @JsonProperty("install_id") public String install_id;
    /** The OS platform, e.g. 'android'. */
    @JsonProperty("phonetype") public String os_platform;
    /**
     * os_name and os_version use the short keys "osn" and "osv"; os_api is the integer copied from
     * AppConfig.os_api.
     */
    @JsonProperty("osn") public String os_name;
    @JsonProperty("osv") public String os_version;
    @JsonProperty("os_api") public int os_api;
    /** Phone model, e.g. 'iPhone 6', 'SM-A800F'. */
    @JsonProperty("device_type") public String device_model;
    /**
     * Brand and manufacturer are kept as two separate values, each copied from its own AppConfig
     * field.
     */
    @JsonProperty("device_brand") public String device_brand;
    @JsonProperty("device_manufacturer") public String device_manufacturer;
    /** CPU model, e.g. 'armeabi-v7a'. */
    @JsonProperty("model") public String cpu;
    /** Screen density level. */
    @JsonProperty("dpi") public int dpi;
    /** Screen resolution, e.g. '1080x1920'. */
    @JsonProperty("resolution") public String resolution;
    /** The mac address of device, e.g. '01:23:45:67:89:ab'. */
    @Deprecated
    @JsonProperty("mac") public String mac;
    /** System display langauge, e.g. 'en', 'zh'. */
    @JsonProperty("lang") public String language;
    /** The language code of channel */
    @JsonProperty("channel_lang") public String channel_language;
    /** Country/region code, e.g. 'CN', 'US'. */
    @JsonProperty("country") public String country;
    /** Time zone of device, e.g. 8. */
    @JsonProperty("timezone") public int timezone;
    /** Device network access type. */
    @JsonProperty("ac") public String access;
    /** Device carrier name. */
    @JsonProperty("carrier") public String carrier_name;
    /** Device mobile network operator code, {@link AppConfig#carrier_code} */
    @JsonProperty("carrier_code") public String carrier_code;
    /** ROM information, {@link AppConfig#rom} */
    @JsonProperty("rom") public String rom;
    /** Is the device jailbreaked or root privilege. */
    @JsonProperty("jb") public boolean jailbreak;
    /** Is the first lanuch of current version. */
    @JsonProperty("is_first_launch") public boolean isFirstLaunch;
    /** Is the first lanuch with an update version. */
    @JsonProperty("is_update_first_launch") public boolean isUpdateFirstLaunch;

    /**
     * Every field is taken from a static source at construction time. Only device_id and
     * install_id come from ServerConfig, and only channel_language comes from a method call,
     * AppConfig.getChannelLanguage(), instead of a field read.
     */
    public LogHeader() {
        appName = AppConfig.app_name;
        packagename = AppConfig.package_name;
        version_name = AppConfig.version_name;
        version_code = AppConfig.version_code;
        channel = AppConfig.channel;
        sig_hash = AppConfig.sig_hash;

        android_id = AppConfig.android_id;
        client_id = AppConfig.client_id;
        imei = AppConfig.imei;
        // These identifiers hold whatever ServerConfig contains when this header is built.
        device_id = ServerConfig.device_id;
        install_id = ServerConfig.install_id;

        os_platform = AppConfig.os_platform;
        os_name = AppConfig.os_name;
        os_version = AppConfig.os_version;
        os_api = AppConfig.os_api;
        device_model = AppConfig.device_model;
        device_brand = AppConfig.device_brand;
        device_manufacturer = AppConfig.device_manufacturer;
        cpu = AppConfig.cpu;

        dpi = AppConfig.dpi;
        resolution = AppConfig.resolution;
        mac = AppConfig.mac;

        language = AppConfig.language;
        channel_language = AppConfig.getChannelLanguage();
        country = AppConfig.country;
        timezone = AppConfig.timezone;

        access = AppConfig.access;
        carrier_name = AppConfig.carrier_name;
        carrier_code = AppConfig.carrier_code;
        rom = AppConfig.rom;

        jailbreak = AppConfig.jailbreak;
        isFirstLaunch = AppConfig.isFirstLaunch;
        isUpdateFirstLaunch = AppConfig.isUpdateFirstLaunch;
    }

    /**
     * Returns Object's default text (class name and hash), not the field values; JSON for a header
     * is produced when LogEntity serializes the header inside the entity.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout: 26 strings and 4 ints in a fixed interleaving,
     * then three booleans. A new field needs its matching read at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(packagename);
        dest.writeString(version_name);
        dest.writeInt(version_code);
        dest.writeString(channel);
        dest.writeString(sig_hash);
        dest.writeString(android_id);
        dest.writeString(client_id);
        dest.writeString(imei);
        dest.writeString(device_id);
        dest.writeString(install_id);
        dest.writeString(os_platform);
        dest.writeString(os_name);
        dest.writeString(os_version);
        dest.writeInt(os_api);
        dest.writeString(device_model);
        dest.writeString(device_brand);
        dest.writeString(device_manufacturer);
        dest.writeString(cpu);
        dest.writeInt(dpi);
        dest.writeString(resolution);
        dest.writeString(mac);
        dest.writeString(language);
        dest.writeString(channel_language);
        dest.writeString(country);
        dest.writeInt(timezone);
        dest.writeString(access);
        dest.writeString(carrier_name);
        dest.writeString(carrier_code);
        dest.writeString(rom);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(jailbreak ? (byte) 1 : (byte) 0);
        dest.writeByte(isFirstLaunch ? (byte) 1 : (byte) 0);
        dest.writeByte(isUpdateFirstLaunch ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the exact order writeToParcel writes. Any mismatch would shift every later value
     * into the wrong field.
     */
    protected LogHeader(Parcel in) {
        appName = in.readString();
        packagename = in.readString();
        version_name = in.readString();
        version_code = in.readInt();
        channel = in.readString();
        sig_hash = in.readString();
        android_id = in.readString();
        client_id = in.readString();
        imei = in.readString();
        device_id = in.readString();
        install_id = in.readString();
        os_platform = in.readString();
        os_name = in.readString();
        os_version = in.readString();
        os_api = in.readInt();
        device_model = in.readString();
        device_brand = in.readString();
        device_manufacturer = in.readString();
        cpu = in.readString();
        dpi = in.readInt();
        resolution = in.readString();
        mac = in.readString();
        language = in.readString();
        channel_language = in.readString();
        country = in.readString();
        timezone = in.readInt();
        access = in.readString();
        carrier_name = in.readString();
        carrier_code = in.readString();
        rom = in.readString();
        // Any non-zero byte reads back as true, which matches the 1/0 encoding used when writing.
        jailbreak = in.readByte() != 0;
        isFirstLaunch = in.readByte() != 0;
        isUpdateFirstLaunch = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LogHeader> CREATOR = new Parcelable.Creator<LogHeader>() {
        @Override
        public LogHeader createFromParcel(Parcel source) {
            return new LogHeader(source);
        }

        @Override
        public LogHeader[] newArray(int size) {
            return new LogHeader[size];
        }
    };
}
