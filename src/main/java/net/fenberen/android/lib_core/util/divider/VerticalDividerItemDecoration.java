/*
 * Reserves space and paints a bar on each item's right edge. The end of a line is decided per span
 * in a grid and by position in any other layout.
 */
package net.fenberen.android.lib_core.util.divider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider to the right of each item; in a grid the last column gets none by default.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    private VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(View child, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        // Spans the child's full height and follows translationX but not translationY.
        return new Rect(left, child.getTop(), left + mSize, child.getBottom());
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // Reserves the gap on the right only.
        outRect.set(0, 0, size, 0);
    }

    @Override
    protected boolean isOnLastLine(int position, int itemCount, RecyclerView parent) {
        int[] span = spanOf(position, parent);
        if (span == null) {
            return position == itemCount - 1;
        }
        // Checks whether the item reaches the last span. With 3 spans, an item at index 2 of size
        // 1 gives 3 >= 3, and a full-width item at index 0 of size 3 also counts.
        return span[0] + span[1] >= span[2];
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
