/*
 * Database-change event for a song; it is valid only when the song passed in is non-null.
 */
package net.fenberen.android.musicfm.event;

import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.DBActionEna;

public class SongDBRefreshEvent extends DBRefreshEvent<Song> {

    public SongDBRefreshEvent(DBActionEna action, Song song) {
        super(action, song);
    }

}
