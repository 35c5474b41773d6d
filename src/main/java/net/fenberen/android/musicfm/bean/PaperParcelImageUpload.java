/*
 * Parcels an ImageUpload as two strings, imageUri then imageUrl, and CREATOR reads them back in
 * that order into a new ImageUpload.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelImageUpload {
  @NonNull
  static final Parcelable.Creator<ImageUpload> CREATOR = new Parcelable.Creator<ImageUpload>() {
    @Override
    public ImageUpload createFromParcel(Parcel source) {
      // Both values are strings with similar names, so the compiler cannot catch a swapped read.
      // The order must match writeToParcel.
      String imageUri = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ImageUpload instance = new ImageUpload();
      instance.imageUri = imageUri;
      instance.imageUrl = imageUrl;
      return instance;
    }

    @Override
    public ImageUpload[] newArray(int size) {
      return new ImageUpload[size];
    }
  };

  private PaperParcelImageUpload() {
  }

  static void writeToParcel(@NonNull ImageUpload value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.imageUri, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.imageUrl, dest, flags);
  }
}
