/*
 * Carries a song's comment count, read from the JSON key comment_count and passed between Android
 * components as a Parcelable.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class SongInfo implements Parcelable {

    @JsonProperty("comment_count")
    public int commentCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout comes from the PaperParcelSongInfo helper.
        PaperParcelSongInfo.writeToParcel(this, dest, flags);
    }

    public static final Creator<SongInfo> CREATOR = PaperParcelSongInfo.CREATOR;
}
