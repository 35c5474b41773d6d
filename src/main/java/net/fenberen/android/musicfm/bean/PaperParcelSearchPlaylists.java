/*
 * Converts a SearchPlaylists to and from an Android Parcel. writeToParcel writes the playlist list
 * and then the hasMore flag. CREATOR reads them back in that same order into a new
 * SearchPlaylists, so both sides must change together.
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

final class PaperParcelSearchPlaylists {
  static final TypeAdapter<Playlist> PLAYLIST_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Playlist>(null);

  /**
   * Each list element goes through the Playlist adapter, so the list's bytes depend on how
   * Playlist parcels itself.
   */
  static final TypeAdapter<List<Playlist>> PLAYLIST_LIST_ADAPTER =
      new ListAdapter<Playlist>(PLAYLIST_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<SearchPlaylists> CREATOR =
      new Parcelable.Creator<SearchPlaylists>() {
        @Override
        public SearchPlaylists createFromParcel(Parcel parcel) {
          List<Playlist> _playlists;
          _playlists = Utils.readNullable(parcel, PLAYLIST_LIST_ADAPTER);
          boolean _hasMore;
          // Only 1 reads as true. writeToParcel writes 1 or 0, so any other value means the read
          // has fallen out of step with the write.
          _hasMore = parcel.readInt() == 1;
          SearchPlaylists _result = new SearchPlaylists();
          _result.playlists = _playlists;
          _result.hasMore = _hasMore;
          return _result;
        }

        @Override
        public SearchPlaylists[] newArray(int size) {
          return new SearchPlaylists[size];
        }
      };

  private PaperParcelSearchPlaylists() {
  }

  static void writeToParcel(@NonNull SearchPlaylists target, @NonNull Parcel dest, int flags) {
    List<Playlist> _playlists = target.playlists;
    // writeNullable pairs with readNullable in CREATOR, so a null list comes back as null rather
    // than empty.
    Utils.writeNullable(_playlists, dest, flags, PLAYLIST_LIST_ADAPTER);
    dest.writeInt(target.hasMore ? 1 : 0);
  }
}
