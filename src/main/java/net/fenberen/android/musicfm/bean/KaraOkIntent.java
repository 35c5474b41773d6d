/*
 * Holds a package name, class name and uri string read from JSON under the same key names, which
 * is the object Karaoke carries in its intent field. Parceling goes through
 * PaperParcelKaraOkIntent.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class KaraOkIntent implements Parcelable {

    public static final Parcelable.Creator<KaraOkIntent> CREATOR = PaperParcelKaraOkIntent.CREATOR;

    @JsonProperty("packageName")
    public String packageName;

    @JsonProperty("className")
    public String className;

    @JsonProperty("uri")
    public String uri;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelKaraOkIntent.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
