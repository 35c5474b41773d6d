/*
 * Parcels a Categories holder whose only content is a possibly null list of Category.
 * writeToParcel and CREATOR both route the list through CATEGORY_LIST_ADAPTER, which passes each
 * element to CATEGORY_PARCELABLE_ADAPTER, so the single read mirrors the single write.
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

final class PaperParcelCategories {
  static final TypeAdapter<Category> CATEGORY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Category>(null);

  static final TypeAdapter<List<Category>> CATEGORY_LIST_ADAPTER =
      new ListAdapter<Category>(CATEGORY_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Categories> CREATOR = new Parcelable.Creator<Categories>() {
    @Override
    public Categories createFromParcel(Parcel source) {
      // readNullable lets a null categories field survive the round trip as null rather than as an
      // empty list.
      List<Category> categories = Utils.readNullable(source, CATEGORY_LIST_ADAPTER);
      Categories instance = new Categories();
      instance.categories = categories;
      return instance;
    }

    @Override
    public Categories[] newArray(int size) {
      return new Categories[size];
    }
  };

  private PaperParcelCategories() {
  }

  static void writeToParcel(@NonNull Categories value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.categories, dest, flags, CATEGORY_LIST_ADAPTER);
  }
}
