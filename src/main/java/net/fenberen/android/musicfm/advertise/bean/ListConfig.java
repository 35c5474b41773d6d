/*
 * Describes ad placement inside a list: a start position, an interval and a queue of PlacementId
 * groups, all read from JSON and parcelled through PaperParcelListConfig.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class ListConfig implements Parcelable {
    @JsonProperty("start_position")
    public int startPosition;
    @JsonProperty("interval")
    public int interval;
    /**
     * A list of lists, so each queue entry is itself a group of PlacementId values; either level
     * can be empty, and the field is null when the key is absent.
     */
    @JsonProperty("placement_queue")
    public List<List<PlacementId>> placementQueue;


    public static final Creator<ListConfig> CREATOR = PaperParcelListConfig.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListConfig.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
