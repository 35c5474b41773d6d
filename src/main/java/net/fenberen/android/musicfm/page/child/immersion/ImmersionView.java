/*
 * Extends the base player view with the calls ImmersionPresenter makes for pager setup, seek bar
 * refresh, the playlist and share dialogs, and the downloaded flag.
 */
package net.fenberen.android.musicfm.page.child.immersion;

import android.os.Bundle;

import net.fenberen.android.musicfm.page.base.player.BasePlayerView;

/**
 * 沉浸模式的View
 */

public interface ImmersionView extends BasePlayerView {
    void initSongToMiddlePosition(int initPosition);
    void updateSeekBar();

    void startDialogPlaylist(Bundle args);
    void startShare(Bundle args);
    void setIsDownloaded(boolean isDownloaded);
}
