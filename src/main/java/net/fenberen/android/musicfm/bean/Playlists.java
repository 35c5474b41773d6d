/*
 * Holds a list of playlists read by Jackson from JSON, with the song_lists array filling playlists
 * and other list fields coming from BaseList. printJson renders the object as JSON text through
 * JacksonUtils, and PaperParcel-generated code does the Parcelable work.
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
public class Playlists extends BaseList implements Parcelable {
    @JsonProperty("song_lists")
    public List<Playlist> playlists;

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPlaylists.writeToParcel(this, dest, flags);
    }

    /**
     * Android looks up this field by name to rebuild instances from a Parcel, so it must stay
     * public static final.
     */
    public static final Creator<Playlists> CREATOR = PaperParcelPlaylists.CREATOR;
}
