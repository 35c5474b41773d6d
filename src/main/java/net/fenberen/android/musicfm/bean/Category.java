/*
 * Channel record filled from JSON by Jackson through the id, name and source properties and passed
 * between components as a Parcelable, with parcel reading and writing done by the generated
 * PaperParcelCategory. Equality and hash code depend on id alone, so two channels with the same id
 * but different names are equal.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import paperparcel.PaperParcel;

/**
 * An FM channel.
 */
@PaperParcel
public class Category implements Parcelable {

    public static final Parcelable.Creator<Category> CREATOR = PaperParcelCategory.CREATOR;

    @JsonProperty("id")
    public String id;
    @JsonProperty("name")
    public String name;
    @JsonProperty("source")
    public String source;

    /**
     * Identity is id alone, so a cached channel is found again in a freshly loaded list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass instead of instanceof keeps a subclass instance unequal to a plain Category.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Guava's Objects.equal treats two null ids as equal.
        return Objects.equal(id, ((Category) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCategory.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
