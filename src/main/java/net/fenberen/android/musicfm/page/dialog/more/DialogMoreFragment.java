/*
 * Shows a bottom-style dialog whose vertical list holds the available actions, and forwards the
 * position of each tapped row to the presenter. The presenter decides what the action means. It
 * then either finishes the dialog or calls back one of the start methods here. Each start method
 * builds the target fragment from the given bundle through FragmentHelper and opens it with
 * startFromRootWithFinish.
 */
package net.fenberen.android.musicfm.page.dialog.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.base.BaseBottomDialogStyleFragment;

@PAFragmentClass
public class DialogMoreFragment extends BaseBottomDialogStyleFragment<DialogMorePresenter> implements DialogMoreView {

    @BindView(R.id.rv_action)
    RecyclerView mActionRV;

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.dialog_action;
    }

    @Override
    protected DialogMorePresenter createPresenter(Bundle savedInstanceState) {
        return new DialogMorePresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initActionRV();
    }

    /**
     * Sets up layout, dividers and a click listener on a new adapter; the rows themselves are
     * supplied by the presenter.
     */
    private void initActionRV(){
        mActionRV.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Horizontal dividers with zero margin run the full width between rows.
        mActionRV.addItemDecoration(DecorationHelper.getDefaultDividerHorizontalBuilder().margin(0).build());
        doBindRecyclerAdapter(mActionRV, new BaseRecyclerAdapter(new BaseRecyclerAdapter.FlexibleListener() {
            @Override
            public boolean onItemClick(int position) {
                // Only the position is passed on; the presenter looks up the row's More model
                // itself.
                doClickActionItem(position);
                return true;
            }
        }));
    }

    void doClickActionItem(int position) {
        // Requires the presenter to exist already, which createPresenter provides.
        mPresenter.onClickActionItem(position);
    }

    @Override
    public void startDialogPlaylist(Bundle bundle) {
        // The start methods differ only in the FragmentHelper factory they use; the bundle is
        // passed through unchanged.
        startFromRootWithFinish(FragmentHelper.newDialogPlaylistFragment(bundle));
    }

    @Override
    public void startDialogShare(Bundle bundle) {
        startFromRootWithFinish(FragmentHelper.newDialogShareFragment(bundle));

    }

    @Override
    public void startPlaylistEdit(Bundle bundle) {
        startFromRootWithFinish(FragmentHelper.newPlaylistEditFragment(bundle));
    }

    @Override
    public void startBatchSongEdit(Bundle bundle) {
        startFromRootWithFinish(FragmentHelper.newBatchSongEditFragment(bundle));
    }

    @Override
    public void startBatchSongInsert(Bundle bundle) {
        startFromRootWithFinish(FragmentHelper.newBatchSongInsertFragment(bundle));
    }

    @Override
    public void startTerm(Bundle bundle) {
        // Opens an HTML page, whose title and URL the presenter puts into the bundle.
        startFromRootWithFinish(FragmentHelper.newHtmlFragment(bundle));
    }
}
