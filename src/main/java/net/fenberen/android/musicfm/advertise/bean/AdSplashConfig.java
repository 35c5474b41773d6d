/*
 * Splash ad settings: a back_min_interval number and an SDK config, mapped from JSON and parcelled
 * through PaperParcelAdSplashConfig.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class AdSplashConfig implements Parcelable{
    @JsonProperty("back_min_interval")
    public int backMinInterval = 60;
    @JsonProperty("sdk")
    public AdSdkConfig sdk;

    public static final Creator<AdSplashConfig> CREATOR = PaperParcelAdSplashConfig.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAdSplashConfig.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
