/*
 * Parcels AdSplashConfig as an int, backMinInterval, followed by the nested AdSdkConfig, which is
 * nested as its own Parcelable through a shared adapter. CREATOR reads both back in that order
 * into a new AdSplashConfig.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelAdSplashConfig {
  static final TypeAdapter<AdSdkConfig> AD_SDK_CONFIG_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<AdSplashConfig> CREATOR = new Parcelable.Creator<AdSplashConfig>() {
    @Override public AdSplashConfig createFromParcel(Parcel parcel) {
      // Read before the object exists; assigning it below replaces the 60 default that the new
      // AdSplashConfig starts with.
      int backMinInterval = parcel.readInt();
      AdSdkConfig sdk = AD_SDK_CONFIG_PARCELABLE_ADAPTER.readFromParcel(parcel);
      AdSplashConfig adSplashConfig = new AdSplashConfig();
      adSplashConfig.backMinInterval = backMinInterval;
      adSplashConfig.sdk = sdk;
      return adSplashConfig;
    }

    @Override public AdSplashConfig[] newArray(int size) {
      return new AdSplashConfig[size];
    }
  };

  /**
   * The order here, the int and then sdk, has to match the reads in createFromParcel.
   */
  static void writeToParcel(@NonNull AdSplashConfig value, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(value.backMinInterval);
    AD_SDK_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.sdk, parcel, flags);
  }

  private PaperParcelAdSplashConfig() {
  }
}
