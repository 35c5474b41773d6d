/*
 * Parcels a PlaylistsResponseData as an int status, two nullable Playlist lists and a hasMore
 * flag, and rebuilds it field by field after the no-argument constructor. Both lists share one
 * PLAYLIST_LIST_ADAPTER, whose elements go through PLAYLIST_PARCELABLE_ADAPTER. Read and write
 * order must stay identical, because nothing in the parcel marks which list is which.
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

final class PaperParcelPlaylistsResponseData {

    static final TypeAdapter<Playlist> PLAYLIST_PARCELABLE_ADAPTER =
            new ParcelableAdapter<Playlist>(null);

    static final TypeAdapter<List<Playlist>> PLAYLIST_LIST_ADAPTER =
            new ListAdapter<Playlist>(PLAYLIST_PARCELABLE_ADAPTER);

    @NonNull
    static final Parcelable.Creator<PlaylistsResponseData> CREATOR =
            new Parcelable.Creator<PlaylistsResponseData>() {
                @Override
                public PlaylistsResponseData createFromParcel(Parcel parcel) {
                    int status = parcel.readInt();
                    // playlists is read before favPlaylists, matching the write order. Since both
                    // have the same type, swapping them on one side would not fail but would
                    // silently exchange the two lists.
                    List<Playlist> playlists = Utils.readNullable(parcel, PLAYLIST_LIST_ADAPTER);
                    List<Playlist> favPlaylists = Utils.readNullable(parcel, PLAYLIST_LIST_ADAPTER);
                    // hasMore is read last because it is written last, as 1 or 0.
                    boolean hasMore = parcel.readInt() == 1;
                    PlaylistsResponseData value = new PlaylistsResponseData();
                    value.status = status;
                    value.playlists = playlists;
                    value.favPlaylists = favPlaylists;
                    value.hasMore = hasMore;
                    return value;
                }

                @Override
                public PlaylistsResponseData[] newArray(int size) {
                    return new PlaylistsResponseData[size];
                }
            };

    private PaperParcelPlaylistsResponseData() {
    }

    static void writeToParcel(@NonNull PlaylistsResponseData value, @NonNull Parcel dest,
                              int flags) {
        dest.writeInt(value.status);
        Utils.writeNullable(value.playlists, dest, flags, PLAYLIST_LIST_ADAPTER);
        Utils.writeNullable(value.favPlaylists, dest, flags, PLAYLIST_LIST_ADAPTER);
        dest.writeInt(value.hasMore ? 1 : 0);
    }
}
