/*
 * Base list screen that holds a RecyclerView inside a LoadingLayout and forwards adapter events to
 * a BaseListPresenter. initViews builds the adapter, adds the decorations, sets the layout manager
 * and binds the adapter. Each adapter callback except onItemAdapterViewClick goes through an
 * overridable do* hook, which by default calls the matching presenter method. The presenter then
 * drives the screen through the show* methods at the end: empty, loading, failed or content.
 * Subclasses customise the list by overriding getAdapter, getItemDecorations, getLayoutManager or
 * single hooks.
 */
package net.fenberen.android.musicfm.page.base.list;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.widget.layout.LoadingLayout;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.DecorationHelper;

public abstract class BaseListFragment<P extends BaseListPresenter> extends BaseFragment<P> implements BaseListView{

    @BindView(R.id.widget_layout_loading)
    protected LoadingLayout mLoadingLayout;

    @BindView(R.id.rv_content)
    protected RecyclerView mContentRV;

    @CallSuper
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initContentRV();
    }

    /**
     * The adapter is built first because getItemDecorations and getLayoutManager receive it.
     * Binding comes last, after the decorations and layout manager are in place.
     */
    protected void initContentRV() {
        BaseRecyclerAdapter adapter = getAdapter();
        RecyclerView.ItemDecoration[] itemDecorations = getItemDecorations(adapter);
        for (RecyclerView.ItemDecoration itemDecoration : itemDecorations) {
            mContentRV.addItemDecoration(itemDecoration);
        }
        mContentRV.setLayoutManager(getLayoutManager(adapter));
        // With nested scrolling off, the RecyclerView does not pass nested scroll events to a
        // scrolling parent.
        mContentRV.setNestedScrollingEnabled(false);
        doBindRecyclerAdapter(mContentRV, adapter);
    }

    /**
     * Returns a new adapter whose listener sends each event to a do* hook. An override replaces
     * this listener as well, so it must wire up any events it still needs.
     */
    protected BaseRecyclerAdapter getAdapter() {
        return new BaseRecyclerAdapter(new BaseRecyclerAdapter.FlexibleListener() {
            @Override
            public boolean onItemClick(int position) {
                return doClickItem(position);
            }

            @Override
            public void onItemLongClick(int position) {
                doLongClickItem(position);
            }

            @Override
            public void onItemViewClick(View view, int position) {
                doClickItemView(view, position);
            }

            // Clicks on adapter views are dropped here, and no hook exists for them.
            @Override
            public void onItemAdapterViewClick(View view, int modelPosition, int adapterPosition) {
                // ignore
            }

            @Override
            public boolean shouldMoveItem(int fromPosition, int toPosition) {
                return doCheckShouldMoveItem(fromPosition, toPosition);
            }

            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                doItemMove(fromPosition, toPosition);
            }

            @Override
            public void onItemSwipe(int position, int direction) {
                doItemSwipe(position, direction);
            }

            @Override
            public void onStickyHeaderChange(int position) {
                doStickyHeaderChange(position);
            }

            @Override
            public void onUpdateEmptyView(int size) {
                doUpdateEmptyView(size);
            }

            @Override
            public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                doActionStateChanged(viewHolder, actionState);
            }

            @Override
            public void onDeleteConfirmed() {
                doDeleteConfirmed();
            }

            @Override
            public void onLoadMore(int lastPosition, int currentPage) {
                doLoadMore(lastPosition, currentPage);
            }

            @Override
            public void noMoreLoad(int newItemsSize) {
                doNoMoreLoad(newItemsSize);
            }
        });
    }

    /**
     * The default is one horizontal divider from DecorationHelper. An override may return an empty
     * array, and then the loop adds nothing.
     */
    protected RecyclerView.ItemDecoration[] getItemDecorations(BaseRecyclerAdapter adapter) {
        return new RecyclerView.ItemDecoration[] {DecorationHelper.getDefaultHorizontalDivider()};
    }

    /**
     * The default ignores the adapter argument; overrides can use it, for example to choose a grid
     * span.
     */
    protected RecyclerView.LayoutManager getLayoutManager(BaseRecyclerAdapter adapter) {
        // default is vertical single
        return new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * A tap on the empty panel or the fail panel of the LoadingLayout asks the presenter to
     * reload.
     */
    @OnClick(R.id.layout_empty)
    protected void doClickLoadingEmpty() {
        mPresenter.onClickLoadingEmpty();
    }

    @OnClick(R.id.layout_fail)
    protected void doClickLoadingFail() {
        mPresenter.onClickLoadingFail();
    }

    /**
     * The presenter is notified and the click is then reported as handled.
     */
    protected boolean doClickItem(int position) {
        mPresenter.onClickItem(position);
        return true;
    }

    protected void doLongClickItem(int position) {
        mPresenter.onLongClickItem(position);
    }

    /**
     * The clicked view is not passed on; the presenter receives only the position.
     */
    protected void doClickItemView(View view, int position) {
        mPresenter.onClickItemView(position);
    }

    protected void doItemMove(int fromPosition, int toPosition) {
        mPresenter.onItemMove(fromPosition, toPosition);
    }

    protected void doItemSwipe(int position, int direction) {
        mPresenter.onItemSwipe(position, direction);
    }

    /**
     * The default presenter returns true, so every move is allowed unless it is overridden.
     */
    protected boolean doCheckShouldMoveItem(int fromPosition, int toPosition) {
        return mPresenter.onCheckShouldMoveItem(fromPosition, toPosition);
    }

    protected void doStickyHeaderChange(int position) {
        mPresenter.onStickyHeaderChange(position);
    }

    /**
     * The adapter calls this with the current item count. The default presenter shows the empty
     * view at 0 and the content view for any other size.
     */
    protected void doUpdateEmptyView(int size) {
        mPresenter.onUpdateEmptyView(size);
    }

    protected void doActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        mPresenter.onActionStateChanged(viewHolder, actionState);
    }

    protected void doDeleteConfirmed() {
        mPresenter.onDeleteConfirmed();
    }

    /**
     * The default presenter then loads currentPage + 1, so currentPage 2 requests page 3.
     */
    protected void doLoadMore(int lastPosition, int currentPage) {
        mPresenter.onLoadMore(lastPosition, currentPage);
    }

    protected void doNoMoreLoad(int newItemsSize) {
        mPresenter.onNoMoreLoad(newItemsSize);
    }

    /**
     * An override may return another layout, but it must still contain widget_layout_loading,
     * rv_content, layout_empty and layout_fail, because the binding looks all four up as required
     * views.
     */
    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_content_list;
    }

    /**
     * The four show* methods implement BaseListView by switching the state shown by
     * mLoadingLayout; showLoadSuccessView maps to its content view.
     */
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
        mLoadingLayout.showContentView();
    }
}
