/*
 * Converts a SyncItem to and from a Parcel as id, uid, clientSendVersion, timestamp, the nested
 * SyncData and dataStr. CREATOR reads them back in that order into a new SyncItem. The nested
 * SyncData goes through a Parcelable adapter, so whatever SyncData's own Parcelable writing
 * produces sits inside this item's stream.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSyncItem {
  private PaperParcelSyncItem() {
  }

  /**
   * Used for the data field by both writeToParcel and createFromParcel.
   */
  static final TypeAdapter<SyncData> SYNC_DATA_PARCELABLE_ADAPTER = 
      new ParcelableAdapter<>(null);

  static void writeToParcel(@NonNull SyncItem value, @NonNull Parcel dest, int flags) {
    dest.writeLong(value.id);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.uid, dest, flags);
    dest.writeLong(value.clientSendVersion);
    dest.writeLong(value.timestamp);
    SYNC_DATA_PARCELABLE_ADAPTER.writeToParcel(value.data, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.dataStr, dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<SyncItem> CREATOR = new Parcelable.Creator<SyncItem>() {
    @Override
    public SyncItem createFromParcel(Parcel source) {
      long id = source.readLong();
      String uid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long clientSendVersion = source.readLong();
      long timestamp = source.readLong();
      // data is read between timestamp and dataStr, matching its place in writeToParcel; reading
      // it out of order would misalign dataStr and everything after it.
      SyncData data = SYNC_DATA_PARCELABLE_ADAPTER.readFromParcel(source);
      String dataStr = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      SyncItem value = new SyncItem();
      value.id = id;
      value.uid = uid;
      value.clientSendVersion = clientSendVersion;
      value.timestamp = timestamp;
      value.data = data;
      value.dataStr = dataStr;
      return value;
    }

    @Override
    public SyncItem[] newArray(int size) {
      return new SyncItem[size];
    }
  };
}
