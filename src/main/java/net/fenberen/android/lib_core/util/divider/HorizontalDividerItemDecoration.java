/*
 * Adds the bottom-edge variant of the base decoration. In a grid, every item that shares the last
 * item's row group is treated as being on the last line.
 */
package net.fenberen.android.lib_core.util.divider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider below each item, inset by a left and right margin.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    /**
     * Pixel insets from the child's left and right edges; both default to 0.
     */
    private final int mLeftMargin;
    private final int mRightMargin;

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        mLeftMargin = builder.mLeftMargin;
        mRightMargin = builder.mRightMargin;
    }

    @Override
    protected Rect getDividerBound(View child, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Starts below the child's bottom margin and follows translationY, so the bar moves with
        // an animating item.
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        return new Rect(child.getLeft() + mLeftMargin, top, child.getRight() - mRightMargin, top + mSize);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // Reserves the gap at the bottom only, matching where getDividerBound paints.
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected boolean isOnLastLine(int position, int itemCount, RecyclerView parent) {
        int[] span = spanOf(position, parent);
        if (span == null) {
            return position == itemCount - 1;
        }
        // Compares row groups with the last item. Example: 3 columns and 8 items fill rows 0..2 as
        // 0-2, 3-5 and 6-7, so positions 6 and 7 get no divider by default.
        return span[3] == spanOf(itemCount - 1, parent)[3];
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        private int mLeftMargin;
        private int mRightMargin;

        public Builder(Context context) {
            super(context);
        }

        public Builder margin(int leftMargin, int rightMargin) {
            mLeftMargin = leftMargin;
            mRightMargin = rightMargin;
            return this;
        }

        /**
         * Same inset on both sides.
         */
        public Builder margin(int horizontalMargin) {
            return margin(horizontalMargin, horizontalMargin);
        }

        public Builder marginResId(int leftMarginId, int rightMarginId) {
            return margin(mContext.getResources().getDimensionPixelSize(leftMarginId),
                    mContext.getResources().getDimensionPixelSize(rightMarginId));
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
