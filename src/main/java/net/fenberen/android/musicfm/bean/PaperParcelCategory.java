/*
 * Flattens a Category into a Parcel as three strings (id, name and source), and CREATOR rebuilds a
 * new Category by reading them back in that order.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCategory {
  @NonNull
  static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
    @Override
    public Category createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Named source_ because source already names the Parcel parameter; the value lands in the
      // Category's source field.
      String source_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The no-argument constructor is used and the fields are set directly, so those fields must
      // stay reachable from this package.
      Category instance = new Category();
      instance.id = id;
      instance.name = name;
      instance.source = source_;
      return instance;
    }

    @Override
    public Category[] newArray(int size) {
      return new Category[size];
    }
  };

  private PaperParcelCategory() {
  }

  static void writeToParcel(@NonNull Category value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.id, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.name, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.source, dest, flags);
  }
}
