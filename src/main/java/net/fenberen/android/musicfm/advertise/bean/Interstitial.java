/*
 * Interstitial ad settings holding one AdSdkConfig under the sdk key, the same shape as Banner;
 * parcelling goes through PaperParcelInterstitial.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class Interstitial implements Parcelable {

    /**
     * Null if the sdk key is absent from the JSON.
     */
    @JsonProperty("sdk")
    public AdSdkConfig sdk;

    public static final Creator<Interstitial> CREATOR = PaperParcelInterstitial.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelInterstitial.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
