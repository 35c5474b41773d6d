/*
 * Converts a Tag to and from a Parcel as a long id followed by its title string; CREATOR reads
 * them in that order into a new Tag.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelTag {
  private PaperParcelTag() {
  }

  static void writeToParcel(@NonNull Tag value, @NonNull Parcel dest, int flags) {
    dest.writeLong(value.id);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.title, dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
    @Override
    public Tag createFromParcel(Parcel source) {
      long id = source.readLong();
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Fields are set directly after construction, so Tag needs a no-arg constructor and fields
      // reachable from this package.
      Tag value = new Tag();
      value.id = id;
      value.title = title;
      return value;
    }

    @Override
    public Tag[] newArray(int size) {
      return new Tag[size];
    }
  };
}
