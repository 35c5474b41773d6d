/*
 * Makes a snapping pager loop by wrapping any adapter that is set in LoopAdapter, which reports
 * LOOP_COUNT positions and maps each one to item position % count of the wrapped adapter.
 * Positions the pager tracks and reports are loop positions; transformToActualPosition reduces
 * them to item indexes, and the scroll helpers go the other way, staying in the current round so a
 * move to an item lands near the current page. getMiddlePosition gives a start far from both ends
 * so the user can swipe either way.
 */
package net.fenberen.android.lib_core.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerViewPager that loops: the adapter set on it is wrapped so that its items repeat over a
 * very long range of loop positions. Loop position p shows item p % count; the listener and
 * getCurrentPosition report loop positions, transformToActualPosition maps them to items.
 */
public class LoopRecyclerViewPager extends RecyclerViewPager {

    /**
     * Half of Integer.MAX_VALUE leaves room for sums such as current + offset below to stay within
     * int.
     */
    private static final int LOOP_COUNT = Integer.MAX_VALUE / 2;

    public LoopRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Null is passed through unwrapped, so clearing the adapter still works; every other call
        // builds a new wrapper.
        super.setAdapter(adapter != null ? new LoopAdapter(adapter) : null);
    }

    private int getActualItemCount() {
        Adapter adapter = getAdapter();
        // Zero when no adapter is set, which the methods below treat as nothing to loop.
        return adapter instanceof LoopAdapter ? ((LoopAdapter) adapter).mAdapter.getItemCount() : 0;
    }

    public int transformToActualPosition(int position) {
        int count = getActualItemCount();
        // With 5 items, loop position 12 gives item 2; negative positions such as NO_POSITION (-1)
        // and an empty adapter pass through unchanged.
        return count > 0 && position >= 0 ? position % count : position;
    }

    public int getActualCurrentPosition() {
        return transformToActualPosition(getCurrentPosition());
    }

    /**
     * The loop position near the middle of the range that shows item 0, so the pager can go back
     * and forth from there.
     */
    public int getMiddlePosition() {
        int count = getActualItemCount();
        int middle = LOOP_COUNT / 2;
        // LOOP_COUNT / 2 is 536870911; with 5 items 536870911 % 5 is 1, so the result is
        // 536870910, a multiple of 5 that shows item 0.
        return count > 0 ? middle - middle % count : 0;
    }

    /**
     * Moves to item actualPosition within the round (run of count loop positions) that holds
     * fakeCurrentPosition.
     */
    public void scrollToTransformInnerPositionFromFakeCurrentPosition(int actualPosition, int fakeCurrentPosition, boolean smoothScroll) {
        // Subtracting the item index gives the round's first loop position; e.g. fake 12 with 5
        // items is item 2, so item 3 is at 12 - 2 + 3 = 13.
        int target = fakeCurrentPosition - transformToActualPosition(fakeCurrentPosition) + actualPosition;
        if (smoothScroll) {
            smoothScrollToPosition(target);
        } else {
            scrollToPosition(target);
        }
    }

    public void scrollToPosition(int actualPosition, boolean smoothScroll) {
        scrollToTransformInnerPositionFromFakeCurrentPosition(actualPosition, getCurrentPosition(), smoothScroll);
    }

    public void scrollToMiddlePosition(boolean smoothScroll) {
        scrollToTransformInnerPositionFromFakeCurrentPosition(0, getMiddlePosition(), smoothScroll);
    }

    /**
     * Smooth-scrolls to item actualPosition: with offsetScrolled to its nearest loop position in
     * either direction (across the round's edge), else within the current round.
     */
    public void smoothScrollToPosition(int actualPosition, boolean offsetScrolled) {
        int count = getActualItemCount();
        int current = getCurrentPosition();
        if (!offsetScrolled || count == 0) {
            scrollToTransformInnerPositionFromFakeCurrentPosition(actualPosition, current, true);
            return;
        }
        int offset = ((actualPosition - transformToActualPosition(current)) % count + count) % count;
        // The double modulo keeps offset in 0..count-1 for negative differences. Example with 5
        // items, current 12 (item 2), target item 0: offset is ((0 - 2) % 5 + 5) % 5 = 3; 3 * 2 >
        // 5, so it goes back to 10 instead of forward to 15. This calls the one-argument overload,
        // not itself.
        smoothScrollToPosition(offset * 2 > count ? current + offset - count : current + offset);
    }

    /** Shows the wrapped adapter's items over LOOP_COUNT positions and passes everything else on. */
    private static class LoopAdapter extends Adapter<ViewHolder> {

        final Adapter mAdapter;

        private final AdapterDataObserver mObserver;

        LoopAdapter(Adapter adapter) {
            mAdapter = adapter;
            mObserver = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Each change becomes a full refresh, because one item shows at many loop
                    // positions and range events cannot be mapped onto them.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            };
        }

        private int actual(int position) {
            // getItemCount reports zero for an empty wrapped adapter, so no position needs mapping
            // then and the modulo never meets a zero count through the pager.
            return position % mAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() > 0 ? LOOP_COUNT : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(actual(position));
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(actual(position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View types and holders come from the wrapped adapter, so its holders are reused
            // across all loop positions.
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            mAdapter.onBindViewHolder(holder, actual(position));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            mAdapter.onBindViewHolder(holder, actual(position), payloads);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            mAdapter.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return mAdapter.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            mAdapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            mAdapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(android.support.v7.widget.RecyclerView recyclerView) {
            // The observer is registered only while attached and removed on detach, so a wrapper
            // replaced by a later setAdapter stops forwarding changes.
            mAdapter.registerAdapterDataObserver(mObserver);
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(android.support.v7.widget.RecyclerView recyclerView) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
