/*
 * Download-related ad flags parsed from JSON (substitution_splash, start and step), each with a
 * default that is kept when its key is missing.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class DownloadInfo implements Parcelable {

    @JsonProperty("substitution_splash")
    public Boolean substitutionSplash = false;

    /**
     * -1 stays when the key is absent, which lets callers tell a missing value from 0; step
     * follows the same rule.
     */
    @JsonProperty("start")
    public int start = -1;

    @JsonProperty("step")
    public int step = -1;

    public static final Creator<DownloadInfo> CREATOR = PaperParcelDownloadInfo.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDownloadInfo.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
