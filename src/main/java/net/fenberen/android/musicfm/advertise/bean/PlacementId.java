/*
 * Holds one ad placement as Jackson reads it from the JSON keys check_id, type, id and preload. It
 * is made Parcelable by handing writing and creation to PaperParcelPlacementId.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class PlacementId implements Parcelable {

    @JsonProperty("check_id")
    public String checkId;
    @JsonProperty("type")
    public String type;
    @JsonProperty("id")
    public String id;
    @JsonProperty("preload")
    public int preload;

    public static final Creator<PlacementId> CREATOR = PaperParcelPlacementId.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPlacementId.writeToParcel(this, dest, flags);
    }

    /**
     * Returns this bean serialized to a JSON string by JacksonUtils, under the annotated property
     * names.
     */
    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
