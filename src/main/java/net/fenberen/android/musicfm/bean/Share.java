/*
 * A value object of three ints filled by the constructor. It is compared by value and passed as a
 * Parcelable through PaperParcel-generated code.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import paperparcel.PaperParcel;

@PaperParcel
public class Share implements Parcelable {

    /**
     * These fields are public and not final, so they can change after construction; changing one
     * alters equals and hashCode results.
     */
    public int platform;
    public int titleRes;
    public int iconRes;

    public Share (int platform, int titleRes, int iconRes) {
        this.platform = platform;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Share share = (Share) o;

        // All three ints must match. hashCode combines the same three fields, so two Shares that
        // are equal here also hash alike, for example as HashMap keys.
        return platform == share.platform &&
               titleRes == share.titleRes && iconRes == share.iconRes;

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(platform, titleRes, iconRes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShare.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Share> CREATOR = PaperParcelShare.CREATOR;
}
