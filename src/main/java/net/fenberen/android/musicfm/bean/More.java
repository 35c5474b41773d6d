/*
 * Describes one entry of a dialog menu as an action plus title and icon resource values, and
 * passes between components as a Parcelable through the generated PaperParcelMore helper.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import net.fenberen.android.musicfm.constant.ena.DialogActionEna;

import paperparcel.PaperParcel;

@PaperParcel
public class More implements Parcelable {

    /**
     * Value for iconRes meaning the entry has no icon.
     */
    public static final int NO_ICON = -1;

    public DialogActionEna action;
    public int titleRes;
    public int iconRes;

    public More(DialogActionEna action, int titleRes, int iconRes) {
        this.action = action;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    /**
     * Only titleRes and iconRes are compared, so two entries with different actions but the same
     * title and icon are equal. hashCode hashes the same two fields to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        More more = (More) o;

        if (titleRes != more.titleRes) return false;
        return iconRes == more.iconRes;

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(titleRes, iconRes);
    }

    public static final Parcelable.Creator<More> CREATOR = PaperParcelMore.CREATOR;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMore.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
