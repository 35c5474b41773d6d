/*
 * Parcels a Banner, whose only state is its sdk config. writeToParcel hands value.sdk to a static
 * AdSdkConfig adapter, and CREATOR reads it back through that same adapter into a new Banner.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelBanner {
  private PaperParcelBanner() {
  }

  static final TypeAdapter<AdSdkConfig> AD_SDK_CONFIG_PARCELABLE_ADAPTER =
      new ParcelableAdapter<AdSdkConfig>(null);

  @NonNull
  static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
    @Override
    public Banner createFromParcel(Parcel source) {
      AdSdkConfig sdk = AD_SDK_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);

      Banner target = new Banner();
      target.sdk = sdk;

      return target;
    }

    @Override
    public Banner[] newArray(int size) {
      return new Banner[size];
    }
  };

  /**
   * This single write mirrors the single read in createFromParcel; any new Banner field must be
   * added to both at the same position.
   */
  static void writeToParcel(@NonNull Banner value, @NonNull Parcel dest, int flags) {
    AD_SDK_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.sdk, dest, flags);
  }
}
