/*
 * Shows a text view whose shimmer animation runs only while the view is visible. Visibility
 * changes start or cancel the shimmer, and detaching from the window cancels it, so no animation
 * keeps running for a view that is hidden or gone.
 */
package net.fenberen.android.musicfm.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class LoadingShimmerTextView extends ShimmerTextView {

    private final Shimmer mShimmer;

    public LoadingShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShimmer = new Shimmer();
        mShimmer.setDuration(500);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // mShimmer can only be null if this callback arrives before the constructor body has
        // assigned it.
        if (mShimmer != null) {
            if (visibility == View.VISIBLE) {
                mShimmer.start(this);
            } else {
                mShimmer.cancel();
            }
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        mShimmer.cancel();
        super.onDetachedFromWindow();
    }
}
