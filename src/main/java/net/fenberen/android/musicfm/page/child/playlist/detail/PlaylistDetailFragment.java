/*
 * Hosts a playlist's detail page: at first creation its presenter picks, by whether the playlist
 * is the user's own, one of two list fragments to load into the content container. Edit-button
 * taps go from this fragment to the presenter and come back through passClickEditToContent to
 * whatever fragment sits in that container. The presenter holds the state, and this fragment only
 * turns its calls into fragment loads and lookups.
 */
package net.fenberen.android.musicfm.page.child.playlist.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

/**
 * Playlist detail
 * - mine
 * - 总体两个list 的fragment
 */

@PAFragmentClass
public class PlaylistDetailFragment extends BaseSlideFragment<PlaylistDetailPresenter> implements PlaylistDetailView {

    // region Views

    @BindView(R.id.txt_title)
    TextView mTitleTxt;
    @BindView(R.id.btn_edit)
    ImageButton mEditBtn;

    // endregion

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_playlist_detail;
    }

    @Override
    protected PlaylistDetailPresenter createPresenter(Bundle arguments) {
        return new PlaylistDetailPresenter();
    }

    // region Click

    /**
     * edit button
     */
    @OnClick(R.id.btn_edit)
    void doClickEdit() {
        // The click is not handled here; the presenter sends it back through
        // passClickEditToContent.
        mPresenter.onClickEdit();
    }

    // endregion

    // region PlaylistDetailView

    @Override
    public void loadDetailContent(boolean isMine, Bundle bundle) {
        // isMine picks the owner's list fragment over the general one; both get the same bundle
        // and go into the same container, which passClickEditToContent later searches.
        if (isMine) {
            loadRootFragment(R.id.root_playlist_detail_content, FragmentHelper.newContentMyPlaylistDetailListFragment(bundle));
        } else {
            loadRootFragment(R.id.root_playlist_detail_content, FragmentHelper.newContentPlaylistDetailListFragment(bundle));
        }
    }

    /**
     * 将mPresenter的 doClickEdit 传给 content fragment 的点击事件
     * - playlist detail list
     * - my playlist detail list
     */
    @Override
    public void passClickEditToContent() {
        // 找到content fragemnt
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.root_playlist_detail_content);
        // instanceof is false for null too, so an empty container or a fragment without
        // PlaylistDetailContentView drops the click silently.
        if (fragment instanceof PlaylistDetailContentView) {
            ((PlaylistDetailContentView) fragment).doClickEdit();
        }
    }

    // endregion

}
