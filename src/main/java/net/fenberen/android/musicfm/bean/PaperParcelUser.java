/*
 * Converts a User to and from a Parcel: seven strings, then gender and platform as ints and
 * birthday as a long. CREATOR reads them back in that order into a new User. Only the library's
 * string adapter is needed, since every field is either a string or a primitive.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUser {
  private PaperParcelUser() {
  }

  static void writeToParcel(@NonNull User value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.uid, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.avatarUrl, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.phone, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.address, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.email, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.screenName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.platformUid, dest, flags);
    // gender and platform are written as plain ints with no range check, so whatever int the User
    // holds comes back unchanged.
    dest.writeInt(value.gender);
    dest.writeInt(value.platform);
    dest.writeLong(value.birthday);
  }

  @NonNull
  static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
    @Override
    public User createFromParcel(Parcel source) {
      String uid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String avatarUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String phone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String address = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String screenName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String platformUid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int gender = source.readInt();
      int platform = source.readInt();
      long birthday = source.readLong();
      // The order of the reads above is the format. For example, the seventh string read becomes
      // platformUid, and swapping two string reads would silently swap their values, since both
      // have the same type.
      User value = new User();
      value.uid = uid;
      value.avatarUrl = avatarUrl;
      value.phone = phone;
      value.address = address;
      value.email = email;
      value.screenName = screenName;
      value.platformUid = platformUid;
      value.gender = gender;
      value.platform = platform;
      value.birthday = birthday;
      return value;
    }

    @Override
    public User[] newArray(int size) {
      return new User[size];
    }
  };
}
