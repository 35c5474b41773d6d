/*
 * Parcels an Artists page: a nullable list of Artist followed by a hasMore flag. The list goes
 * through ARTIST_LIST_ADAPTER, which hands each element to ARTIST_PARCELABLE_ADAPTER, so each
 * Artist is flattened by its own Parcelable code.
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

final class PaperParcelArtists {
  static final TypeAdapter<Artist> ARTIST_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Artist>(null);

  static final TypeAdapter<List<Artist>> ARTIST_LIST_ADAPTER =
      new ListAdapter<Artist>(ARTIST_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Artists> CREATOR = new Parcelable.Creator<Artists>() {
    @Override
    public Artists createFromParcel(Parcel source) {
      List<Artist> artists = Utils.readNullable(source, ARTIST_LIST_ADAPTER);
      // hasMore is stored as an int, 1 for true and 0 for false. Any value other than 1 reads back
      // as false.
      boolean hasMore = source.readInt() == 1;
      Artists instance = new Artists();
      instance.artists = artists;
      instance.hasMore = hasMore;
      return instance;
    }

    @Override
    public Artists[] newArray(int size) {
      return new Artists[size];
    }
  };

  private PaperParcelArtists() {
  }

  static void writeToParcel(@NonNull Artists value, @NonNull Parcel dest, int flags) {
    // The list must be written before the flag because createFromParcel reads them in this order.
    Utils.writeNullable(value.artists, dest, flags, ARTIST_LIST_ADAPTER);
    dest.writeInt(value.hasMore ? 1 : 0);
  }
}
