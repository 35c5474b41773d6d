/*
 * Facebook ad unit id and check_id taken from JSON, parcelled via PaperParcelFacebook and
 * printable as JSON through JacksonUtils.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class Facebook implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("check_id")
    public String checkId;

    /**
     * Parcel reads go through this static field, which must keep this exact name.
     */
    public static final Creator<Facebook> CREATOR = PaperParcelFacebook.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFacebook.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
