/*
 * Parcels a FeedbackImageInfo as a height, a nullable array of image URL strings, and a width.
 * STRING_ARRAY_ADAPTER builds the String[] from the element class String and the shared string
 * adapter. CREATOR reads the three values in the order they were written.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ArrayAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFeedbackImageInfo {
  static final TypeAdapter<String[]> STRING_ARRAY_ADAPTER =
      new ArrayAdapter<String>(String.class, StaticAdapters.STRING_ADAPTER);

  @NonNull
  static final Parcelable.Creator<FeedbackImageInfo> CREATOR = new Parcelable.Creator<FeedbackImageInfo>() {
    @Override
    public FeedbackImageInfo createFromParcel(Parcel source) {
      // Height and width are both ints on either side of the array. For an image 480 high and 640
      // wide, the parcel holds 480, then the array, then 640; reading the width first would store
      // 480 as the width.
      int imageHeight = source.readInt();
      String[] imageUrl = Utils.readNullable(source, STRING_ARRAY_ADAPTER);
      int imageWidth = source.readInt();
      FeedbackImageInfo instance = new FeedbackImageInfo();
      instance.imageHeight = imageHeight;
      instance.imageUrl = imageUrl;
      instance.imageWidth = imageWidth;
      return instance;
    }

    @Override
    public FeedbackImageInfo[] newArray(int size) {
      return new FeedbackImageInfo[size];
    }
  };

  private PaperParcelFeedbackImageInfo() {
  }

  static void writeToParcel(@NonNull FeedbackImageInfo value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.imageHeight);
    Utils.writeNullable(value.imageUrl, dest, flags, STRING_ARRAY_ADAPTER);
    dest.writeInt(value.imageWidth);
  }
}
