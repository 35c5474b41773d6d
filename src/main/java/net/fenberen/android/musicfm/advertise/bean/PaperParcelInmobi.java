/*
 * Parcels an Inmobi as four strings: accountId, id, checkId and refreshInterval. writeToParcel and
 * CREATOR.createFromParcel both go through the library string adapter in that sequence. Position
 * alone identifies each field.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelInmobi {
  private PaperParcelInmobi() {
  }

  @NonNull
  static final Parcelable.Creator<Inmobi> CREATOR = new Parcelable.Creator<Inmobi>() {
    @Override
    public Inmobi createFromParcel(Parcel source) {
      String accountId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String checkId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // refreshInterval is carried as a string, not an int, so it uses the string adapter like the
      // other fields. Changing its type means changing both sides together.
      String refreshInterval = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      Inmobi target = new Inmobi();
      target.accountId = accountId;
      target.id = id;
      target.checkId = checkId;
      target.refreshInterval = refreshInterval;

      return target;
    }

    @Override
    public Inmobi[] newArray(int size) {
      return new Inmobi[size];
    }
  };

  /**
   * Same field order as createFromParcel. Reordering any two of these lines without changing the
   * reads would swap the values they land in.
   */
  static void writeToParcel(@NonNull Inmobi value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.accountId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.id, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.checkId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.refreshInterval, dest, flags);
  }
}
