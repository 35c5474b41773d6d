/*
 * Holds the JSON login response fields "code", "user" and "user_info", and is passed between
 * Android components as a Parcelable through the generated PaperParcelLogin helper.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class Login implements Parcelable{

    @JsonProperty("code")
    public int code;

    @JsonProperty("user")
    public User user;

    @JsonProperty("user_info")
    public UserInfo userInfo;

    public static final Creator<Login> CREATOR = PaperParcelLogin.CREATOR;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLogin.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
