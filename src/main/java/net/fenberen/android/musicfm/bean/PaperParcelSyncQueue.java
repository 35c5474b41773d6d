/*
 * Converts a SyncQueue to and from a Parcel. The scalar fields and the data string are written
 * first, then opList, a list of SyncItem entries each serialized through SyncItem's Parcelable
 * form. CREATOR reads the same sequence back, so the queue and its items round-trip as one stream.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSyncQueue {
  private PaperParcelSyncQueue() {
  }

  static final TypeAdapter<SyncItem> SYNC_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Wraps the item adapter so that a whole List<SyncItem> is written and read as one value.
   */
  static final TypeAdapter<List<SyncItem>> SYNC_ITEM_LIST_ADAPTER =
      new ListAdapter<>(SYNC_ITEM_PARCELABLE_ADAPTER);

  static void writeToParcel(@NonNull SyncQueue value, @NonNull Parcel dest, int flags) {
    dest.writeLong(value.id);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.data, dest, flags);
    dest.writeLong(value.timestamp);
    dest.writeInt(value.retryCount);
    dest.writeLong(value.retryTime);
    dest.writeInt(value.type);
    dest.writeInt(value.status);
    // opList goes straight to the list adapter rather than through Utils.writeNullable, so null
    // handling for it rests with that adapter alone.
    SYNC_ITEM_LIST_ADAPTER.writeToParcel(value.opList, dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<SyncQueue> CREATOR = new Parcelable.Creator<SyncQueue>() {
    @Override
    public SyncQueue createFromParcel(Parcel source) {
      long id = source.readLong();
      String data = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long timestamp = source.readLong();
      int retryCount = source.readInt();
      long retryTime = source.readLong();
      int type = source.readInt();
      int status = source.readInt();
      List<SyncItem> opList = SYNC_ITEM_LIST_ADAPTER.readFromParcel(source);
      SyncQueue value = new SyncQueue();
      value.id = id;
      value.data = data;
      value.timestamp = timestamp;
      value.retryCount = retryCount;
      value.retryTime = retryTime;
      value.type = type;
      value.status = status;
      value.opList = opList;
      return value;
    }

    @Override
    public SyncQueue[] newArray(int size) {
      return new SyncQueue[size];
    }
  };
}
