/*
 * Makes the BaseList type parcelable: writeToParcel and CREATOR both delegate to the generated
 * PaperParcelSongs, so writing and reading use the same generated code.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import net.fenberen.android.musicfm.bean.base.BaseList;

import paperparcel.PaperParcel;

@PaperParcel
public class Songs extends BaseList implements Parcelable {

    public static final Parcelable.Creator<Songs> CREATOR
            = PaperParcelSongs.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSongs.writeToParcel(this, dest, flags);
    }
}
