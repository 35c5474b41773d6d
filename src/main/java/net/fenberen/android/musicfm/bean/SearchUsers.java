/*
 * User search results: Jackson fills users from the JSON items array, and BaseList supplies the
 * other list fields. PaperParcel-generated code provides writeToParcel and the CREATOR.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.fenberen.android.musicfm.bean.base.BaseList;

import paperparcel.PaperParcel;

@PaperParcel
public class SearchUsers extends BaseList implements Parcelable {

    @JsonProperty("items")
    public List<User> users;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchUsers.writeToParcel(this, dest, flags);
    }

    public static final Creator<SearchUsers> CREATOR = PaperParcelSearchUsers.CREATOR;
}
