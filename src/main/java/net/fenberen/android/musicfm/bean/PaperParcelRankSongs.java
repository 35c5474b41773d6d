/*
 * Parcels a RankSongs as a double timestamp, a nullable list of Song objects and a hasMore flag.
 * Each Song goes through SONG_PARCELABLE_ADAPTER inside SONG_LIST_ADAPTER, and the creator reads
 * the three values in the order writeToParcel writes them.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelRankSongs {

  static final TypeAdapter<Song> SONG_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Song>(null);

  /**
   * This field must be declared after SONG_PARCELABLE_ADAPTER, which it uses as its element
   * adapter, because static fields initialize in textual order.
   */
  static final TypeAdapter<List<Song>> SONG_LIST_ADAPTER =
      new ListAdapter<Song>(SONG_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<RankSongs> CREATOR = new Parcelable.Creator<RankSongs>() {
    @Override
    public RankSongs createFromParcel(Parcel parcel) {
      double timestamp = parcel.readDouble();
      List<Song> songs = Utils.readNullable(parcel, SONG_LIST_ADAPTER);
      boolean hasMore = parcel.readInt() == 1;
      RankSongs value = new RankSongs();
      value.timestamp = timestamp;
      value.songs = songs;
      value.hasMore = hasMore;
      return value;
    }

    @Override
    public RankSongs[] newArray(int size) {
      return new RankSongs[size];
    }
  };

  private PaperParcelRankSongs() {
  }

  static void writeToParcel(@NonNull RankSongs value, @NonNull Parcel dest, int flags) {
    dest.writeDouble(value.timestamp);
    Utils.writeNullable(value.songs, dest, flags, SONG_LIST_ADAPTER);
    dest.writeInt(value.hasMore ? 1 : 0);
  }
}
