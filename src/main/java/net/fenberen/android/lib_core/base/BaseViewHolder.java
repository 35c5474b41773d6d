/*
 * Recycler item holder that binds annotated views when constructed and offers helpers for child
 * views that tolerate missing ids. It also extends click handling for looping pagers. After the
 * library's default handling, and only when the adapter's RecyclerView is a LoopRecyclerViewPager,
 * the position is converted with transformToActualPosition. That converted position then goes to
 * the loop click or long-click listener of a BaseRecyclerAdapter.
 */
package net.fenberen.android.lib_core.base;

import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import net.fenberen.android.lib_core.widget.recyclerviewpager.LoopRecyclerViewPager;

public class BaseViewHolder extends FlexibleViewHolder {
    public BaseViewHolder(View view, FlexibleAdapter adapter) {
        this(view, adapter, false);
    }

    public BaseViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view, adapter, stickyHeader);
        // Binding runs after super so itemView is already set and annotated fields declared by
        // subclasses are filled before any use.
        ButterKnife.bind(this, view);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    /**
     * Does nothing when itemView is null or holds no view with that id; visible takes a View
     * visibility constant such as View.GONE.
     */
    public void setViewVisibilityById(int id, int visible) {
        if (itemView != null) {
            View view = itemView.findViewById(id);
            if (view != null) {
                view.setVisibility(visible);
            }
        }
    }

    public void setOnClickListenerById(int id, View.OnClickListener listener) {
        if (itemView != null) {
            View view = itemView.findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * Indicates whether this ViewHolder is selected or not.
     *
     * @return true when selected, false otherwise
     */
    public boolean isSelected() {
        return mAdapter.isSelected(getFlexibleAdapterPosition());
    }

    /**
     * Sets the selected state directly on the item View.
     */
    @Deprecated
    public void setSelected(boolean selected) {
        this.itemView.setSelected(selected);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (mAdapter.getRecyclerView() instanceof LoopRecyclerViewPager) {
            int actualPos = ((LoopRecyclerViewPager) mAdapter.getRecyclerView()).transformToActualPosition(getFlexibleAdapterPosition());
            this.onClickIfInLoopRecyclerView(view, actualPos);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The loop dispatch does not touch the return value, so whether the long click is consumed
        // is decided by the default handling alone.
        boolean result = super.onLongClick(view);
        if (mAdapter.getRecyclerView() instanceof LoopRecyclerViewPager) {
            int actualPos = ((LoopRecyclerViewPager) mAdapter.getRecyclerView()).transformToActualPosition(getFlexibleAdapterPosition());
            this.onLongClickIfInLoopRecyclerView(view, actualPos);
        }
        return result;
    }

    /**
     * Dispatch is dropped when the item at the converted position is disabled, when the adapter is
     * not a BaseRecyclerAdapter, when no loop click listener is set, or while a drag or swipe is
     * under way.
     */
    public void onClickIfInLoopRecyclerView(View view, int actualItemPosition) {
        //Item is disabled
        if (!mAdapter.isEnabled(actualItemPosition))
            return;
        if (!(mAdapter instanceof BaseRecyclerAdapter)) {
            return;
        }
        //Click on the ViewHolder
        if (((BaseRecyclerAdapter) mAdapter).mItemClickInLoopListener != null && mActionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            ((BaseRecyclerAdapter) mAdapter).mItemClickInLoopListener.onItemClickInLoop(actualItemPosition);
        }
    }

    /**
     * Uses the same guards as the click path, except that the loop long-click listener is skipped
     * whenever long-press drag is enabled on the adapter.
     */
    public void onLongClickIfInLoopRecyclerView(View view, int actualItemPosition) {
        //Item is disabled
        if (!mAdapter.isEnabled(actualItemPosition))
            return;
        if (!(mAdapter instanceof BaseRecyclerAdapter)) {
            return;
        }
        //Long Click on the ViewHolder
        if (((BaseRecyclerAdapter) mAdapter).mItemLongClickInLoopListener != null && !mAdapter.isLongPressDragEnabled()) {
            ((BaseRecyclerAdapter) mAdapter).mItemLongClickInLoopListener.onItemLongClickInLoop(actualItemPosition);
        }
    }
}
