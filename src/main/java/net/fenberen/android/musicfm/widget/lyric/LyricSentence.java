/*
 * Holds one lyric line: its text and the time it starts. Both fields are bound to the JSON keys
 * content and fromTime, and parcelling goes through the PaperParcelLyricSentence helper.
 */
package net.fenberen.android.musicfm.widget.lyric;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class LyricSentence implements Parcelable {

    /**
     * Unparcelling is delegated to the helper, which reads the fields in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<LyricSentence> CREATOR = PaperParcelLyricSentence.CREATOR;

    @JsonProperty("content")
    public String content;
    @JsonProperty("fromTime")
    public long fromTime;

    /**
     * The no-argument form lets JSON binding create an instance and then fill its fields.
     */
    public LyricSentence() {

    }

    public LyricSentence(String content, long fromTime) {
        this.content = content;
        this.fromTime = fromTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLyricSentence.writeToParcel(this, dest, flags);
    }
}
