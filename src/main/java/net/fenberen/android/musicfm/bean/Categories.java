/*
 * Parcelable holder for a list of Category objects, with parcel writing delegated to
 * PaperParcelCategories.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class Categories implements Parcelable {

    public static final Parcelable.Creator<Categories> CREATOR = PaperParcelCategories.CREATOR;

    /**
     * The Java name differs from the JSON key channels, so only the annotation ties this field to
     * the payload.
     */
    @JsonProperty("channels")
    public List<Category> categories;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCategories.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
