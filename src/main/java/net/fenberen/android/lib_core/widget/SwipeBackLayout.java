/*
 * Lets the user drag this layout's content to the right and then either slides it fully off screen
 * or springs it back to its start. onInterceptTouchEvent records the down point and claims a
 * gesture that moves mostly rightward, after which onTouchEvent makes the view follow the finger
 * with setTranslationX. On release, the offset is compared with mFinishBorder to choose between
 * finish() and reset(), and both run the single SwipeAnimation. mIsSwiping shuts off drag handling
 * while an animation runs and is left true after a finishing slide, which ends by calling
 * OnFinishListener.
 */
package net.fenberen.android.lib_core.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import net.fenberen.android.lib_core.util.DisplayUtils;

public class SwipeBackLayout extends FrameLayout {
    private float mScreenWidth = DisplayUtils.getScreenWidth(); // 屏幕宽
    /**
     * With a 1080 px wide screen the border is 180 px of drag.
     */
    private float mFinishBorder = mScreenWidth / 6;                 // 边界值
    private boolean mIsSwiping = false;                              // 是否在滑动中
    private boolean mCanSwipe = true;                                // 是否可以右滑返回

    /**
     * downX and downY are written only in onInterceptTouchEvent, and onTouchEvent measures its
     * drag from them.
     */
    private float downX, downY, moveX, moveY;
    /**
     * One instance serves both finish and reset, and each start overwrites its direction and start
     * offset.
     */
    private SwipeAnimation mSwipeAnimation = new SwipeAnimation();

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipeAnimation.setDuration(320);
    }

    /**
     * Takes effect from the next finish or reset animation.
     */
    public void setSwipeDuration(long durationMillis) {
        mSwipeAnimation.setDuration(durationMillis);
    }

    /**
     * When false, both touch handlers defer entirely to FrameLayout.
     */
    public void setCanSwipe(boolean canSwipe) {
        mCanSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mCanSwipe) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are relative to the screen, so moving this view with
                    // translation does not shift them during the drag.
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = ev.getRawX();
                    moveY = ev.getRawY();
                    float dx = Math.abs(moveX - downX);
                    float dy = Math.abs(moveY - downY);
                    // Example: down at x=100, move to x=104 with 2 px of vertical travel gives
                    // dx=4 and dy=2, so the gesture is intercepted; leftward or mostly vertical
                    // moves stay with the children.
                    boolean isInterceptTouch = moveX > downX && dx > 3f && dx > dy;
                    if (mOnInterceptListener != null) {
                        mOnInterceptListener.shouldInterceptTouch(isInterceptTouch);
                    }
                    // Returning true sends the rest of the gesture to onTouchEvent.
                    return isInterceptTouch;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // While an animation runs, touches fall through to FrameLayout.
        if (!mIsSwiping && mCanSwipe) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    return false;
                case MotionEvent.ACTION_MOVE:
                    moveX = event.getRawX();
                    moveY = event.getRawY();
                    float dx = moveX - downX;
                    // Offsets are applied only inside (0, screen width), so dragging back past the
                    // start point leaves the last positive translation in place.
                    if (dx > 0 && dx < mScreenWidth) {
                        setTranslationX(dx);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // With a 1080 px screen, releasing at a 200 px offset finishes and releasing
                    // at 150 px resets.
                    if (getTranslationX() > mFinishBorder) {
                        finish();
                    } else {
                        reset();
                    }
                    return true;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Moves the whole layout by calling setTranslationX on each frame. It interpolates from
     * contentViewX to mScreenWidth when finishing, or to 0 when resetting; fill-after keeps the
     * final frame.
     */
    private class SwipeAnimation extends Animation implements Animation.AnimationListener {
        public float contentViewX;
        public boolean isFinish;


        public SwipeAnimation() {
            setDuration(320);
            setFillAfter(true);
            setAnimationListener(this);
        }

        /**
         * Direction and start offset are stored before the animation starts because
         * applyTransformation reads them on every frame.
         */
        public void startAnimation(boolean isFinish, float contentViewX) {
            this.isFinish = isFinish;
            this.contentViewX = contentViewX;
            SwipeBackLayout.this.startAnimation(this);

            mIsSwiping = true;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            if (isFinish) {
                // Example: start 300, width 1080, interpolatedTime 0.5 gives 300 + 780 * 0.5 =
                // 690.
                setTranslationX(contentViewX + (mScreenWidth - contentViewX) * interpolatedTime);
            } else {
                // Example: start 300 at interpolatedTime 0.5 gives 150.
                setTranslationX(contentViewX * (1 - interpolatedTime));
            }
        }

        @Override
        public void onAnimationStart(Animation animation) {
            mIsSwiping = true;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (mOnInterceptListener != null) {
                mOnInterceptListener.shouldInterceptTouch(false);
            }

            // After a finishing slide mIsSwiping stays true, so the layout accepts no further
            // drags.
            if (isFinish) {
                if (mOnFinishListener != null) {
                    mOnFinishListener.onFinish();
                }
            } else {
                // Only a reset makes the layout draggable again.
                mIsSwiping = false;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    private void finish() {
        // Keeps a second release from restarting the slide while one is already running.
        if (!mIsSwiping) {
            mIsSwiping = true;
            // getTranslationX() is the current offset, the point the slide starts from.
            mSwipeAnimation.startAnimation(true, getTranslationX());
        }
    }

    private void reset() {
        mSwipeAnimation.startAnimation(false, getTranslationX());
    }

    // listener
    private OnInterceptListener mOnInterceptListener;
    private OnFinishListener mOnFinishListener;

    public OnInterceptListener getOnInterceptListener() {
        return mOnInterceptListener;
    }

    public void setOnInterceptListener(OnInterceptListener onInterceptListener) {
        mOnInterceptListener = onInterceptListener;
    }

    public OnFinishListener getOnFinishListener() {
        return mOnFinishListener;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        mOnFinishListener = onFinishListener;
    }

    /**
     * Receives each intercept decision made during a move, and false whenever an animation ends.
     */
    public interface OnInterceptListener {
        void shouldInterceptTouch(boolean isIntercept);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
