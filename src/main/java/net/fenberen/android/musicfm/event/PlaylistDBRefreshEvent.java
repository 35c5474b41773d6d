/*
 * Database-change event for a playlist; it is valid only when the playlist passed to the
 * constructor is non-null.
 */
package net.fenberen.android.musicfm.event;

import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.constant.ena.DBActionEna;

public class PlaylistDBRefreshEvent extends DBRefreshEvent<Playlist> {

    public PlaylistDBRefreshEvent(DBActionEna action, Playlist playlist) {
        super(action, playlist);
    }
}
