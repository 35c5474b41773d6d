/*
 * Screen for typing a playlist name. It inflates its layout and creates the presenter that decides
 * between creating and renaming. Done, detail and check clicks go to that presenter, and the
 * fragment applies the heading, name and visibility changes the presenter pushes back through the
 * view interface. The view fields are filled by the binding class, so they hold views only between
 * binding and unbinding.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit.title;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

@PAFragmentClass
public class PlaylistEditTitleFragment extends BaseSlideFragment<PlaylistEditTitlePresenter> implements PlaylistEditTitleView {

    @BindView(R.id.txt_title) TextView mTitle;
    @BindView(R.id.txt_playlist_title) EditText mPlaylistTitle;
    @BindView(R.id.btn_check) ImageView mCheckBtn;
    @BindView(R.id.layout_playlist_public) RelativeLayout mPlaylistPublicLayout;

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_playlist_edit_title;
    }

    @Override
    protected PlaylistEditTitlePresenter createPresenter(Bundle savedInstanceState) {
        return new PlaylistEditTitlePresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The check button starts selected, so the first tap turns it off and reports false to the
        // presenter.
        mCheckBtn.setSelected(true);
    }

    @OnClick(R.id.btn_done)
    void doClickDone() {
        // Passes the raw, untrimmed edit text; the presenter does the blank check and the
        // duplicate lookup.
        mPresenter.onClickDone(mPlaylistTitle.getText().toString());
    }

    @OnClick(R.id.txt_detail)
    void doClickPublicDetail() {
        mPresenter.onClickPublicDetail();
    }

    @OnClick(R.id.btn_check)
    void doClickPublicCheck() {
        // Toggles first and then reports the new state, so the presenter always gets the value now
        // shown.
        mCheckBtn.setSelected(!mCheckBtn.isSelected());
        mPresenter.onClickPublicCheck(mCheckBtn.isSelected());
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setPlaylistTitle(String title) {
        mPlaylistTitle.setText(title);
    }

    @Override
    public void hidePublicDescription() {
        mPlaylistPublicLayout.setVisibility(View.GONE);
    }

    @Override
    public void startPublicDetail() {
    }

}
