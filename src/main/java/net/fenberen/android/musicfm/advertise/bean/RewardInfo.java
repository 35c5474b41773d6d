/*
 * Carries the reward part of a RewardedVideo, read by Jackson from the once_credit key. It hands
 * its Parcel writing and its CREATOR to PaperParcelRewardInfo.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class RewardInfo implements Parcelable {

    @JsonProperty("once_credit")
    public int onceCredit;

    public static final Creator<RewardInfo> CREATOR = PaperParcelRewardInfo.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRewardInfo.writeToParcel(this, dest, flags);
    }
}
