/*
 * Holds two strings mapped from the JSON keys image_url and image_uri, and is made Parcelable
 * through the generated PaperParcelImageUpload.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class ImageUpload implements Parcelable {

    public static final Parcelable.Creator<ImageUpload> CREATOR = PaperParcelImageUpload.CREATOR;

    @JsonProperty("image_url")
    public String imageUrl;

    @JsonProperty("image_uri")
    public String imageUri;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelImageUpload.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
