/*
 * Base ItemDecoration for RecyclerView dividers. A subclass supplies the divider's rectangle, the
 * space to reserve and what counts as the last line. This class applies the same show-or-hide
 * decision both when reserving space and when painting. Settings come from a self-typed Builder
 * that subclasses extend.
 */
package net.fenberen.android.lib_core.util.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider of one color and size after each item (below it or to its right, by subclass)
 * and reserves its space. By default the item on the last line gets none unless showLastDivider()
 * is set; a VisibilityProvider can override that per position.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Consulted for every item both on offsets and on drawing, so it should give the same answer
     * both times, or the gap and the painted bar disagree.
     */
    public interface VisibilityProvider {
        /**
         * @param defaultValue whether the divider is drawn by the builder's own rule
         */
        boolean shouldDrawDivider(int position, int itemCount, boolean defaultValue, RecyclerView parent);
    }

    /**
     * Fill color from the builder. If color() is never called it stays 0, which Android draws as
     * transparent.
     */
    private final Paint mPaint = new Paint();
    /**
     * Divider thickness in pixels, used by subclasses for both the bar and the gap; it defaults to
     * 2.
     */
    protected final int mSize;
    private final boolean mShowLastDivider;
    private final VisibilityProvider mVisibilityProvider;

    protected FlexibleDividerDecoration(Builder builder) {
        mPaint.setColor(builder.mColor);
        mSize = builder.mSize;
        mShowLastDivider = builder.mShowLastDivider;
        mVisibilityProvider = builder.mVisibilityProvider;
    }

    /** The divider's rectangle for child. */
    protected abstract Rect getDividerBound(View child, RecyclerView parent);

    protected abstract void setItemOffsets(Rect outRect, int size);

    /** Whether position is on the last line the divider runs along. */
    protected abstract boolean isOnLastLine(int position, int itemCount, RecyclerView parent);

    /**
     * With no adapter, itemCount is 0. Example: in a plain list of 5 items without
     * showLastDivider, position 4 gets false and positions 0..3 get true, before any provider
     * override.
     */
    private boolean shouldDraw(int position, RecyclerView parent) {
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean defaultValue = mShowLastDivider || !isOnLastLine(position, itemCount, parent);
        return mVisibilityProvider == null ? defaultValue
                : mVisibilityProvider.shouldDrawDivider(position, itemCount, defaultValue, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION comes back for a view with no current adapter position, such as one being
        // removed, and such a view gets no space.
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && shouldDraw(position, parent)) {
            setItemOffsets(outRect, mSize);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited. onDraw paints under the item views, so an opaque
        // item covers any overlap.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && shouldDraw(position, parent)) {
                c.drawRect(getDividerBound(child, parent), mPaint);
            }
        }
    }

    /** {spanIndex, spanSize, spanCount, spanGroupIndex} of position in a grid, or null outside a grid. */
    static int[] spanOf(int position, RecyclerView parent) {
        // A null or non-grid layout manager gives null, so callers fall back to the single-column
        // rule.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return null;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanCount = manager.getSpanCount();
        return new int[]{lookup.getSpanIndex(position, spanCount), lookup.getSpanSize(position),
                spanCount, lookup.getSpanGroupIndex(position, spanCount)};
    }

    /**
     * T is the concrete builder, so inherited setters return it, and chains like new
     * HorizontalDividerItemDecoration.Builder(ctx).color(c).margin(8) still compile.
     */
    public static class Builder<T extends Builder> {
        protected final Context mContext;
        private int mColor;
        private int mSize = 2;
        private boolean mShowLastDivider;
        private VisibilityProvider mVisibilityProvider;

        public Builder(Context context) {
            mContext = context;
        }

        @SuppressWarnings("unchecked")
        public T color(int color) {
            mColor = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(mContext, colorId));
        }

        @SuppressWarnings("unchecked")
        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        /**
         * getDimensionPixelSize rounds to whole pixels, so 1dp at density 1.5 becomes 2.
         */
        public T sizeResId(int sizeId) {
            return size(mContext.getResources().getDimensionPixelSize(sizeId));
        }

        /**
         * No setter turns this back off, but a provider can still hide any divider.
         */
        @SuppressWarnings("unchecked")
        public T showLastDivider() {
            mShowLastDivider = true;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T visibilityProvider(VisibilityProvider provider) {
            mVisibilityProvider = provider;
            return (T) this;
        }
    }
}
