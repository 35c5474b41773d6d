/*
 * Holds one ad SDK setting read from JSON: a refresh interval, a source type and a nested
 * SourceInfo. It travels between Android components as a Parcelable, and both parcel directions go
 * through PaperParcelAdSdkConfig, which fixes the field order.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class AdSdkConfig implements Parcelable {
    @JsonProperty("min_refresh_interval")
    public int minRefreshInterval;
    @JsonProperty("source_type")
    public int sourceType;
    @JsonProperty("source_info")
    public SourceInfo sourceInfo;

    /**
     * Android rebuilds a Parcelable only through a public static field with this exact name.
     */
    public static final Creator<AdSdkConfig> CREATOR = PaperParcelAdSdkConfig.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAdSdkConfig.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hands this object to JacksonUtils.writeValueAsStringPrinter and returns that string
     * unchanged.
     */
    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
