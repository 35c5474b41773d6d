/*
 * Converts a SearchUsers to and from a Parcel. writeToParcel writes the nullable user list and
 * then the hasMore flag. CREATOR reads them back in the same order into a new SearchUsers, so both
 * sides must change together.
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

final class PaperParcelSearchUsers {
  static final TypeAdapter<User> USER_PARCELABLE_ADAPTER = new ParcelableAdapter<User>(null);

  static final TypeAdapter<List<User>> USER_LIST_ADAPTER =
      new ListAdapter<User>(USER_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<SearchUsers> CREATOR = new Parcelable.Creator<SearchUsers>() {
    @Override
    public SearchUsers createFromParcel(Parcel parcel) {
      List<User> _users;
      // readNullable pairs with writeNullable in writeToParcel, so a null users list is rebuilt as
      // null rather than empty.
      _users = Utils.readNullable(parcel, USER_LIST_ADAPTER);
      boolean _hasMore;
      _hasMore = parcel.readInt() == 1;
      SearchUsers _result = new SearchUsers();
      _result.users = _users;
      _result.hasMore = _hasMore;
      return _result;
    }

    @Override
    public SearchUsers[] newArray(int size) {
      return new SearchUsers[size];
    }
  };

  private PaperParcelSearchUsers() {
  }

  static void writeToParcel(@NonNull SearchUsers target, @NonNull Parcel dest, int flags) {
    List<User> _users = target.users;
    Utils.writeNullable(_users, dest, flags, USER_LIST_ADAPTER);
    // The flag is written as 1 or 0, and CREATOR treats only 1 as true.
    dest.writeInt(target.hasMore ? 1 : 0);
  }
}
