/*
 * Settings for the cd_view ad that sits under Flop. It holds ad ids and a type string, plus four
 * int timing values: show duration, wait before showing, close-button delay and minimum gap
 * between two shows. Each int is 0 when its JSON key is absent.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class CdView implements Parcelable {

    @JsonProperty("id")
    public String id;

    @JsonProperty("check_id")
    public String checkId;

    /**
     * Free text; this class enforces no set of values.
     */
    @JsonProperty("type")
    public String type;

    @JsonProperty("show_ad_duration")
    public int showAdDuration;

    @JsonProperty("wait_time_for_show_interval")
    public int waitTimeForShowInterval;

    @JsonProperty("close_button_show_wait_interval")
    public int closeButtonShowWaitInterval;

    @JsonProperty("twice_min_show_interval")
    public int twiceMinShowInterval;

    public static final Creator<CdView> CREATOR = PaperParcelCdView.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCdView.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
