/*
 * Holds the detail page's playlist and ownership flag, loads the matching content fragment once at
 * first creation and relays edit taps to the view.
 */
package net.fenberen.android.musicfm.page.child.playlist.detail;

import android.os.Bundle;

import com.yatatsu.autobundle.AutoBundleField;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.page.content.list.song.playlist.ContentPlaylistDetailListPresenterAutoBundle;

public class PlaylistDetailPresenter extends BasePresenter<PlaylistDetailView> {

    @AutoBundleField
    boolean mIsMine;

    @AutoBundleField
    Playlist mPlaylist;


    @Override
    protected void onCreateViewEnd(Bundle savedInstanceState) {
        super.onCreateViewEnd(savedInstanceState);
        // On recreation the saved state is non-null and the child fragments the fragment manager
        // restores are kept, so content is built only once; the bundle carries just the playlist
        // for the content presenter.
        if (savedInstanceState == null) { // 是bundle参数，first launch
            mView.loadDetailContent(mIsMine, ContentPlaylistDetailListPresenterAutoBundle.builder(mPlaylist).bundle());
        }
    }

    public void onClickEdit() {
        mView.passClickEditToContent();
    }
}
