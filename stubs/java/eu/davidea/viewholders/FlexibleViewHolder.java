// Stand-in for FlexibleAdapter 5.0 (eu.davidea), support-library API not served here: written from the project's calls only.
package eu.davidea.viewholders;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Holder that reports clicks and long clicks to the adapter's listeners and starts a drag from its
 * drag handle.
 */
public class FlexibleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected final FlexibleAdapter mAdapter;
    protected int mActionState = ItemTouchHelper.ACTION_STATE_IDLE;

    public FlexibleViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view);
        mAdapter = adapter;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    public int getFlexibleAdapterPosition() {
        return getAdapterPosition();
    }

    @Override
    public void onClick(View view) {
        int position = getFlexibleAdapterPosition();
        if (!mAdapter.isEnabled(position)) {
            return;
        }
        if (mAdapter.mItemClickListener != null && mActionState == ItemTouchHelper.ACTION_STATE_IDLE
                && mAdapter.mItemClickListener.onItemClick(position)) {
            toggleActivation();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int position = getFlexibleAdapterPosition();
        if (!mAdapter.isEnabled(position) || mAdapter.mItemLongClickListener == null || mAdapter.isLongPressDragEnabled()) {
            return false;
        }
        mAdapter.mItemLongClickListener.onItemLongClick(position);
        toggleActivation();
        return true;
    }

    /** Shows the adapter's selection state of this row as the activated state of its view. */
    public void toggleActivation() {
        itemView.setActivated(mAdapter.isSelected(getFlexibleAdapterPosition()));
    }

    /** Touching the handle starts a drag of this row while handle drag is enabled. */
    public void setDragHandleView(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mAdapter.isHandleDragEnabled()) {
                    mAdapter.startDrag(FlexibleViewHolder.this);
                }
                return false;
            }
        });
    }

    /** Whether a drag started in multi-selection mode also selects the row. */
    protected boolean shouldAddSelectionInActionMode() {
        return false;
    }

    /** Called by the adapter's touch helper when this row starts or ends a drag or swipe. */
    public void onActionStateChanged(int position, int actionState) {
        mActionState = actionState;
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && mAdapter.getMode() == FlexibleAdapter.MODE_MULTI
                && shouldAddSelectionInActionMode() && !mAdapter.isSelected(position)) {
            mAdapter.toggleSelection(position);
            toggleActivation();
        }
    }
}
