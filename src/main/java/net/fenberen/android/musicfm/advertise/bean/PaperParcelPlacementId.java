/*
 * Parcels a PlacementId as checkId, preload, type and id. writeToParcel and
 * CREATOR.createFromParcel share that order. The strings go through the library string adapter,
 * and preload is written as a raw int.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPlacementId {
  private PaperParcelPlacementId() {
  }

  @NonNull
  static final Parcelable.Creator<PlacementId> CREATOR = new Parcelable.Creator<PlacementId>() {
    @Override
    public PlacementId createFromParcel(Parcel source) {
      String checkId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // preload sits between strings. Any change to its type or position must also be made in
      // writeToParcel, or the string reads that follow will consume the wrong data.
      int preload = source.readInt();
      String type = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      PlacementId target = new PlacementId();
      target.checkId = checkId;
      target.preload = preload;
      target.type = type;
      target.id = id;

      return target;
    }

    @Override
    public PlacementId[] newArray(int size) {
      return new PlacementId[size];
    }
  };

  /**
   * The order here defines the layout that createFromParcel expects.
   */
  static void writeToParcel(@NonNull PlacementId value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.checkId, dest, flags);
    dest.writeInt(value.preload);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.type, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.id, dest, flags);
  }
}
