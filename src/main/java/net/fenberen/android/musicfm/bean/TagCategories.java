/*
 * Wraps the list of tag categories read from a JSON "categories" field so it can be passed through
 * an Android Parcel. Parceling is done by the generated PaperParcelTagCategories helper, and
 * equality compares the whole list.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class TagCategories implements Parcelable {

    @JsonProperty("categories")
    public List<TagCategory> categories;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        TagCategories song = (TagCategories) o;

        // Objects.equal on the lists compares them element by element in order, using
        // TagCategory.equals; two null lists also count as equal.
        return Objects.equal(this.categories, song.categories);
    }

    @Override
    public int hashCode() {
        // Hashes the list itself, so the hash follows each TagCategory's hash and stays consistent
        // with equals.
        return Objects.hashCode(categories);
    }

    public static final Parcelable.Creator<TagCategories> CREATOR = PaperParcelTagCategories.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both writing to and reading from a Parcel go through the generated helper, which sets
        // the parcel layout.
        PaperParcelTagCategories.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
