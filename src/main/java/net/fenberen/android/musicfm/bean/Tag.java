/*
 * Holds one tag read from JSON, with a numeric id and a title, and can be passed through an
 * Android Parcel. Parceling goes through the generated PaperParcelTag helper, and equality is
 * based on the id alone.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import paperparcel.PaperParcel;

@PaperParcel
public class Tag implements Parcelable {

    @JsonProperty("id")
    public long id;

    @JsonProperty("title")
    public String title;

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        Tag song = (Tag) o;

        // Only id is compared, so two tags with the same id but different titles are equal.
        return Objects.equal(this.id, song.id);
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps hashCode consistent with equals.
        return Objects.hashCode(id);
    }

    /**
     * Reading from a Parcel and writeToParcel both use PaperParcelTag, so the field order in a
     * parcel is set there.
     */
    public static final Parcelable.Creator<Tag> CREATOR = PaperParcelTag.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTag.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
