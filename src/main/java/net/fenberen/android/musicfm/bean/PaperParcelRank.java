/*
 * Parcels a Rank as four strings, a double timestamp, a rankId string and an int type. The creator
 * rebuilds a Rank by reading them in the same order and assigning each field. The parcel is
 * positional, so writeToParcel and createFromParcel must change together.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelRank {
    @NonNull
    static final Parcelable.Creator<Rank> CREATOR = new Parcelable.Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel parcel) {
            // The four leading strings share a type, so a misordered read would swap titles or
            // URLs without raising any error.
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String subTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String coverUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String sourceTip = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // timestamp sits between the leading strings and rankId; reading it with anything
            // other than readDouble would misalign rankId and type.
            double timestamp = parcel.readDouble();
            String rankId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            int type = parcel.readInt();
            Rank value = new Rank();
            value.title = title;
            value.subTitle = subTitle;
            value.coverUrl = coverUrl;
            value.sourceTip = sourceTip;
            value.timestamp = timestamp;
            value.rankId = rankId;
            value.type = type;
            return value;
        }

        @Override
        public Rank[] newArray(int size) {
            return new Rank[size];
        }
    };

    private PaperParcelRank() {
    }

    static void writeToParcel(@NonNull Rank value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.title, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.subTitle, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.coverUrl, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.sourceTip, dest, flags);
        dest.writeDouble(value.timestamp);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.rankId, dest, flags);
        dest.writeInt(value.type);
    }
}
