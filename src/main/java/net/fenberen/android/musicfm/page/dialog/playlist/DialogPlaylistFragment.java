/*
 * Bottom-sheet style dialog that lists playlists so songs can be added to one of them, or a new
 * playlist can be created. Initial setup builds the vertical list and binds its adapter with a
 * click listener. Row taps and taps on the create row are passed to DialogPlaylistPresenter, which
 * does the database work. The presenter then calls back through DialogPlaylistView to switch the
 * loading-layout state or to open the title editor for a new playlist.
 */
package net.fenberen.android.musicfm.page.dialog.playlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.widget.layout.LoadingLayout;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.constant.ena.DBActionEna;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.base.BaseBottomDialogStyleFragment;
import net.fenberen.android.musicfm.page.child.playlist.edit.title.PlaylistEditTitlePresenterAutoBundle;

@PAFragmentClass
public class DialogPlaylistFragment extends BaseBottomDialogStyleFragment<DialogPlaylistPresenter> implements DialogPlaylistView {

    /**
     * Holds the loading, empty, failed and content states; only the four show* methods at the end
     * of the class switch it.
     */
    @BindView(R.id.widget_layout_loading) LoadingLayout LoadingLayout;
    @BindView(R.id.rv_playlist) RecyclerView mPlaylistRV;

    @Override
    protected DialogPlaylistPresenter createPresenter(Bundle savedInstanceState) {
        return new DialogPlaylistPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.dialog_playlist;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initActionRV();
    }

    private void initActionRV() {
        // A vertical list that is not reversed, so row positions run top to bottom in the order
        // the presenter supplies.
        mPlaylistRV.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));

        // Draws full-width dividers with no margin, and also draws one under the last row.
        mPlaylistRV.addItemDecoration(
                DecorationHelper.getDefaultDividerHorizontalBuilder()
                        .margin(0)
                        .showLastDivider()
                        .build()
        );

        // Each row tap forwards its adapter position; the presenter maps that position back to a
        // Playlist model.
        doBindRecyclerAdapter(mPlaylistRV, new BaseRecyclerAdapter(new BaseRecyclerAdapter.FlexibleListener() {
            @Override
            public boolean onItemClick(int position) {
                doClickPlaylistItem(position);
                return true;
            }
        }));
    }

    //**************************************************************************************************
    //  region Click Listener 处理点击事件
    //**************************************************************************************************
    void doClickPlaylistItem(int position) {
        // Only the position crosses to the presenter; it decides whether the row holds a playlist.
        mPresenter.onClickPlaylistItem(position);
    }

    @OnClick(R.id.layout_playlist_create)
    void doClickCreatePlaylist() {
        // The create row is bound by annotation rather than through the adapter, so it sits
        // outside the list's positions.
        mPresenter.onClickCreatePlaylist();
    }
    //**************************************************************************************************
    //  endregion
    //**************************************************************************************************


    @Override
    public void startCreatePlaylist() {
        // Opens the title editor with the INSERT action so that it creates a new playlist rather
        // than editing one; the dialog stays open underneath.
        start(
                FragmentHelper.newPlaylistEditTitleFragment(
                        PlaylistEditTitlePresenterAutoBundle.builder(DBActionEna.INSERT).bundle()
                ),
                1
        );
    }

    /**
     * The four methods below each map one load state from the presenter onto the matching
     * LoadingLayout view.
     */
    @Override
    public void showEmptyView() {
        LoadingLayout.showEmptyView();
    }

    @Override
    public void showLoadingView() {
        LoadingLayout.showLoadingView();
    }

    @Override
    public void showLoadFailView() {
        LoadingLayout.showLoadFailView();
    }

    @Override
    public void showLoadSuccessView() {
        LoadingLayout.showContentView();
    }
}
