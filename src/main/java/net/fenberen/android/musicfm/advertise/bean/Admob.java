/*
 * Holds Admob id and check_id strings read from JSON, parcels them via PaperParcelAdmob and can
 * print itself as JSON through JacksonUtils.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class Admob implements Parcelable{
    @JsonProperty("check_id")
    public String checkId;
    @JsonProperty("id")
    public String id;


    public static final Creator<Admob> CREATOR = PaperParcelAdmob.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The helper writes id first, then checkId, which is the reverse of the declaration order;
        // its reader mirrors that order.
        PaperParcelAdmob.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
