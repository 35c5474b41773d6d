/*
 * Parcels a Playlists page as a nullable list of Playlist objects plus a hasMore flag. Each list
 * element is handled by PLAYLIST_PARCELABLE_ADAPTER through PLAYLIST_LIST_ADAPTER, and the creator
 * reads the list and then the flag, in the order they are written.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelPlaylists {

    static final TypeAdapter<Playlist> PLAYLIST_PARCELABLE_ADAPTER =
            new ParcelableAdapter<Playlist>(null);

    static final TypeAdapter<List<Playlist>> PLAYLIST_LIST_ADAPTER =
            new ListAdapter<Playlist>(PLAYLIST_PARCELABLE_ADAPTER);

    @NonNull
    static final Parcelable.Creator<Playlists> CREATOR = new Parcelable.Creator<Playlists>() {
        @Override
        public Playlists createFromParcel(Parcel parcel) {
            // A null playlists list is restored as null, not as an empty list, because of the
            // readNullable and writeNullable pairing.
            List<Playlist> playlists = Utils.readNullable(parcel, PLAYLIST_LIST_ADAPTER);
            // hasMore is 1 or 0 in the parcel, and any other int reads back as false.
            boolean hasMore = parcel.readInt() == 1;
            Playlists value = new Playlists();
            value.playlists = playlists;
            value.hasMore = hasMore;
            return value;
        }

        @Override
        public Playlists[] newArray(int size) {
            return new Playlists[size];
        }
    };

    private PaperParcelPlaylists() {
    }

    static void writeToParcel(@NonNull Playlists value, @NonNull Parcel dest, int flags) {
        Utils.writeNullable(value.playlists, dest, flags, PLAYLIST_LIST_ADAPTER);
        dest.writeInt(value.hasMore ? 1 : 0);
    }
}
