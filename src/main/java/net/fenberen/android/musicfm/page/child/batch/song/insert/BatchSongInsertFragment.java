/*
 * Shows a selectable vertical list of songs and sends every user action to
 * BatchSongInsertPresenter, which decides what to load, select and save. The fragment holds only
 * views. It passes its adapter to the base class through doBindRecyclerAdapter and routes the
 * adapter's item clicks and empty-view callbacks to the presenter. It also implements the title
 * and load-state methods that the presenter calls back through BatchSongInsertView.
 */
package net.fenberen.android.musicfm.page.child.batch.song.insert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.widget.layout.LoadingLayout;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

@PAFragmentClass
public class BatchSongInsertFragment extends BaseSlideFragment<BatchSongInsertPresenter> implements BatchSongInsertView {

    @BindView(R.id.rv_batch)
    RecyclerView mBatchRV;

    @BindView(R.id.widget_layout_loading)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.txt_title)
    TextView mTitleTxt;

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_batch_insert;
    }

    @Override
    protected BatchSongInsertPresenter createPresenter(Bundle savedInstanceState) {
        return new BatchSongInsertPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        initBatchRV();
    }

    private void initBatchRV() {
        mBatchRV.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mBatchRV.addItemDecoration(DecorationHelper.getDefaultHorizontalDividerWithLast());

        // The listener keeps no state of its own: each callback hands its argument straight to the
        // presenter.
        doBindRecyclerAdapter(mBatchRV, new BaseRecyclerAdapter(new BaseRecyclerAdapter.FlexibleListener() {

            @Override
            public boolean onItemClick(int position) {
                doClickBatchItem(position);
                // True is returned for every position; the presenter does the actual selection
                // toggling and title update.
                return true;
            }

            @Override
            public void onUpdateEmptyView(int size) {
                // The presenter shows the empty view when size is 0 and the content view
                // otherwise.
                doUpdateEmptyView(size);
            }
        }));
    }

    void doClickBatchItem(int position) {
        mPresenter.onClickBatchItem(position);
    }

    void doUpdateEmptyView(int size) {
        mPresenter.onUpdateEmptyView(size);
    }

    /**
     * The view binding attaches this to the done button through a debounced listener; the
     * presenter then inserts the selected songs into the target playlist.
     */
    @OnClick(R.id.btn_done)
    void doClickDone() {
        mPresenter.onClickDone();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleTxt.setText(title);
    }

    @Override
    public void showEmptyView() {
        mLoadingLayout.showEmptyView();
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoadingView();
    }

    @Override
    public void showLoadFailView() {
        mLoadingLayout.showLoadFailView();
    }

    @Override
    public void showLoadSuccessView() {
        // The loading layout's content view is what this screen treats as a successful load.
        mLoadingLayout.showContentView();
    }
}
