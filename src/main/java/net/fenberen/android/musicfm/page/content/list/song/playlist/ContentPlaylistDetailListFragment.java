/*
 * Shows the song list of one playlist with scrollable header rows above it, and passes user
 * actions to a ContentPlaylistDetailListPresenter. The presenter is created here and owns all list
 * and player logic. This class sets up a divider rule that leaves header rows bare, sends each
 * click on a header control or song row to a presenter handler, and opens new screens when the
 * presenter calls back through startShare, startEdit or startPlaylistInfo. Each of those callbacks
 * takes a bundle the presenter has already filled and starts the matching fragment from the root.
 */
package net.fenberen.android.musicfm.page.content.list.song.playlist;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.divider.FlexibleDividerDecoration;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.child.playlist.detail.PlaylistDetailContentView;
import net.fenberen.android.musicfm.page.content.list.song.ContentSongListFragment;

@PAFragmentClass
public class ContentPlaylistDetailListFragment<P extends ContentPlaylistDetailListPresenter> extends ContentSongListFragment<P> implements
        ContentPlaylistDetailListView, PlaylistDetailContentView {

    /**
     * The cast is unchecked, so a subclass that narrows P to a subtype must override this to
     * return that subtype.
     */
    @Override
    protected P createPresenter(Bundle args) {
        return (P) new ContentPlaylistDetailListPresenter();
    }

    @Override
    protected RecyclerView.ItemDecoration[] getItemDecorations(final BaseRecyclerAdapter adapter) {
        return new RecyclerView.ItemDecoration[]{DecorationHelper.getDefaultDividerHorizontalBuilder()
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldDrawDivider(int position, int mainItemCount, boolean defaultValue, RecyclerView parent) {
                        // Reads the header count each time a divider is drawn, so header rows
                        // never get a divider and song rows keep the default choice; with the
                        // presenter's two scrollable headers, positions 0 and 1 are skipped and
                        // position 2 onward use defaultValue.
                        return defaultValue && position >= adapter.getScrollableHeaders().size();
                    }

                })
                .build()
        };
    }

    @Override
    protected void doClickItemView(View view, int position) {
        // Header-control ids ignore position; only the karaoke icon and the more button pass the
        // row position on to the inherited row handlers. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.btn_play_all:
                doClickPlay();
                break;
            case R.id.playlist_control_btn_play_next:
                doClickPlayOrNext();
                break;
            case R.id.playlist_control_btn_play_cycle:
                doClickPlayMode();
                break;
            case R.id.playlist_control_btn_add:
                doClickAddThis();
                break;
            case R.id.playlist_control_btn_search:
                doClickSearch();
                break;
            case R.id.btn_cancel:
                doClickSearchCancel();
                break;
            case R.id.btn_info:
                doClickInfo();
                break;
            case R.id.btn_share:
                doClickShare();
                break;
            case R.id.karaoke_ic:
                doClickItemKaraokeIc(position);
                break;
            case R.id.btn_more:
                doClickItemMore(position);
                break;
            default:
                break;
        }
    }

    /**
     * These click helpers only forward to the presenter; any checks, such as the loading guard on
     * edit, happen there.
     */
    void doClickInfo() {
        mPresenter.onClickInfo();
    }

    void doClickShare() {
        mPresenter.onClickShare();
    }

    void doClickPlay() {
        mPresenter.onClickPlay();
    }

    void doClickPlayOrNext() {
        mPresenter.onClickPlayOrNext();
    }

    void doClickPlayMode() {
        mPresenter.onClickPlayMode();
    }

    void doClickAddThis() {
        mPresenter.onClickAddThis();
    }

    void doClickSearch() {
        mPresenter.onClickSearch();
    }

    void doClickSearchCancel() {
        mPresenter.onClickSearchCancel();
    }

    /**
     * Public because it implements a declared view method, unlike the package-private helpers
     * above; the presenter may refuse while content is still loading.
     */
    @Override
    public void doClickEdit() {
        mPresenter.onClickEdit();
    }

    @Override
    public void startShare(Bundle args) {
        // The presenter builds the bundle; this side only chooses the target fragment through
        // FragmentHelper.
        startFromRoot(FragmentHelper.newDialogShareFragment(args));
    }

    @Override
    public void startEdit(Bundle args) {
        startFromRoot(FragmentHelper.newBatchSongEditFragment(args));
    }

    @Override
    public void startPlaylistInfo(Bundle args) {
        startFromRoot(FragmentHelper.newPlaylistInfoFragment(args));
    }
}
