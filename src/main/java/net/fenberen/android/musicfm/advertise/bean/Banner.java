/*
 * Banner settings that hold only an SDK config under the sdk key; parcelling goes through
 * PaperParcelBanner, and printJson returns the JacksonUtils text.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class Banner implements Parcelable{
    /**
     * Stays null when the JSON has no sdk key, so readers need to check it before use.
     */
    @JsonProperty("sdk")
    public AdSdkConfig sdk;

    public static final Creator<Banner> CREATOR = PaperParcelBanner.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelBanner.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
