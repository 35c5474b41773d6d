/*
 * Parcelable wrapper around one DiscoverHeaderEna value, set through its only constructor and
 * carrying no JSON mapping.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import net.fenberen.android.musicfm.constant.ena.DiscoverHeaderEna;

import paperparcel.PaperParcel;

@PaperParcel
public class DiscoverHeader implements Parcelable {

    public static final Parcelable.Creator<DiscoverHeader> CREATOR = PaperParcelDiscoverHeader.CREATOR;

    public DiscoverHeaderEna headerEna;

    public DiscoverHeader(DiscoverHeaderEna headerEna) {
        this.headerEna = headerEna;
    }

    /**
     * Equality compares the wrapped enum constant by identity, and hashCode uses the same value.
     * Two headers holding the same constant, or both holding null, are therefore equal and hash
     * alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiscoverHeader that = (DiscoverHeader) o;
        return headerEna == that.headerEna;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(headerEna);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDiscoverHeader.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
