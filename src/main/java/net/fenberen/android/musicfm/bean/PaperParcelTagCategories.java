/*
 * Converts TagCategories, a holder of a single categories list, to and from a Parcel. Each
 * TagCategory element is written and read through its Parcelable form by the list adapter, which
 * is built on the element adapter declared just below.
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

final class PaperParcelTagCategories {
  private PaperParcelTagCategories() {
  }

  static final TypeAdapter<TagCategory> TAG_CATEGORY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<TagCategory>> TAG_CATEGORY_LIST_ADAPTER =
      new ListAdapter<>(TAG_CATEGORY_PARCELABLE_ADAPTER);

  static void writeToParcel(@NonNull TagCategories value, @NonNull Parcel dest, int flags) {
    // The whole list is written as nullable, so a TagCategories with no categories list reads back
    // with categories null rather than as an empty list.
    Utils.writeNullable(value.categories, dest, flags, TAG_CATEGORY_LIST_ADAPTER);
  }

  @NonNull
  static final Parcelable.Creator<TagCategories> CREATOR = new Parcelable.Creator<TagCategories>() {
    @Override
    public TagCategories createFromParcel(Parcel source) {
      List<TagCategory> categories = Utils.readNullable(source, TAG_CATEGORY_LIST_ADAPTER);
      TagCategories value = new TagCategories();
      value.categories = categories;
      return value;
    }

    @Override
    public TagCategories[] newArray(int size) {
      return new TagCategories[size];
    }
  };
}
