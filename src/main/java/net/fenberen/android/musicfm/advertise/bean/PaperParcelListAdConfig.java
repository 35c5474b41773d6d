/*
 * Parcels a ListAdConfig by delegating its single list field to a static ListConfig adapter.
 * createFromParcel reads that one value and assigns it to a new ListAdConfig, and writeToParcel
 * writes it.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelListAdConfig {
  private PaperParcelListAdConfig() {
  }

  static final TypeAdapter<ListConfig> LIST_CONFIG_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListConfig>(null);

  @NonNull
  static final Parcelable.Creator<ListAdConfig> CREATOR = new Parcelable.Creator<ListAdConfig>() {
    @Override
    public ListAdConfig createFromParcel(Parcel source) {
      ListConfig list = LIST_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);

      ListAdConfig target = new ListAdConfig();
      target.list = list;

      return target;
    }

    @Override
    public ListAdConfig[] newArray(int size) {
      return new ListAdConfig[size];
    }
  };

  /**
   * Writes only list. If ListAdConfig gains fields, they must be added here and in
   * createFromParcel at matching positions.
   */
  static void writeToParcel(@NonNull ListAdConfig value, @NonNull Parcel dest, int flags) {
    LIST_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.list, dest, flags);
  }
}
