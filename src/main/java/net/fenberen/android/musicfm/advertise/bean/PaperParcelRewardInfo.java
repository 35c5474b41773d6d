/*
 * Parcels a RewardInfo as a single int, onceCredit. writeToParcel writes it and CREATOR reads it
 * back into a new RewardInfo.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelRewardInfo {
  private PaperParcelRewardInfo() {
  }

  @NonNull
  static final Parcelable.Creator<RewardInfo> CREATOR = new Parcelable.Creator<RewardInfo>() {
    @Override
    public RewardInfo createFromParcel(Parcel source) {
      int onceCredit = source.readInt();

      RewardInfo target = new RewardInfo();
      target.onceCredit = onceCredit;

      return target;
    }

    @Override
    public RewardInfo[] newArray(int size) {
      return new RewardInfo[size];
    }
  };

  /**
   * flags goes unused here because a plain int has no nested objects to pass it to.
   */
  static void writeToParcel(@NonNull RewardInfo value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.onceCredit);
  }
}
