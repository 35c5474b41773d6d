/*
 * Holds a songlist detail reply that Jackson decodes from the JSON keys named in the annotations.
 * It passes between Android components as a Parcelable, through the writer and CREATOR that
 * PaperParcel generates.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class SonglistDetailResponseData implements Parcelable {
    
    @JsonProperty("song_list_detail_version")
    public int songlistDetailVersion;

    
    @JsonProperty("share_uri")
    public String shareUri;

    

    @JsonProperty("status")
    public int status;

    
    @JsonProperty("songs")
    public List<Song> songs;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True only when status is exactly 3; any other status returns false, including 0 when the
     * field was never set.
     */
    public boolean isNeedRefreshSongs() {
        return status == 3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSonglistDetailResponseData.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<SonglistDetailResponseData> CREATOR =
            PaperParcelSonglistDetailResponseData.CREATOR;

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
