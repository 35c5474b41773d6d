/*
 * Converts a Login to and from a Parcel as a User, an int code and a UserInfo, in that order.
 * CREATOR must read exactly what writeToParcel wrote, because the parcel is read by position.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelLogin {

    static final TypeAdapter<User> USER_PARCELABLE_ADAPTER =
            new ParcelableAdapter<User>(null);

    static final TypeAdapter<UserInfo> USER_INFO_PARCELABLE_ADAPTER =
            new ParcelableAdapter<UserInfo>(null);

    @NonNull
    static final Parcelable.Creator<Login> CREATOR = new Parcelable.Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel parcel) {
            User user = USER_PARCELABLE_ADAPTER.readFromParcel(parcel);
            // The int code sits between the two nested objects, so reading it at any other point
            // would misalign both of them.
            int code = parcel.readInt();
            UserInfo userInfo = USER_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel);
            Login value = new Login();
            value.user = user;
            value.code = code;
            value.userInfo = userInfo;
            return value;
        }

        @Override
        public Login[] newArray(int size) {
            // newArray only allocates the array; its slots stay null until the caller fills them.
            return new Login[size];
        }
    };

    private PaperParcelLogin() {
    }

    static void writeToParcel(@NonNull Login value, @NonNull Parcel dest, int flags) {
        USER_PARCELABLE_ADAPTER.writeToParcel(value.user, dest, flags);
        dest.writeInt(value.code);
        USER_INFO_PARCELABLE_ADAPTER.writeToParcel(value.userInfo, dest, flags);
    }
}
