/*
 * Converts an Artist to and from an Android Parcel so it can travel in a Bundle or Intent.
 * writeToParcel flattens four fields, and CREATOR rebuilds a new Artist by reading them back in
 * the same sequence: name, imageUrl, rate, artistId.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelArtist {
  @NonNull
  static final Parcelable.Creator<Artist> CREATOR = new Parcelable.Creator<Artist>() {
    @Override
    public Artist createFromParcel(Parcel source) {
      // Reads must follow the write order in writeToParcel exactly. Swapping two string reads
      // would silently exchange name and imageUrl rather than fail.
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long rate = source.readLong();
      String artistId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Artist instance = new Artist();
      instance.name = name;
      instance.imageUrl = imageUrl;
      instance.rate = rate;
      instance.artistId = artistId;
      return instance;
    }

    @Override
    public Artist[] newArray(int size) {
      return new Artist[size];
    }
  };

  private PaperParcelArtist() {
  }

  static void writeToParcel(@NonNull Artist value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.name, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.imageUrl, dest, flags);
    dest.writeLong(value.rate);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.artistId, dest, flags);
  }
}
