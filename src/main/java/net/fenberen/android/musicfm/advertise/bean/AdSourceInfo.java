/*
 * Carries an ad source's id and check_id strings from JSON and parcels them through
 * PaperParcelAdSourceInfo, which writes checkId before id and reads them back in that same order.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class AdSourceInfo implements Parcelable {

    @JsonProperty("check_id")
    public String checkId;
    @JsonProperty("id")
    public String id;

    public static final Creator<AdSourceInfo> CREATOR = PaperParcelAdSourceInfo.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAdSourceInfo.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
