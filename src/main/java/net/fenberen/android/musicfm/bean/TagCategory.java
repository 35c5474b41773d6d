/*
 * Holds one named tag category from JSON, with an icon string and a list of tags, and can be
 * passed through an Android Parcel. Parceling goes through the generated PaperParcelTagCategory
 * helper. Equality looks only at name and icon.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class TagCategory implements Parcelable {

    @JsonProperty("name")
    public String name;

    @JsonProperty("icon")
    public String icon;

    @JsonProperty("tags")
    public List<Tag> tags;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        TagCategory song = (TagCategory) o;

        // The tags list is left out, so two categories with the same name and icon are equal even
        // if their tags differ.
        return Objects.equal(this.name, song.name)
                && Objects.equal(this.icon, song.icon);
    }

    @Override
    public int hashCode() {
        // Hashes name and icon only, which matches the fields equals compares.
        return Objects.hashCode(name, icon);
    }

    public static final Parcelable.Creator<TagCategory> CREATOR = PaperParcelTagCategory.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The generated helper writes every field it handles, so changing the fields also changes
        // the parcel layout.
        PaperParcelTagCategory.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
