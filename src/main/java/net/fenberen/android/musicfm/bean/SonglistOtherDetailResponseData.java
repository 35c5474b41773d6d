/*
 * Adds a Jackson-bound songs list to the Playlist fields and parcels itself through the writer and
 * CREATOR that PaperParcel generates for this subclass.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class SonglistOtherDetailResponseData extends Playlist {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSonglistOtherDetailResponseData.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<SonglistOtherDetailResponseData> CREATOR =
            PaperParcelSonglistOtherDetailResponseData.CREATOR;

    
    /**
     * Filled from the JSON "songs" key; stays null when the key is absent.
     */
    @JsonProperty("songs")
    public List<Song> songs;

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
