/*
 * Playlist search results: Jackson fills playlists from the JSON items array, and BaseList
 * supplies the other list fields. PaperParcel-generated code handles Parcelable writing and the
 * CREATOR.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.fenberen.android.musicfm.bean.base.BaseList;

import paperparcel.PaperParcel;

@PaperParcel
public class SearchPlaylists extends BaseList implements Parcelable {

    /**
     * Read from items, not song_lists as in Playlists, so this class maps a different JSON shape
     * even though both hold Playlist objects.
     */
    @JsonProperty("items")
    public List<Playlist> playlists;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchPlaylists.writeToParcel(this, dest, flags);
    }

    public static final Creator<SearchPlaylists> CREATOR = PaperParcelSearchPlaylists.CREATOR;
}
