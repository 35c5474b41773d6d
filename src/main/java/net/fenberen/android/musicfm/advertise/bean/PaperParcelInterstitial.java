/*
 * Parcels an Interstitial, whose only state is its sdk config. writeToParcel passes value.sdk to a
 * static AdSdkConfig adapter, and CREATOR reads it back with the same adapter into a new
 * Interstitial.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelInterstitial {
  private PaperParcelInterstitial() {
  }

  /**
   * This adapter is separate from the one in the Banner parceler, but it is built the same way
   * from the same class.
   */
  static final TypeAdapter<AdSdkConfig> AD_SDK_CONFIG_PARCELABLE_ADAPTER =
      new ParcelableAdapter<AdSdkConfig>(null);

  @NonNull
  static final Parcelable.Creator<Interstitial> CREATOR = new Parcelable.Creator<Interstitial>() {
    @Override
    public Interstitial createFromParcel(Parcel source) {
      AdSdkConfig sdk = AD_SDK_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);

      Interstitial target = new Interstitial();
      target.sdk = sdk;

      return target;
    }

    @Override
    public Interstitial[] newArray(int size) {
      return new Interstitial[size];
    }
  };

  static void writeToParcel(@NonNull Interstitial value, @NonNull Parcel dest, int flags) {
    AD_SDK_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.sdk, dest, flags);
  }
}
