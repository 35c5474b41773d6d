package net.fenberen.android.lib_core.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView whose items are pages: a drag or fling settles on exactly one page, moving at most one
 * page per fling. When a scroll the user started (or a smooth scroll) has settled, the listeners get
 * the page before and after it (the same page if it snapped back). Jumps by scrollToPosition are
 * silent.
 */
public class RecyclerViewPager extends RecyclerView {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> mListeners = new ArrayList<>();
    private int mCurrentPosition = 0;
    private int mPositionBeforeScroll = NO_POSITION;

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSnapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        mListeners.add(listener);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        mCurrentPosition = position;
        mPositionBeforeScroll = NO_POSITION;
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        startReportedScroll();
        super.smoothScrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            startReportedScroll();
        } else if (state == SCROLL_STATE_IDLE) {
            LayoutManager layoutManager = getLayoutManager();
            View snapView = layoutManager != null ? mSnapHelper.findSnapView(layoutManager) : null;
            if (snapView == null) {
                return;
            }
            int[] distance = mSnapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
            if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                // The snap helper scrolls the rest of the way next; report once that has settled.
                return;
            }
            int position = getChildAdapterPosition(snapView);
            if (position == NO_POSITION) {
                return;
            }
            mCurrentPosition = position;
            if (mPositionBeforeScroll != NO_POSITION) {
                int oldPosition = mPositionBeforeScroll;
                mPositionBeforeScroll = NO_POSITION;
                for (OnPageChangedListener listener : new ArrayList<>(mListeners)) {
                    listener.OnPageChanged(oldPosition, position);
                }
            }
        }
    }

    private void startReportedScroll() {
        if (mPositionBeforeScroll == NO_POSITION) {
            mPositionBeforeScroll = mCurrentPosition;
        }
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }
}
