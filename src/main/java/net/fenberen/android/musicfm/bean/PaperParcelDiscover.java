/*
 * Parcels a Discover model: a webBanner string followed by three nullable lists of Rank, Playlist
 * and Enter. Each element type has its own ListAdapter wrapping a ParcelableAdapter, so every
 * element is flattened by its own Parcelable code. writeToParcel and CREATOR walk the fields in
 * the same order, and that order is the only thing tying a read to its write.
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
import paperparcel.internal.Utils;

final class PaperParcelDiscover {
  static final TypeAdapter<Rank> RANK_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Rank>(null);

  static final TypeAdapter<List<Rank>> RANK_LIST_ADAPTER =
      new ListAdapter<Rank>(RANK_PARCELABLE_ADAPTER);

  static final TypeAdapter<Playlist> PLAYLIST_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Playlist>(null);

  static final TypeAdapter<List<Playlist>> PLAYLIST_LIST_ADAPTER =
      new ListAdapter<Playlist>(PLAYLIST_PARCELABLE_ADAPTER);

  static final TypeAdapter<Enter> ENTER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Enter>(null);

  static final TypeAdapter<List<Enter>> ENTER_LIST_ADAPTER =
      new ListAdapter<Enter>(ENTER_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Discover> CREATOR = new Parcelable.Creator<Discover>() {
    @Override
    public Discover createFromParcel(Parcel source) {
      String webBanner = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // All three lists use the same nullable encoding, so the parcel carries no marker of which
      // list is which. Only position separates ranks, playlists and enters.
      List<Rank> ranks = Utils.readNullable(source, RANK_LIST_ADAPTER);
      List<Playlist> playlists = Utils.readNullable(source, PLAYLIST_LIST_ADAPTER);
      List<Enter> enters = Utils.readNullable(source, ENTER_LIST_ADAPTER);
      Discover instance = new Discover();
      instance.webBanner = webBanner;
      instance.ranks = ranks;
      instance.playlists = playlists;
      instance.enters = enters;
      return instance;
    }

    @Override
    public Discover[] newArray(int size) {
      return new Discover[size];
    }
  };

  private PaperParcelDiscover() {
  }

  static void writeToParcel(@NonNull Discover value, @NonNull Parcel dest, int flags) {
    // The banner string comes first and goes through the string adapter, so a null banner is
    // written and read back as null.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.webBanner, dest, flags);
    Utils.writeNullable(value.ranks, dest, flags, RANK_LIST_ADAPTER);
    Utils.writeNullable(value.playlists, dest, flags, PLAYLIST_LIST_ADAPTER);
    Utils.writeNullable(value.enters, dest, flags, ENTER_LIST_ADAPTER);
  }
}
