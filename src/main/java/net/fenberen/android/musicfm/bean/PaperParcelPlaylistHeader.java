/*
 * Parcels a PlaylistHeader as a nullable PlaylistHeaderEna category followed by an int count. It
 * rebuilds the header by passing the category to the constructor and then assigning count.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import net.fenberen.android.musicfm.constant.ena.PlaylistHeaderEna;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

final class PaperParcelPlaylistHeader {

  static final TypeAdapter<PlaylistHeaderEna> PLAYLIST_HEADER_ENA_ENUM_ADAPTER =
      new EnumAdapter<PlaylistHeaderEna>(PlaylistHeaderEna.class);

  @NonNull
  static final Parcelable.Creator<PlaylistHeader> CREATOR = new Parcelable.Creator<PlaylistHeader>() {
    @Override
    public PlaylistHeader createFromParcel(Parcel parcel) {
      // readNullable pairs with writeNullable in writeToParcel, so a header with a null
      // categoryType comes back with a null categoryType.
      PlaylistHeaderEna categoryType =
          Utils.readNullable(parcel, PLAYLIST_HEADER_ENA_ENUM_ADAPTER);
      int count = parcel.readInt();
      PlaylistHeader value = new PlaylistHeader(categoryType);
      // count is set after construction, so it overrides any value the constructor may have
      // assigned.
      value.count = count;
      return value;
    }

    @Override
    public PlaylistHeader[] newArray(int size) {
      return new PlaylistHeader[size];
    }
  };

  private PaperParcelPlaylistHeader() {
  }

  static void writeToParcel(@NonNull PlaylistHeader value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.categoryType, dest, flags, PLAYLIST_HEADER_ENA_ENUM_ADAPTER);
    dest.writeInt(value.count);
  }
}
