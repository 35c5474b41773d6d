/*
 * Writes a RewardedVideo into an Android Parcel and rebuilds it from one, field by field, for
 * RewardedVideo's Parcelable methods. writeToParcel and the CREATOR's createFromParcel handle the
 * same four fields in the same order: source info, placement queue, download info, then reward
 * info. The two orders must stay identical, because a Parcel is read back in sequence and carries
 * no field names. Both directions share the four static adapters.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.ArrayList;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelRewardedVideo {

  /**
   * Adapters for the nested Parcelable beans. The integer list goes through Java serialization
   * instead, since ArrayList is not Parcelable.
   */
  static final TypeAdapter<SourceInfo> SOURCE_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<ArrayList<Integer>> INTEGER_ARRAY_LIST_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();
  static final TypeAdapter<DownloadInfo> DOWNLOAD_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<RewardInfo> REWARD_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<RewardedVideo> CREATOR =
      new Parcelable.Creator<RewardedVideo>() {

        @Override public RewardedVideo createFromParcel(Parcel parcel) {
          SourceInfo sourceInfo = SOURCE_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel);
          // The queue is read through the nullable helper to match the write side, so a list
          // written out as null comes back as null.
          ArrayList<Integer> placementQueue = Utils.readNullable(parcel, INTEGER_ARRAY_LIST_SERIALIZABLE_ADAPTER);
          DownloadInfo downloadInfo = DOWNLOAD_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel);
          RewardInfo rewardInfo = REWARD_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel);
          RewardedVideo value = new RewardedVideo();
          value.sourceInfo = sourceInfo;
          value.placementQueue = placementQueue;
          value.downloadInfo = downloadInfo;
          value.rewardInfo = rewardInfo;
          return value;
        }

        @Override public RewardedVideo[] newArray(int size) {
          return new RewardedVideo[size];
        }
      };

  private PaperParcelRewardedVideo() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(@NonNull RewardedVideo value, @NonNull Parcel dest, int flags) {
    SOURCE_INFO_PARCELABLE_ADAPTER.writeToParcel(value.sourceInfo, dest, flags);
    Utils.writeNullable(value.placementQueue, dest, flags, INTEGER_ARRAY_LIST_SERIALIZABLE_ADAPTER);
    DOWNLOAD_INFO_PARCELABLE_ADAPTER.writeToParcel(value.downloadInfo, dest, flags);
    REWARD_INFO_PARCELABLE_ADAPTER.writeToParcel(value.rewardInfo, dest, flags);
  }
}
