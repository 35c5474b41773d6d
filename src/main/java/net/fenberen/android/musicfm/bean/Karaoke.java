/*
 * Settings read from JSON: show and detail_show flags, an image URL with integer width and height,
 * an open_url string and an optional KaraOkIntent. It is made Parcelable through generated code.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class Karaoke implements Parcelable {

    public static final Parcelable.Creator<Karaoke> CREATOR = PaperParcelKaraoke.CREATOR;

    @JsonProperty("show")
    public boolean show;

    @JsonProperty("image_url")
    public String imageUrl;

    /**
     * Annotated Nullable, so every reader must handle a missing intent before using its fields.
     */
    @JsonProperty("intent")
    @Nullable
    public KaraOkIntent intent;

    @JsonProperty("detail_show")
    public boolean detailShow;

    @JsonProperty("open_url")
    public String openUrl;

    @JsonProperty("width")
    public int width;

    @JsonProperty("height")
    public int height;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelKaraoke.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
