/*
 * InMobi placement data from JSON: id, check_id, account_id and refresh_interval, all held as
 * strings. Parcelling goes through PaperParcelInmobi, and printJson goes through JacksonUtils.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class Inmobi implements Parcelable{
    @JsonProperty("id")
    public String id;
    @JsonProperty("check_id")
    public String checkId;
    @JsonProperty("account_id")
    public String accountId;
    /**
     * Unlike AdSdkConfig.minRefreshInterval this is a String, so any caller that uses it as a
     * number has to parse it and handle bad text.
     */
    @JsonProperty("refresh_interval")
    public String refreshInterval;

    public static final Creator<Inmobi> CREATOR = PaperParcelInmobi.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelInmobi.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
