/*
 * A response body mapped by Jackson: status, the song_lists array and the fav_song_lists array
 * fill the three fields, next to whatever BaseList adds. PaperParcel-generated code writes and
 * reads it for Parcelable transfer.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.musicfm.bean.base.BaseList;

import paperparcel.PaperParcel;

@PaperParcel
public class PlaylistsResponseData extends BaseList implements Parcelable {
    /**
     * A primitive int, so if the JSON has no status key it stays at the default 0.
     */
    @JsonProperty("status")
    public int status;
    @JsonProperty("song_lists")
    public List<Playlist> playlists;
    /**
     * Kept apart from playlists because it comes from a different JSON key.
     */
    @JsonProperty("fav_song_lists")
    public List<Playlist> favPlaylists;

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPlaylistsResponseData.writeToParcel(this, dest, flags);
    }

    public static final Creator<PlaylistsResponseData> CREATOR = PaperParcelPlaylistsResponseData.CREATOR;
}
