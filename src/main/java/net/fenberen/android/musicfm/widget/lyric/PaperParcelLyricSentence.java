/*
 * Parcels a LyricSentence as its text followed by its start time as a long, and rebuilds it
 * through the two-argument constructor in the same order.
 */
package net.fenberen.android.musicfm.widget.lyric;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelLyricSentence {

    @NonNull
    static final Parcelable.Creator<LyricSentence> CREATOR = new Parcelable.Creator<LyricSentence>() {
        @Override
        @NonNull
        public LyricSentence createFromParcel(@NonNull Parcel input) {
            final String content_;
            content_ = StaticAdapters.STRING_ADAPTER.readFromParcel(input);

            final long fromTime_;
            fromTime_ = input.readLong();

            return new LyricSentence(
                    content_,
                    fromTime_
            );
        }

        @Override
        @NonNull
        public LyricSentence[] newArray(int size) {
            return new LyricSentence[size];
        }
    };

    /**
     * Any field added to LyricSentence must be written here and read in the creator, at the same
     * position.
     */
    static void writeToParcel(@NonNull LyricSentence value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.content, dest, flags);
        dest.writeLong(value.fromTime);
    }

    private PaperParcelLyricSentence() {
        // Not instantiable
    }
}
