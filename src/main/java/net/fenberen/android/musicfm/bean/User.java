/*
 * Holds a user account read from JSON and fills in the AbsUser contract with a uid and platform
 * accessors. The object can be passed through an Android Parcel through the generated
 * PaperParcelUser helper. Equality and hashing are based on the raw uid field alone.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import net.fenberen.android.lib_core.module.account.bean.AbsUser;

import paperparcel.PaperParcel;

@PaperParcel
public class User extends AbsUser implements Parcelable {

    @JsonProperty("uid")
    public String uid;

    @JsonProperty("screen_name")
    public String screenName;

    @JsonProperty("email")
    public String email;

    @JsonProperty("phone")
    public String phone;

    @JsonProperty("address")
    public String address;

    @JsonProperty("gender")
    public int gender;

    @JsonProperty("birthday")
    public long birthday;

    @JsonProperty("avatar_url")
    public String avatarUrl;

    @JsonProperty("platform")
    public int platform;

    @JsonProperty("platform_uid")
    public String platformUid;

    @Override
    public String getUid() {
        // Returns an empty string for a null uid, so callers of getUid never receive null.
        return uid != null ? uid : "";
    }

    @Override
    public int getPlatform() {
        return platform;
    }

    @Override
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        User song = (User) o;

        // Compares the raw uid field, not getUid, so a user with a null uid and one with "" are
        // not equal, although both return "" from getUid; two null uids are equal.
        return Objects.equal(this.uid, song.uid);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode wraps the uid in an array, so a null uid hashes to 31 rather than
        // throwing.
        return Objects.hashCode(uid);
    }

    public static final Parcelable.Creator<User> CREATOR = PaperParcelUser.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parceling is done by the generated helper, which sets the parcel layout for these
        // fields.
        PaperParcelUser.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
