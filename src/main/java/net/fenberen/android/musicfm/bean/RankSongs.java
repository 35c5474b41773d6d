/*
 * The songs of one ranking, read by Jackson: the songs key fills a list declared here and
 * timestamp is read as a double. The class builds on Songs and is parceled through
 * PaperParcel-generated code.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class RankSongs extends Songs implements Parcelable {

    @JsonProperty("songs")
    public List<Song> songs;
    @JsonProperty("timestamp")
    public double timestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRankSongs.writeToParcel(this, dest, flags);
    }

    public static final Creator<RankSongs> CREATOR = PaperParcelRankSongs.CREATOR;
}
