/*
 * Holds a rewarded video ad setup as Jackson maps it from JSON. It is Parcelable through
 * PaperParcelRewardedVideo, which writes sourceInfo, placementQueue, downloadInfo and rewardInfo
 * in that order.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import paperparcel.PaperParcel;

@PaperParcel
public class RewardedVideo implements Parcelable {

    @JsonProperty("source_info")
    public SourceInfo sourceInfo;
    /**
     * placementQueue is parceled through a nullable wrapper, so a missing list stays null across a
     * Parcel.
     */
    @JsonProperty("placement_queue")
    public ArrayList<Integer> placementQueue;
    @JsonProperty("download_info")
    public DownloadInfo downloadInfo;
    @JsonProperty("reward_info")
    public RewardInfo rewardInfo;


    public static final Creator<RewardedVideo> CREATOR = PaperParcelRewardedVideo.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRewardedVideo.writeToParcel(this, dest, flags);
    }
}
