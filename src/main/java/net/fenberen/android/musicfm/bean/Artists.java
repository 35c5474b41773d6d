/*
 * Parcelable holder for a list of Artist objects read from the JSON key artists, on top of the
 * fields BaseList supplies. Parcel writing is delegated to the PaperParcel-generated
 * PaperParcelArtists.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.fenberen.android.musicfm.bean.base.BaseList;

import paperparcel.PaperParcel;

@PaperParcel
public class Artists extends BaseList implements Parcelable {

    public static final Parcelable.Creator<Artists> CREATOR = PaperParcelArtists.CREATOR;

    @JsonProperty("artists")
    public List<Artist> artists;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelArtists.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
