/*
 * Wraps one ListConfig under the list key. AdvertiseStrategy uses this type for all seven
 * list-style placements, so a change here affects each of them.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class ListAdConfig implements Parcelable {
    /**
     * Null when the JSON object lacks a list key.
     */
    @JsonProperty("list")
    public ListConfig list;

    public static final Creator<ListAdConfig> CREATOR = PaperParcelListAdConfig.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListAdConfig.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
