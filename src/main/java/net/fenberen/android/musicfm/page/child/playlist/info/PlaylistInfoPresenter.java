/*
 * Feeds the playlist info screen from its bundle arguments and keeps it current. On view creation
 * it decides whether the edit button is shown and renders the playlist. When the playlist has no
 * cover it falls back to the passed song's cover, then it registers for database events.
 * onDestroyView unregisters, so updates arrive only while the view exists. Editing opens the edit
 * screen with the same playlist and song.
 */
package net.fenberen.android.musicfm.page.child.playlist.info;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.yatatsu.autobundle.AutoBundleField;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.event.PlaylistDBRefreshEvent;
import net.fenberen.android.musicfm.page.child.playlist.edit.PlaylistEditPresenterAutoBundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaylistInfoPresenter extends BasePresenter<PlaylistInfoView> {

    @AutoBundleField Playlist mPlaylist;
    /**
     * Used only as a fallback cover source and passed on to the edit screen; may be null.
     */
    @Nullable @AutoBundleField(required = false) Song mSong;
    /**
     * Defaults to false when absent, which leaves the ownership check to decide.
     */
    @AutoBundleField(required = false) boolean mHideEdit;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // Editing is offered only when isMyPlaylist is true and mHideEdit is false.
        if (mHideEdit || !mPlaylist.isMyPlaylist()) {
            mView.hideEdit();
        }

        mView.setPlaylist(mPlaylist);
        // Runs after setPlaylist, so the song's cover replaces the default cover set there.
        updateCoverIfPlaylistCoverIsEmpty();

        EventManager.registerDBEvent(this);
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        EventManager.unregisterDBEvent(this);
    }

    private void updateCoverIfPlaylistCoverIsEmpty() {
        // 如果 Playlist 的 Cover 无效则使用传递过来的 Song 的 Cover 替代
        if (mPlaylist == null || mPlaylist.getCoverUri() == null) {
            if (mSong != null) {
                mView.setCoverUri(mSong.getCoverUri());
            }
        }
    }

    public void onClickEdit() {
        ST.onEvent("my_playlist", "info_page_edit");
        mView.startPlaylistEdit(PlaylistEditPresenterAutoBundle.builder(mPlaylist).mSong(mSong).bundle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistDBRefreshEvent(PlaylistDBRefreshEvent e) {
        // Guards against an event delivered after the view is gone.
        if (mView == null) {
            return;
        }
        // Only UPDATE events for this same playlist are applied. The new model replaces the held
        // one, so a later edit opens with current data.
        if (e.isValid() && Playlist.isEquals(mPlaylist, e.model1)) {
            switch (e.dbAction) {
                case UPDATE:
                    mPlaylist = e.model1;
                    mView.setPlaylist(mPlaylist);
                    updateCoverIfPlaylistCoverIsEmpty();
                    break;
                default:
            }
        }
    }
}
