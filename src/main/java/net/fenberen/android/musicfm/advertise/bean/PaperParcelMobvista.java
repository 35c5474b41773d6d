/*
 * Parcels a Mobvista as two strings, id then checkId. writeToParcel writes them and CREATOR reads
 * them back in the same order into a new instance.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelMobvista {
  private PaperParcelMobvista() {
  }

  @NonNull
  static final Parcelable.Creator<Mobvista> CREATOR = new Parcelable.Creator<Mobvista>() {
    @Override
    public Mobvista createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String checkId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      Mobvista target = new Mobvista();
      target.id = id;
      target.checkId = checkId;

      return target;
    }

    @Override
    public Mobvista[] newArray(int size) {
      return new Mobvista[size];
    }
  };

  /**
   * Nothing in the parcel labels the two strings, so this order and the order in createFromParcel
   * must change together.
   */
  static void writeToParcel(@NonNull Mobvista value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.id, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.checkId, dest, flags);
  }
}
