/*
 * Converts a Share to and from a Parcel as three ints: platform, titleRes and iconRes, written and
 * read in that order.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelShare {
  @NonNull
  static final Parcelable.Creator<Share> CREATOR = new Parcelable.Creator<Share>() {
    @Override
    public Share createFromParcel(Parcel parcel) {
      int _platform;
      _platform = parcel.readInt();
      int _titleRes;
      _titleRes = parcel.readInt();
      int _iconRes;
      _iconRes = parcel.readInt();
      // The values go straight to the constructor, so its argument order must match the read
      // order. Swapping titleRes and iconRes would still compile but would mix them up.
      return new Share(_platform, _titleRes, _iconRes);
    }

    @Override
    public Share[] newArray(int size) {
      return new Share[size];
    }
  };

  private PaperParcelShare() {
  }

  static void writeToParcel(@NonNull Share target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.platform);
    dest.writeInt(target.titleRes);
    dest.writeInt(target.iconRes);
  }
}
