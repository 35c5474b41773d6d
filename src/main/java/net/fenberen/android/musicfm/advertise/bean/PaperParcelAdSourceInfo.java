/*
 * Reads and writes AdSourceInfo to a Parcel as two strings, checkId then id. Both sides use the
 * library's shared string adapter, so the order stays matched. CREATOR builds a fresh AdSourceInfo
 * for each read, and newArray supplies typed arrays for Parcel array reads.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAdSourceInfo {
  @NonNull
  static final Parcelable.Creator<AdSourceInfo> CREATOR = new Parcelable.Creator<AdSourceInfo>() {
    @Override public AdSourceInfo createFromParcel(Parcel parcel) {
      String checkId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      AdSourceInfo adSourceInfo = new AdSourceInfo();
      adSourceInfo.checkId = checkId;
      adSourceInfo.id = id;
      return adSourceInfo;
    }

    @Override public AdSourceInfo[] newArray(int size) {
      return new AdSourceInfo[size];
    }
  };

  /**
   * Has to write in the order CREATOR reads: checkId first, id second.
   */
  static void writeToParcel(@NonNull AdSourceInfo value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.checkId, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.id, parcel, flags);
  }

  private PaperParcelAdSourceInfo() {
  }
}
