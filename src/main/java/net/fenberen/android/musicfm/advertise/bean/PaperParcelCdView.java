/*
 * Parcels a CdView as four ints followed by three strings. writeToParcel and
 * CREATOR.createFromParcel handle the fields in the same fixed order. The ints are written
 * directly, and the strings go through the library's shared string adapter.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCdView {
  private PaperParcelCdView() {
  }

  @NonNull
  static final Parcelable.Creator<CdView> CREATOR = new Parcelable.Creator<CdView>() {
    @Override
    public CdView createFromParcel(Parcel source) {
      // The four ints cannot be told apart in the parcel. The order twiceMinShowInterval,
      // showAdDuration, waitTimeForShowInterval, closeButtonShowWaitInterval must match
      // writeToParcel exactly.
      int twiceMinShowInterval = source.readInt();
      int showAdDuration = source.readInt();
      int waitTimeForShowInterval = source.readInt();
      int closeButtonShowWaitInterval = source.readInt();
      // type, id and checkId follow the ints and, like them, are identified only by position.
      String type = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String checkId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      CdView target = new CdView();
      target.twiceMinShowInterval = twiceMinShowInterval;
      target.showAdDuration = showAdDuration;
      target.waitTimeForShowInterval = waitTimeForShowInterval;
      target.closeButtonShowWaitInterval = closeButtonShowWaitInterval;
      target.type = type;
      target.id = id;
      target.checkId = checkId;

      return target;
    }

    @Override
    public CdView[] newArray(int size) {
      return new CdView[size];
    }
  };

  /**
   * Mirrors createFromParcel: the ints come first, then the three strings, each in the same order.
   */
  static void writeToParcel(@NonNull CdView value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.twiceMinShowInterval);
    dest.writeInt(value.showAdDuration);
    dest.writeInt(value.waitTimeForShowInterval);
    dest.writeInt(value.closeButtonShowWaitInterval);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.type, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.id, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.checkId, dest, flags);
  }
}
