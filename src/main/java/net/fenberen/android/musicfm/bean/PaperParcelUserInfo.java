/*
 * Converts a UserInfo to and from a Parcel as an int flag followed by a long.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelUserInfo {
  private PaperParcelUserInfo() {
  }

  static void writeToParcel(@NonNull UserInfo value, @NonNull Parcel dest, int flags) {
    // The boolean is stored as 1 or 0, and the reader treats only 1 as true. For example, true
    // with clientSendVersion 5 writes int 1 and long 5, and reads back as true and 5.
    dest.writeInt(value.needMergeSongList ? 1 : 0);
    dest.writeLong(value.clientSendVersion);
  }

  @NonNull
  static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
    @Override
    public UserInfo createFromParcel(Parcel source) {
      boolean needMergeSongList = source.readInt() == 1;
      long clientSendVersion = source.readLong();
      UserInfo value = new UserInfo();
      value.needMergeSongList = needMergeSongList;
      value.clientSendVersion = clientSendVersion;
      return value;
    }

    @Override
    public UserInfo[] newArray(int size) {
      return new UserInfo[size];
    }
  };
}
