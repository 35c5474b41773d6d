/*
 * Converts a SongInfo to and from a Parcel by carrying only commentCount as one int. Anything else
 * on SongInfo is whatever its no-argument constructor leaves.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelSongInfo {
  @NonNull
  static final Parcelable.Creator<SongInfo> CREATOR = new Parcelable.Creator<SongInfo>() {
    @Override
    public SongInfo createFromParcel(Parcel parcel) {
      int _commentCount;
      _commentCount = parcel.readInt();
      SongInfo _result = new SongInfo();
      _result.commentCount = _commentCount;
      return _result;
    }

    @Override
    public SongInfo[] newArray(int size) {
      return new SongInfo[size];
    }
  };

  private PaperParcelSongInfo() {
  }

  static void writeToParcel(@NonNull SongInfo target, @NonNull Parcel dest, int flags) {
    // This single int is the whole payload and must match the one readInt in CREATOR.
    dest.writeInt(target.commentCount);
  }
}
