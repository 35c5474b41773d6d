/*
 * Parcels a Flop, whose only state is its nested cdView. Both directions delegate to one static
 * CdView adapter.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelFlop {
  private PaperParcelFlop() {
  }

  /**
   * Created once and shared by createFromParcel and writeToParcel, so both sides encode cdView the
   * same way.
   */
  static final TypeAdapter<CdView> CD_VIEW_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CdView>(null);

  @NonNull
  static final Parcelable.Creator<Flop> CREATOR = new Parcelable.Creator<Flop>() {
    @Override
    public Flop createFromParcel(Parcel source) {
      CdView cdView = CD_VIEW_PARCELABLE_ADAPTER.readFromParcel(source);

      Flop target = new Flop();
      target.cdView = cdView;

      return target;
    }

    @Override
    public Flop[] newArray(int size) {
      return new Flop[size];
    }
  };

  /**
   * Mirrors the single read in createFromParcel.
   */
  static void writeToParcel(@NonNull Flop value, @NonNull Parcel dest, int flags) {
    CD_VIEW_PARCELABLE_ADAPTER.writeToParcel(value.cdView, dest, flags);
  }
}
