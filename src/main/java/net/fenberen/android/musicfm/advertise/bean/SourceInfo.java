/*
 * Groups one settings object per ad source key (facebook, inmobi, admob and mobvista) as Jackson
 * reads them from JSON. It is Parcelable through PaperParcelSourceInfo, which writes the four
 * fields in that order.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class SourceInfo implements Parcelable {

    @JsonProperty("facebook")
    public Facebook facebook;
    @JsonProperty("inmobi")
    public Inmobi inmobi;
    @JsonProperty("admob")
    public Admob admob;
    @JsonProperty("mobvista")
    public Mobvista mobvista;

    public static final Creator<SourceInfo> CREATOR = PaperParcelSourceInfo.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSourceInfo.writeToParcel(this, dest, flags);
    }

    /**
     * Serializes this object, nested settings included, to a JSON string through JacksonUtils.
     */
    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
