/*
 * Song search results: Jackson fills songs from the JSON items array, and the class builds on
 * Songs. PaperParcel-generated code provides the Parcelable writing and the CREATOR.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class SearchSongs extends Songs implements Parcelable {

    @JsonProperty("items")
    public List<Song> songs;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchSongs.writeToParcel(this, dest, flags);
    }

    public static final Creator<SearchSongs> CREATOR = PaperParcelSearchSongs.CREATOR;
}
