/*
 * PlaylistSong is a row in the "playlist_song" table that links one song id to a playlist,
 * recorded by that playlist's server id, its fake id or both, along with the time the link was
 * made. It is parcelable through PaperParcel, and its equality uses the two playlist ids and the
 * song id, ignoring the row key and the timestamp.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;
import com.google.common.base.Objects;

import paperparcel.PaperParcel;

/**
 * Compares itself against a Playlist, not against another PlaylistSong.
 */
@PaperParcel
@Table("playlist_song")
public class PlaylistSong implements Parcelable, Comparable<Playlist> {

    @Column(value = "song_list_id", indexed = true)
    @Nullable
    public String songListId;

    @Column(value = "song_list_fake_id", indexed = true)
    @Nullable
    public String songListFakeId;

    @Column(value = "song_id", indexed = true)
    @NonNull
    public String songId;

    @NonNull
    @Column(value = "create_timestamp", defaultExpr = "0", indexed = true)
    public double createTimestamp;  // ms

    @PrimaryKey(autoincrement = true)
    @Column("_id")
    @NonNull
    public long _id;



    public PlaylistSong() {
    }

    /**
     * Copies whichever playlist ids are set at this moment, so a link made to a playlist that has
     * only a fake id carries only that fake id.
     */
    public PlaylistSong(Song song, Playlist songList) {
        this.songListId = songList.songListId;
        this.songListFakeId = songList.songListFakeId;
        this.songId = song.songId;
        // Creation time in ms, matching the unit comment on the field.
        this.createTimestamp = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaylistSong that = (PlaylistSong) o;

        // Null ids compare equal to null through Objects.equal; _id and createTimestamp are left
        // out.
        return Objects.equal(this.songListId, that.songListId)
                && Objects.equal(this.songListFakeId, that.songListFakeId)
                && Objects.equal(this.songId, that.songId);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(songListId,
                songListFakeId,
                songId);
    }



    // _______  Parcelable & PaperParcel & Orma___________

    public static final Creator<PlaylistSong> CREATOR = PaperParcelPlaylistSong.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPlaylistSong.writeToParcel(this, dest, flags);
    }

    @Override
    public int compareTo(@NonNull Playlist another) {
        // Returns 1 when the other playlist's timestamp is later than this row's, and -1
        // otherwise, including when the two are equal; for example, 2000 against this 1000 gives
        // 1.
        return (another.createTimestamp - this.createTimestamp) > 0 ? 1 : -1;
    }
}
