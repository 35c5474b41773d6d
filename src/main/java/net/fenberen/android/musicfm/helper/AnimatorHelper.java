/*
 * Builds view animations: an alpha animator that is configured but not started, and a RecyclerView
 * item animator that fades items in when added and out when removed. Each item animation reports
 * its start and finish to the base animator, and the last one to end also reports that all
 * animations are done.
 */
package net.fenberen.android.musicfm.helper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

public class AnimatorHelper {

    /**
     * Returns a new animator on each call, so no state is shared between lists.
     */
    public static CommonFlexibleItemAnimator getCommonFlexibleItemAnimator() {
        return new CommonFlexibleItemAnimator();
    }

    /**
     * Animates the view's alpha through the given values with linear timing; for example, alphas
     * 0f, 1f with duration 300 and delay 100 fade the view in over 300 ms after a 100 ms wait. The
     * caller must call start().
     */
    public static Animator buildAlphaAnim(View view, long duration, long delay, float... alphas) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", alphas);
        alphaAnimator.setDuration(duration);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setStartDelay(delay);

        return alphaAnimator;
    }

    public static class CommonFlexibleItemAnimator extends FlexibleItemAnimator {

        @Override
        protected void animateAddImpl(final RecyclerView.ViewHolder holder, int position) {
            final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
            animation.alpha(1)
                    .setDuration(getAddDuration())
                    .setListener(new DefaultAddVpaListener(holder) {
                        @Override
                        public void onAnimationStart(View view) {
                            dispatchAddStarting(holder);
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                            // A cancelled add snaps to full opacity so the item is not left partly
                            // faded.
                            ViewCompat.setAlpha(view, 1);
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            // The property animator is shared per view, so the listener is cleared
                            // to stop later animations on the same view from firing it again.
                            animation.setListener(null);
                            dispatchAddFinished(holder);

                            // Only the last running animation reports that all item animations are
                            // done.
                            if (!isRunning())
                                dispatchAnimationsFinished();
                        }
                    }).start();

        }

         @Override
        protected void animateRemoveImpl(final RecyclerView.ViewHolder holder, int position) {
             final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
             animation.setDuration(getRemoveDuration())
                     .alpha(0)
                     .setListener(new DefaultRemoveVpaListener(holder) {
                         @Override
                         public void onAnimationStart(View view) {
                             dispatchRemoveStarting(holder);
                         }

                         @Override
                         public void onAnimationEnd(View view) {
                             animation.setListener(null);
                             // The holder's view may be reused, so its alpha is restored to 1
                             // after the fade-out.
                             ViewCompat.setAlpha(view, 1);
                             dispatchRemoveFinished(holder);

                             if (!isRunning())
                                 dispatchAnimationsFinished();
                         }
                     }).start();

        }
    }

}
