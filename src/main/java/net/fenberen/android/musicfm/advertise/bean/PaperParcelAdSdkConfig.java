/*
 * Turns AdSdkConfig into Parcel data and back. writeToParcel writes minRefreshInterval, then
 * sourceType, then sourceInfo through a Parcelable adapter. CREATOR reads the same three values in
 * the same order and copies them into a new AdSdkConfig. A change to one side has to be mirrored
 * on the other, or later values are read from the wrong positions.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelAdSdkConfig {
  /**
   * A single shared adapter that nests SourceInfo as its own Parcelable inside this parcel, used
   * for both the write and the read.
   */
  static final TypeAdapter<SourceInfo> SOURCE_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<AdSdkConfig> CREATOR = new Parcelable.Creator<AdSdkConfig>() {
    @Override public AdSdkConfig createFromParcel(Parcel parcel) {
      int minRefreshInterval = parcel.readInt();
      int sourceType = parcel.readInt();
      SourceInfo sourceInfo = SOURCE_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel);
      AdSdkConfig adSdkConfig = new AdSdkConfig();
      adSdkConfig.minRefreshInterval = minRefreshInterval;
      adSdkConfig.sourceType = sourceType;
      adSdkConfig.sourceInfo = sourceInfo;
      return adSdkConfig;
    }

    @Override public AdSdkConfig[] newArray(int size) {
      return new AdSdkConfig[size];
    }
  };

  static void writeToParcel(@NonNull AdSdkConfig value, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(value.minRefreshInterval);
    parcel.writeInt(value.sourceType);
    SOURCE_INFO_PARCELABLE_ADAPTER.writeToParcel(value.sourceInfo, parcel, flags);
  }

  /**
   * Private, so the class serves only as a holder for its static members.
   */
  private PaperParcelAdSdkConfig() {
  }
}
