/*
 * A ranking entry read from JSON by Jackson and carried as a Parcelable through
 * PaperParcel-generated code. Its identity for equals and hashCode is rankId alone.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import paperparcel.PaperParcel;

@PaperParcel
public class Rank implements Parcelable {
    /**
     * rank_id : String
     * title : String
     * sub_title : String
     * cover_url : String
     * source_tip : String
     * type : int
     * timestamp : Double
     */

    // rank id
    @JsonProperty("rank_id")
    public String rankId;
    // rank name
    @JsonProperty("title")
    public String title;
    @JsonProperty("sub_title")
    public String subTitle;
    @JsonProperty("cover_url")
    public String coverUrl;
    @JsonProperty("source_tip")
    public String sourceTip;
    /**
     * A primitive int, so a missing type key in the JSON leaves 0.
     */
    @JsonProperty("type")
    public int type;
    /**
     * A primitive double, so a missing timestamp key in the JSON leaves 0.0.
     */
    @JsonProperty("timestamp")
    public double timestamp;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Rank rank = (Rank) o;

        // Only rankId is compared, so two Ranks with the same rankId but different titles, types
        // or timestamps are equal; a HashSet would keep only the first one added.
        return Objects.equal(rankId, rank.rankId);

    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals uses. A null rankId still works, since Guava
        // handles nulls.
        return Objects.hashCode(rankId);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRank.writeToParcel(this, dest, flags);
    }

    public static final Creator<Rank> CREATOR = PaperParcelRank.CREATOR;
}
