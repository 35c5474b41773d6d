/*
 * Shows the share targets as a single horizontal list in a bottom-dialog-style fragment and passes
 * each tapped position to DialogSharePresenter, which holds the list data and performs the share.
 * The base class calls createPresenter, createContentView and initViews, and initViews attaches
 * the adapter to the list.
 */
package net.fenberen.android.musicfm.page.dialog.share;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.widget.ProRecyclerView;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseBottomDialogStyleFragment;

@PAFragmentClass
public class DialogShareFragment extends BaseBottomDialogStyleFragment<DialogSharePresenter> implements DialogShareView {

    /**
     * Set by DialogShareFragment_ViewBinding and set back to null on unbind, so it is usable only
     * while the view is bound.
     */
    @BindView(R.id.rv_share)
    ProRecyclerView mShareRV;


    @Override
    protected DialogSharePresenter createPresenter(Bundle bundle) {
        return new DialogSharePresenter();
    }

    @Override
    protected int createContentView(Bundle bundle) {
        return R.layout.dialog_share;
    }

    @Override
    protected void initViews(Bundle bundle) {
        initShareRV();
    }

    private void initShareRV() {
        // Horizontal orientation with reverseLayout false, so the items sit in one row in adapter
        // order.
        mShareRV.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(new BaseRecyclerAdapter.FlexibleListener() {
            @Override
            public boolean onItemClick(int pos) {
                doClickShareItem(pos);
                // Returning true reports the click as handled by this listener.
                return true;
            }
        });
        // Hands the adapter to the base class, which ties it to the presenter that later fills it
        // and resolves clicked positions.
        doBindRecyclerAdapter(mShareRV, adapter);
    }

    void doClickShareItem(int position) {
        mPresenter.onClickShareItem(position);
    }
}
