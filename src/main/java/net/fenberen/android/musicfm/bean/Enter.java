/*
 * Item holding title, icon, open_url and color values from JSON, all kept as raw strings. Parcel
 * writing goes through the generated PaperParcelEnter.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class Enter implements Parcelable {

    public static final Parcelable.Creator<Enter> CREATOR = PaperParcelEnter.CREATOR;

    @JsonProperty("title")
    public String title;

    @JsonProperty("icon")
    public String icon;

    @JsonProperty("open_url")
    public String openUrl;

    @JsonProperty("color")
    public String color;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelEnter.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
