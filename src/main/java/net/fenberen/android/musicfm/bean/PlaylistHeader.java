/*
 * PlaylistHeader is a parcelable header item that pairs a PlaylistHeaderEna category with a count,
 * and its equality and hash depend only on the category.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import net.fenberen.android.musicfm.constant.ena.PlaylistHeaderEna;

import paperparcel.PaperParcel;

@PaperParcel
public class PlaylistHeader implements Parcelable{

    public PlaylistHeaderEna categoryType;
    public int count;

    public PlaylistHeader(PlaylistHeaderEna categoryType) {
        this.categoryType = categoryType;
    }

    // _________  Override functions ___________

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaylistHeader header = (PlaylistHeader) o;
        // The count is ignored, so two headers of the same category are equal whatever their
        // counts.
        return categoryType == header.categoryType;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(categoryType);
    }
    // __________ Parcelable __________

    public static final Creator<PlaylistHeader> CREATOR = PaperParcelPlaylistHeader.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPlaylistHeader.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
