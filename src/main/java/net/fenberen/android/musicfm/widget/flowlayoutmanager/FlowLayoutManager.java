/*
 * Lays out every adapter item on each pass, filling rows from the left padding and starting a new
 * row when an item's width with margins would pass the right padding; layoutLine places each
 * finished row, shifted to the right edge for Alignment.RIGHT. Scrolling only moves the children
 * already laid out, keeping mScrollOffset between zero and content height minus view height, and
 * onLayoutChildren reapplies that offset after each pass so a relayout keeps the scroll position.
 */
package net.fenberen.android.musicfm.widget.flowlayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out left to right in rows, starting a new row when the next item does not fit.
 * With Alignment.RIGHT each row is pushed to the right edge. All items are laid out; the rows scroll vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final FlowLayoutOptions mLayoutOptions = new FlowLayoutOptions();
    /**
     * How far the content is scrolled up, in pixels; it stays at zero or above.
     */
    private int mScrollOffset;
    private int mContentHeight;

    public FlowLayoutManager setAlignment(Alignment alignment) {
        mLayoutOptions.alignment = alignment;
        requestLayout();
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> line = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getWidthWithMargins(child);
            // The isEmpty check gives an item wider than the row a row of its own rather than an
            // empty row before it. Example: width 300, no padding, items 120 wide: the third needs
            // 360 > 300 and starts row two.
            if (!line.isEmpty() && getPaddingLeft() + lineWidth + width > right) {
                layoutLine(line, lineWidth, top);
                top += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                line.clear();
            }
            line.add(child);
            lineWidth += width;
            lineHeight = Math.max(lineHeight, getHeightWithMargins(child));
        }
        layoutLine(line, lineWidth, top);
        // Bottom of the last row plus bottom padding; with no items lineHeight is 0, so only the
        // paddings count.
        mContentHeight = top + lineHeight + getPaddingBottom();
        // Clamps a kept offset after the content shrank; e.g. content 800, view 600 and old offset
        // 500 gives 200.
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));
        offsetChildrenVertical(-mScrollOffset);
    }

    private void layoutLine(List<View> line, int lineWidth, int top) {
        int left = getPaddingLeft();
        if (mLayoutOptions.alignment == Alignment.RIGHT) {
            // The row is pushed so its right edge meets the right padding; with width 300, no
            // padding and a row 200 wide, left starts at 100.
            left = getWidth() - getPaddingRight() - lineWidth;
        }
        for (View child : line) {
            int width = getWidthWithMargins(child);
            layoutDecoratedWithMargins(child, left, top, left + width, top + getHeightWithMargins(child));
            left += width;
        }
    }

    private int getWidthWithMargins(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
    }

    private int getHeightWithMargins(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // Limits dy so the offset stays within 0..maxOffset; e.g. offset 100, max 200 and dy -150
        // consumes -100, and returning that tells RecyclerView the edge was reached.
        int consumed = Math.max(-mScrollOffset, Math.min(dy, maxOffset - mScrollOffset));
        mScrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
