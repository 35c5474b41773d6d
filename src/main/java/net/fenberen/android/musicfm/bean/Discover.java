/*
 * Page data read from JSON: a web_banner string plus lists of Enter, Playlist and Rank beans under
 * enter, playlist and rank. It is made Parcelable through the PaperParcel-generated
 * PaperParcelDiscover.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class Discover implements Parcelable {
    public static final Parcelable.Creator<Discover> CREATOR = PaperParcelDiscover.CREATOR;

    @JsonProperty("web_banner")
    public String webBanner;

    @JsonProperty("enter")
    public List<Enter> enters;

    @JsonProperty("playlist")
    public List<Playlist> playlists;

    @JsonProperty("rank")
    public List<Rank> ranks;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDiscover.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
