/*
 * Moves a Lyric through an Android Parcel field by field. writeToParcel writes the six text
 * fields, then the offset as an int, the length as a long and finally the sentence list. The
 * creator reads them back in exactly that order, so both sides must change together. The reader
 * builds the Lyric with its no-argument constructor and assigns each field.
 */
package net.fenberen.android.musicfm.widget.lyric;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.ArrayList;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelLyric {

    /**
     * Carries the whole sentence list by Java serialization instead of parcelling each
     * LyricSentence through its own creator.
     */
    static final TypeAdapter<ArrayList<LyricSentence>> LYRIC_SENTENCE_ARRAY_LIST_SERIALIZABLE_ADAPTER = new SerializableAdapter<ArrayList<LyricSentence>>();

    @NonNull
    static final Parcelable.Creator<Lyric> CREATOR = new Parcelable.Creator<Lyric>() {
        @Override
        @NonNull
        public Lyric createFromParcel(@NonNull Parcel input) {
            final String title_ = StaticAdapters.STRING_ADAPTER.readFromParcel(input);
            final String artist_ = StaticAdapters.STRING_ADAPTER.readFromParcel(input);
            final String album_ = StaticAdapters.STRING_ADAPTER.readFromParcel(input);
            final String author_ = StaticAdapters.STRING_ADAPTER.readFromParcel(input);
            final String by_ = StaticAdapters.STRING_ADAPTER.readFromParcel(input);
            final String uploader_ = StaticAdapters.STRING_ADAPTER.readFromParcel(input);
            final int offset_;
            // Reading out of order would shift every later field, so this sequence mirrors
            // writeToParcel.
            offset_ = input.readInt();

            final long length_;
            length_ = input.readLong();

            final ArrayList<LyricSentence> sentences_;
            sentences_ = LYRIC_SENTENCE_ARRAY_LIST_SERIALIZABLE_ADAPTER.readFromParcel(input);

            Lyric instance = new Lyric();
            instance.title = title_;
            instance.artist = artist_;
            instance.album = album_;
            instance.author = author_;
            instance.by = by_;
            instance.uploader = uploader_;
            instance.offset = offset_;
            instance.length = length_;
            instance.sentences = sentences_;

            return instance;
        }

        @Override
        @NonNull
        public Lyric[] newArray(int size) {
            // Returns empty slots for the framework to fill.
            return new Lyric[size];
        }
    };

    /**
     * The order here defines the layout the creator expects to read back.
     */
    static void writeToParcel(@NonNull Lyric value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.title, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.artist, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.album, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.author, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.by, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.uploader, dest, flags);
        dest.writeInt(value.offset);
        dest.writeLong(value.length);
        LYRIC_SENTENCE_ARRAY_LIST_SERIALIZABLE_ADAPTER.writeToParcel(value.sentences, dest, flags);
    }

    private PaperParcelLyric() {
        // Not instantiable
    }
}
