/*
 * Parcels a Facebook holding two strings, id and checkId. writeToParcel writes them through the
 * library string adapter, and CREATOR reads them back in the same order into a new instance.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelFacebook {
  private PaperParcelFacebook() {
  }

  @NonNull
  static final Parcelable.Creator<Facebook> CREATOR = new Parcelable.Creator<Facebook>() {
    @Override
    public Facebook createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String checkId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      Facebook target = new Facebook();
      target.id = id;
      target.checkId = checkId;

      return target;
    }

    @Override
    public Facebook[] newArray(int size) {
      return new Facebook[size];
    }
  };

  /**
   * Both fields are strings. Swapping these two lines without swapping the reads would silently
   * exchange id and checkId.
   */
  static void writeToParcel(@NonNull Facebook value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.id, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.checkId, dest, flags);
  }
}
