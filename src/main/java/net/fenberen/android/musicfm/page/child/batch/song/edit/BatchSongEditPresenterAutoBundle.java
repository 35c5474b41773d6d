/*
 * Copies the presenter's bundle fields to and from a Bundle, using keys equal to the field names.
 * Builder makes the initial arguments, bind reads a Bundle into a presenter, and pack writes the
 * presenter's current fields back. The playlist and the song list are required in every direction,
 * while the two booleans are optional.
 */
package net.fenberen.android.musicfm.page.child.batch.song.edit;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.ArrayList;

import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;

public final class BatchSongEditPresenterAutoBundle {
    @NonNull
    public static Builder builder(@NonNull Playlist mPlaylist, @NonNull ArrayList<Song> mSongList) {
        return new Builder(mPlaylist, mSongList);
    }

    public static void bind(@NonNull BatchSongEditPresenter target, @NonNull Bundle state) {
        // Only the key's presence is checked; a key present with a null value still assigns null.
        if (!state.containsKey("mPlaylist")) throw new IllegalStateException("mPlaylist is required, but not found in the bundle.");
        target.mPlaylist = (net.fenberen.android.musicfm.bean.Playlist) state.getParcelable("mPlaylist");

        if (!state.containsKey("mSongList")) throw new IllegalStateException("mSongList is required, but not found in the bundle.");
        target.mSongList = state.getParcelableArrayList("mSongList");

        // An absent boolean key leaves the field unchanged, which is false on a newly created
        // presenter.
        if (state.containsKey("mHideDelete")) {
            target.mHideDelete = (boolean) state.getBoolean("mHideDelete");
        }

        if (state.containsKey("mDraggable")) {
            target.mDraggable = (boolean) state.getBoolean("mDraggable");
        }
    }

    /**
     * Throws on a null playlist or song list; the booleans are always written, so a later bind
     * sets them explicitly.
     */
    public static void pack(@NonNull BatchSongEditPresenter source, @NonNull Bundle state) {
        if (source.mPlaylist != null) state.putParcelable("mPlaylist", source.mPlaylist);
        else throw new IllegalStateException("mPlaylist must not be null.");

        if (source.mSongList != null) state.putParcelableArrayList("mSongList", source.mSongList);
        else throw new IllegalStateException("mSongList must not be null.");

        state.putBoolean("mHideDelete", source.mHideDelete);

        state.putBoolean("mDraggable", source.mDraggable);
    }

    public static final class Builder {
        private final Bundle args;

        /**
         * The required values go in unconditionally; only the annotations mark them non-null.
         */
        public Builder(@NonNull Playlist mPlaylist, @NonNull ArrayList<Song> mSongList) {
            args = new Bundle();
            args.putParcelable("mPlaylist", mPlaylist);
            args.putParcelableArrayList("mSongList", mSongList);
        }

        @NonNull
        public Builder mHideDelete(boolean mHideDelete) {
            args.putBoolean("mHideDelete", mHideDelete);
            return this;
        }

        @NonNull
        public Builder mDraggable(boolean mDraggable) {
            args.putBoolean("mDraggable", mDraggable);
            return this;
        }

        @NonNull
        public Bundle bundle() {
            return args;
        }
    }
}
