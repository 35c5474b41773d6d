/*
 * Converts a Songs to and from a Parcel by carrying only the hasMore flag. It is written as 1 or 0
 * and read back as true only for 1.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelSongs {
  @NonNull
  static final Parcelable.Creator<Songs> CREATOR = new Parcelable.Creator<Songs>() {
    @Override
    public Songs createFromParcel(Parcel parcel) {
      boolean _hasMore;
      _hasMore = parcel.readInt() == 1;
      // Only hasMore is set here. Any other Songs state is whatever the no-argument constructor
      // leaves.
      Songs _result = new Songs();
      _result.hasMore = _hasMore;
      return _result;
    }

    @Override
    public Songs[] newArray(int size) {
      return new Songs[size];
    }
  };

  private PaperParcelSongs() {
  }

  static void writeToParcel(@NonNull Songs target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.hasMore ? 1 : 0);
  }
}
