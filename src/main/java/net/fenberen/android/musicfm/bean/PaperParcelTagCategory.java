/*
 * Converts a TagCategory to and from a Parcel: first its nullable list of Tag, then the name and
 * icon strings, which CREATOR reads back in that order. The list adapter writes each Tag in the
 * list through Tag's Parcelable form.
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

final class PaperParcelTagCategory {
  private PaperParcelTagCategory() {
  }

  static final TypeAdapter<Tag> TAG_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Tag>> TAG_LIST_ADAPTER =
      new ListAdapter<>(TAG_PARCELABLE_ADAPTER);

  static void writeToParcel(@NonNull TagCategory value, @NonNull Parcel dest, int flags) {
    // The tags list comes first. Moving it after the strings would need the same move in
    // createFromParcel, since the reader has no field names to go by.
    Utils.writeNullable(value.tags, dest, flags, TAG_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.name, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.icon, dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<TagCategory> CREATOR = new Parcelable.Creator<TagCategory>() {
    @Override
    public TagCategory createFromParcel(Parcel source) {
      List<Tag> tags = Utils.readNullable(source, TAG_LIST_ADAPTER);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String icon = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      TagCategory value = new TagCategory();
      value.tags = tags;
      value.name = name;
      value.icon = icon;
      return value;
    }

    @Override
    public TagCategory[] newArray(int size) {
      return new TagCategory[size];
    }
  };
}
