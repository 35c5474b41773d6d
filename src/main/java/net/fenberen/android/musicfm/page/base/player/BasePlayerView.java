/*
 * Callbacks the player presenter uses to update its page: song pager scrolling, song details and
 * cover, favorite flag, lyric panel, seek bar, player state and mode, and opening the "more"
 * dialog.
 */
package net.fenberen.android.musicfm.page.base.player;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.fenberen.android.lib_core.base.BaseView;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerState;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.widget.lyric.Lyric;

public interface BasePlayerView extends BaseView {

    void setPlayerSeekBarSTEvent(String event);

    void resetOnPlayerPortChange();

    /**
     * The presenter passes true after a player port change and false after an index change.
     */
    void resetPlayerSeekBar(boolean initState);

    void scrollSongToPosition(int position, boolean isSmooth);

    void smoothScrollSongToPosition(int position, boolean isSmooth);

    void scrollSongToMiddlePosition(boolean isSmooth);

    void setTitle(String title);

    void setArtist(String artist);

    void setTitleAndArtist(String title, String artist);

    /**
     * A null song is passed when the pager is reset to placeholder data.
     */
    void setSong(@Nullable Song song);

    void setBackgroundCover(Uri coverURL);

    void setIsFavoriteSong(boolean isFav);

    void setLyric(Lyric lyric);

    void setLyricCurrentTime(long currentTime);

    void setPlayerState(PlayerState oldState, PlayerState newState);

    void setPlayerMode(PlayerMode oldMode, PlayerMode newMode);

    void showLyric();

    void hideLyric();

    void startDialogMore(Bundle bundle);
}
