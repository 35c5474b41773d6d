/*
 * Flop ad settings that wrap a single CdView under the cd_view key; the class parcels via
 * PaperParcelFlop and prints as JSON via JacksonUtils.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class Flop implements Parcelable {
    /**
     * Null when cd_view is missing from the JSON.
     */
    @JsonProperty("cd_view")
    public CdView cdView;

    public static final Creator<Flop> CREATOR = PaperParcelFlop.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFlop.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
