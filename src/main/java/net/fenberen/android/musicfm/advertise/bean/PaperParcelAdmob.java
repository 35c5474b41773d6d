/*
 * Parcels Admob as two strings, id then checkId, and rebuilds it by reading them back in the same
 * order into a new instance. That order differs from Admob's field declarations, so this class,
 * not the bean, fixes the layout.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAdmob {
  @NonNull
  static final Parcelable.Creator<Admob> CREATOR = new Parcelable.Creator<Admob>() {
    @Override public Admob createFromParcel(Parcel parcel) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String checkId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Admob admob = new Admob();
      admob.id = id;
      admob.checkId = checkId;
      return admob;
    }

    // Lets Parcel read typed Admob arrays of the given size.
    @Override public Admob[] newArray(int size) {
      return new Admob[size];
    }
  };

  static void writeToParcel(@NonNull Admob value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.id, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.checkId, parcel, flags);
  }

  /**
   * Not instantiable; only the static members are used.
   */
  private PaperParcelAdmob() {
  }
}
