/*
 * Base presenter for list screens. It keeps the adapter bound to rv_content, shows the loading
 * state as soon as the view is created, and starts the first load with page 0 once the enter
 * animation ends. It maps retry taps and adapter events to loads or view states. Subclasses
 * implement loadContent(page). When the view is destroyed, it cancels HTTP requests tied to this
 * presenter and unregisters default events if they were registered.
 */
package net.fenberen.android.musicfm.page.base.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.musicfm.R;

public abstract class BaseListPresenter<V extends BaseListView> extends BasePresenter<V> {

    protected BaseRecyclerAdapter mAdapter;
    /**
     * Set only by autoAttachDefaultEvent, so onDestroyView unregisters only after a registration.
     */
    private boolean mAttachDefault;

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        // Adapters for any other RecyclerView id are passed to super but not kept as mAdapter.
        if (recyclerViewId == R.id.rv_content) {
            mAdapter = adapter;
        }
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mView.showLoadingView();
    }

    @Override
    protected void onEnterAnimationEnd() {
        super.onEnterAnimationEnd();
        onEnterAnimationEndFinish();
    }

    /**
     * A separate hook lets a subclass change or delay the first load without overriding the
     * animation callback.
     */
    protected void onEnterAnimationEndFinish() {
        loadContent(0);
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        // Cancels requests still in flight for this presenter when its view goes away.
        HttpManager.cancelRequest(this);
        if (mAttachDefault) {
            EventManager.unregisterDefaultEvent(this);
            // Reset so that a later onDestroyView does not unregister a second time.
            mAttachDefault = false;
        }
    }

    /**
     * A subclass calls this to receive default events; onDestroyView undoes the registration.
     */
    protected void autoAttachDefaultEvent() {
        mAttachDefault = true;
        EventManager.registerDefaultEvent(this);
    }

    /**
     * Retry from the empty state: show loading again and reload from page 0. The fail handler
     * below does the same.
     */
    public void onClickLoadingEmpty() {
        mView.showLoadingView();
        loadContent(0);
    }

    public void onClickLoadingFail() {
        mView.showLoadingView();
        loadContent(0);
    }

    protected void onClickItem(int position) {
        //default doing nothing, Subclass override method
    }

    protected void onLongClickItem(int position) {
        //default doing nothing, Subclass override method
    }

    protected void onClickItemView(int position) {
        //default doing nothing, Subclass override method
    }

    protected void onItemMove(int fromPosition, int toPosition) {
        //default doing nothing, Subclass override method
    }

    protected void onItemSwipe(int position, int direction) {
        //default doing nothing, Subclass override method
    }

    /**
     * Every move is allowed by default.
     */
    protected boolean onCheckShouldMoveItem(int fromPosition, int toPosition) {
        //default doing nothing, Subclass override method
        return true;
    }

    protected void onStickyHeaderChange(int position) {
        //default doing nothing, Subclass override method
    }

    protected void onUpdateEmptyView(int size) {
        // Returns early if the adapter reports a size after the view is gone.
        if (mView == null) {
            return;
        }

        // For example, a size of 0 shows the empty view, and a size of 5 shows the list content.
        if (size == 0) {
            mView.showEmptyView();
        } else {
            mView.showLoadSuccessView();
        }
    }

    protected void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //default doing nothing, Subclass override method
    }

    protected void onDeleteConfirmed() {
        //default doing nothing, Subclass override method
    }

    /**
     * Loads the next page: currentPage 1 requests page 2, while the first load uses page 0.
     */
    protected void onLoadMore(int lastPosition, int currentPage) {
        loadContent(currentPage + 1);
    }

    protected void onNoMoreLoad(int newItemsSize) {
        //default doing nothing, Subclass override method
    }

    /**
     * Receives the zero-based page to fetch; page 0 is used for the first load and for retries.
     */
    protected abstract void loadContent(int page);
}
