/*
 * Converts a SearchSongs to and from a Parcel. writeToParcel writes the nullable song list and
 * then the hasMore flag. CREATOR reads them back in the same order into a new SearchSongs, so a
 * new field must go at the same position in both.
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

final class PaperParcelSearchSongs {
  static final TypeAdapter<Song> SONG_PARCELABLE_ADAPTER = new ParcelableAdapter<Song>(null);

  static final TypeAdapter<List<Song>> SONG_LIST_ADAPTER =
      new ListAdapter<Song>(SONG_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<SearchSongs> CREATOR = new Parcelable.Creator<SearchSongs>() {
    @Override
    public SearchSongs createFromParcel(Parcel parcel) {
      List<Song> _songs;
      // readNullable pairs with writeNullable below, so a null songs list comes back as null
      // rather than an empty list.
      _songs = Utils.readNullable(parcel, SONG_LIST_ADAPTER);
      boolean _hasMore;
      _hasMore = parcel.readInt() == 1;
      SearchSongs _result = new SearchSongs();
      _result.songs = _songs;
      _result.hasMore = _hasMore;
      return _result;
    }

    @Override
    public SearchSongs[] newArray(int size) {
      return new SearchSongs[size];
    }
  };

  private PaperParcelSearchSongs() {
  }

  static void writeToParcel(@NonNull SearchSongs target, @NonNull Parcel dest, int flags) {
    List<Song> _songs = target.songs;
    Utils.writeNullable(_songs, dest, flags, SONG_LIST_ADAPTER);
    // The boolean travels as an int, 1 for true and 0 for false, and CREATOR reads it back with
    // readInt.
    dest.writeInt(target.hasMore ? 1 : 0);
  }
}
