/*
 * Image data attached to a feedback message: an array of URLs from the JSON key urls, plus integer
 * width and height.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class FeedbackImageInfo implements Parcelable {

    public static final Parcelable.Creator<FeedbackImageInfo> CREATOR = PaperParcelFeedbackImageInfo.CREATOR;

    /**
     * createFromSend fills this with a one-element array and leaves width and height at 0.
     */
    @JsonProperty("urls")
    public String[] imageUrl;

    @JsonProperty("width")
    public int imageWidth;

    @JsonProperty("height")
    public int imageHeight;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeedbackImageInfo.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
