/*
 * Artist record read from the JSON keys aid, name, imageurl and rate, and made Parcelable through
 * PaperParcel-generated code.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import paperparcel.PaperParcel;

@PaperParcel
public class Artist implements Parcelable {

    public static final Parcelable.Creator<Artist> CREATOR = PaperParcelArtist.CREATOR;

    @JsonProperty("aid")
    public String artistId;

    @JsonProperty("name")
    public String name;

    @JsonProperty("imageurl")
    public String imageUrl;

    @JsonProperty("rate")
    public long rate;

    /**
     * Equality compares artistId alone, with two null ids counting as equal, and hashCode matches
     * it. Artists that differ only in name, image or rate are therefore one entry in hash-based
     * sets.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Artist artist = (Artist) o;
        return Objects.equal(artistId, artist.artistId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(artistId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelArtist.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
