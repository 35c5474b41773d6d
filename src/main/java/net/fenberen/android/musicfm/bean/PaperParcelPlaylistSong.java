/*
 * Copies a PlaylistSong into a Parcel and back as a long _id, three strings and a double
 * timestamp. The creator reads these in the same order that writeToParcel writes them, because
 * parcel values are positional and carry no tags.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPlaylistSong {

    @NonNull
    static final Parcelable.Creator<PlaylistSong> CREATOR = new Parcelable.Creator<PlaylistSong>() {
        @Override
        public PlaylistSong createFromParcel(Parcel parcel) {
            // Widths must match: _id is a long on both sides and createTimestamp is a double, so
            // swapping either for an int read would shift the fields that follow.
            long _id = parcel.readLong();
            String songListId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String songListFakeId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String songId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            double createTimestamp = parcel.readDouble();
            PlaylistSong value = new PlaylistSong();
            value._id = _id;
            value.songListId = songListId;
            value.songListFakeId = songListFakeId;
            value.songId = songId;
            value.createTimestamp = createTimestamp;
            return value;
        }

        @Override
        public PlaylistSong[] newArray(int size) {
            return new PlaylistSong[size];
        }
    };

    private PaperParcelPlaylistSong() {
    }

    static void writeToParcel(@NonNull PlaylistSong value, @NonNull Parcel dest, int flags) {
        // Strings go through STRING_ADAPTER on both sides, so write and read use the same
        // encoding.
        dest.writeLong(value._id);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.songListId, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.songListFakeId, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.songId, dest, flags);
        dest.writeDouble(value.createTimestamp);
    }
}
