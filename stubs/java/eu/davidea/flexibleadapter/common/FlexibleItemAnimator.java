// Stand-in for FlexibleAdapter 5.0 (eu.davidea), support-library API not served here: written from the project's calls only.
package eu.davidea.flexibleadapter.common;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator that fades added rows in and removed rows out; subclasses replace the add and
 * remove animations. Moves and changes are applied at once.
 */
public class FlexibleItemAnimator extends SimpleItemAnimator {

    private final List<RecyclerView.ViewHolder> mPendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingRemoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mRunning = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        mPendingRemoves.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0);
        mPendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // This stub finishes moves at once, so the row jumps to its new place. The library's
        // FlexibleItemAnimator slides moved rows from their old position to the new one and
        // cross-fades changed rows.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        List<RecyclerView.ViewHolder> removes = new ArrayList<>(mPendingRemoves);
        List<RecyclerView.ViewHolder> adds = new ArrayList<>(mPendingAdds);
        mPendingRemoves.clear();
        mPendingAdds.clear();
        for (int i = 0; i < removes.size(); i++) {
            mRunning.add(removes.get(i));
            animateRemoveImpl(removes.get(i), i);
        }
        for (int i = 0; i < adds.size(); i++) {
            mRunning.add(adds.get(i));
            animateAddImpl(adds.get(i), i);
        }
    }

    protected void animateAddImpl(RecyclerView.ViewHolder holder, int position) {
        ViewCompat.animate(holder.itemView).alpha(1).setDuration(getAddDuration())
                .setListener(new DefaultAddVpaListener(holder)).start();
    }

    protected void animateRemoveImpl(RecyclerView.ViewHolder holder, int position) {
        ViewCompat.animate(holder.itemView).alpha(0).setDuration(getRemoveDuration())
                .setListener(new DefaultRemoveVpaListener(holder)).start();
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder item) {
        mRunning.remove(item);
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder item) {
        mRunning.remove(item);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        ViewCompat.animate(item.itemView).cancel();
        if (mPendingRemoves.remove(item)) {
            item.itemView.setAlpha(1);
            dispatchRemoveFinished(item);
        }
        if (mPendingAdds.remove(item)) {
            item.itemView.setAlpha(1);
            dispatchAddFinished(item);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mRunning)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mPendingRemoves)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mPendingAdds)) {
            endAnimation(holder);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !mPendingAdds.isEmpty() || !mPendingRemoves.isEmpty() || !mRunning.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {
        final RecyclerView.ViewHolder mHolder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(mHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            view.setAlpha(1);
            dispatchAddFinished(mHolder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            view.setAlpha(1);
        }
    }

    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {
        final RecyclerView.ViewHolder mHolder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(mHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            view.setAlpha(1);
            dispatchRemoveFinished(mHolder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            view.setAlpha(1);
        }
    }
}
