/*
 * Parcels a ListConfig as the ints interval and startPosition, then placementQueue, a possibly
 * null list of lists of PlacementId. The static fields build the adapters in layers: an element
 * adapter, an inner list adapter and an outer list adapter. createFromParcel and writeToParcel
 * both use the outermost one.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelListConfig {
  private PaperParcelListConfig() {
  }

  static final TypeAdapter<PlacementId> PLACEMENT_ID_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PlacementId>(null);

  /**
   * Static initializers run in textual order, so these three fields must stay in this sequence.
   * Moving one above the field it depends on would pass a null adapter to the ListAdapter
   * constructor.
   */
  static final TypeAdapter<List<PlacementId>> PLACEMENT_ID_LIST_ADAPTER =
      new ListAdapter<PlacementId>(PLACEMENT_ID_PARCELABLE_ADAPTER);

  /**
   * The inner list adapter is passed through nullSafeClone before it becomes the element adapter
   * of the outer list.
   */
  static final TypeAdapter<List<List<PlacementId>>> PLACEMENT_ID_LIST_LIST_ADAPTER =
      new ListAdapter<List<PlacementId>>(Utils.nullSafeClone(PLACEMENT_ID_LIST_ADAPTER));

  @NonNull
  static final Parcelable.Creator<ListConfig> CREATOR = new Parcelable.Creator<ListConfig>() {
    @Override
    public ListConfig createFromParcel(Parcel source) {
      int interval = source.readInt();
      int startPosition = source.readInt();
      // The whole queue goes through readNullable, paired with writeNullable in writeToParcel, so
      // the two sides agree on how a null placementQueue is encoded.
      List<List<PlacementId>> placementQueue = Utils.readNullable(source, PLACEMENT_ID_LIST_LIST_ADAPTER);

      ListConfig target = new ListConfig();
      target.interval = interval;
      target.startPosition = startPosition;
      target.placementQueue = placementQueue;

      return target;
    }

    @Override
    public ListConfig[] newArray(int size) {
      return new ListConfig[size];
    }
  };

  static void writeToParcel(@NonNull ListConfig value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.interval);
    dest.writeInt(value.startPosition);
    Utils.writeNullable(value.placementQueue, dest, flags, PLACEMENT_ID_LIST_LIST_ADAPTER);
  }
}
