/*
 * ViewPager that adds several optional features, each switched on by an attribute or a setter.
 * They are capped or content-wrapping size, pages narrower than the pager so neighbours peek in,
 * timed auto-advance, a fixed page-scroll duration, tinted overscroll edges, touch arbitration
 * with an enclosing RecyclerView and PtrFrameLayout, and vertical paging. onMeasure caps the
 * specs, can wrap to the tallest child, then lets onMeasurePage set a negative page margin once
 * per size change. Auto-play chains delayed posts of one runnable on a handler; touch pauses it
 * and detaching stops it. Some features write private ViewPager fields by reflection, and vertical
 * paging swaps touch x and y before the base class sees them.
 */
package net.fenberen.android.lib_core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.EdgeEffectCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.EdgeEffect;
import android.widget.Scroller;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import net.fenberen.android.lib_core.R;

import timber.log.Timber;

public class ProViewPager extends ViewPager {

    //******************************* useWrapContent *******************************//
    private boolean mUseWrapContent = false;

    //******************************* Multi *******************************//
    private Point mSize;

    //******************************* MatchChildWidth *******************************//
    private int mMaxWidth = -1;
    /**
     * As with mMaxWidth, a negative value means no cap on that dimension; both come from
     * android:maxWidth and android:maxHeight and default to -1.
     */
    private int mMaxHeight = -1;
    /**
     * Scratch point reused in each onMeasure to hold both caps for constrainTo.
     */
    private Point mMaxSize;
    /**
     * Set when the page margin must be recomputed, on a new match-child id and on each size
     * change. It is cleared once a usable width is measured or when no id is set.
     */
    private boolean mNeedsMeasurePage;
    /**
     * Id of a view inside the first page whose width each page should take; 0 turns the feature
     * off.
     */
    private int mMatchWidthChildResId;

    //******************************* AutoPlay *******************************//
    private long mAutoPlayTime = 3000;
    /**
     * True between startAutoPlay and stopAutoPlay; the runnable and onTouchEvent repost only while
     * it is set.
     */
    private boolean mIsAutoPlaying = false;
    /**
     * A single runnable instance, so removeCallbacks can cancel any pending post before a new one
     * is queued.
     */
    private final AutoPlayRunnable mAutoPlayRunnable = new AutoPlayRunnable(this);
    private final Handler mAutoPlayHandler = new Handler();

    //******************************* Speed *******************************//
    private FixedSpeedScroller mScroller = null;
    private Scroller mDefaultScroller = null;

    //******************************* EdgeEffect *******************************//
    private int mEdgeColor;

    //******************************* Nested scrolling *******************************//
    private boolean mNestedScrollingEnable;
    /**
     * Nearest RecyclerView and PtrFrameLayout ancestors, looked up on every touch event while
     * nested scrolling is enabled.
     */
    private RecyclerView mNestedRecyclerView;
    private PtrFrameLayout mNestedPtrFrameLayout;
    /**
     * Summed absolute x and y movement since ACTION_DOWN, used to judge whether the gesture is
     * horizontal.
     */
    private float mXDistance;
    private float mYDistance;
    private float mXLast;
    private float mYLast;
    /**
     * True once the current gesture has been judged horizontal; reset on ACTION_UP or
     * ACTION_CANCEL.
     */
    private boolean mIsBeingDragged = false;

    //******************************* Vertical Scrolling **************************//
    private boolean mUseVerticalPageTransformer = false;

    public ProViewPager(Context context) {
        this(context, null);
    }

    public ProViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUseWrapContent(context, attrs);
        initMulti(context, attrs);
        initEdgeEffect(context, attrs, 0);
        initVerticalPageTransformer(context, attrs);
    }

    private void initUseWrapContent(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProViewPager);
        mUseWrapContent = typedArray.getBoolean(R.styleable.ProViewPager_useWrapContent, false);
        typedArray.recycle();
    }

    /**
     * Clamps size in place. For example, size (1080, 1920) with constraint (600, -1) becomes (600,
     * 1920).
     */
    private static void constrainTo(Point size, Point constraintTo) {
        // Only constrain the dimensions whose constraint is non-negative;
        // a negative constraint leaves that dimension of size unchanged
        if (constraintTo.x >= 0 && size.x > constraintTo.x){
            size.x = constraintTo.x;
        }
        if (constraintTo.y >= 0 && size.y > constraintTo.y){
            size.y = constraintTo.y;
        }
    }

    private void initMulti(Context context, AttributeSet attrs){
        mSize = new Point();
        mMaxSize = new Point();

        // Make sure we don't clip the offscreen child views
        setClipChildren(false);

        // Attributes go through the setters, so a non-zero matchChildWidth id differs from the
        // initial 0 and flags a page measurement.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProViewPager);

        setMaxWidth(a.getDimensionPixelSize(R.styleable.ProViewPager_android_maxWidth, -1));
        setMaxHeight(a.getDimensionPixelSize(R.styleable.ProViewPager_android_maxHeight, -1));
        setMatchChildWidth(a.getResourceId(R.styleable.ProViewPager_matchChildWidth, 0));

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Starts from the sizes the parent offers, whatever the spec modes are.
        mSize.set(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

        // With a 1080 px width spec, maxWidth 600 and no maxHeight, mSize becomes (600, h). Both
        // specs then turn EXACTLY, even when the parent sent AT_MOST.
        if (mMaxWidth >= 0 || mMaxHeight >= 0) {
            mMaxSize.set(mMaxWidth, mMaxHeight);
            constrainTo(mSize, mMaxSize);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mSize.x, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mSize.y, MeasureSpec.EXACTLY);
        }
        // Measures each attached page with the (possibly capped) width and unbounded height, then
        // fixes the pager height to the tallest; pages of 200 and 350 px give exactly 350. Only
        // pages currently added as children count.
        if (mUseWrapContent) {
            int childCount = getChildCount();

            //获取最大高度
            int maxHeight = 0;

            //遍历获取ViewPager类中每个子View的高度
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int childHeight = child.getMeasuredHeight();
                if (childHeight > maxHeight) {
                    maxHeight = childHeight;
                }
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }

        // onMeasurePage runs after the base measure, so it measures the first page with the final
        // specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        onMeasurePage(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Measures the first child View and adjusts the page margin so that pages match the
     * width of the view with the configured match-child-width id, letting neighbouring
     * pages stay partially visible.
     *
     * @param widthMeasureSpec the width measure spec used for the first child
     * @param heightMeasureSpec the height measure spec used for the first child
     */
    protected void onMeasurePage(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mNeedsMeasurePage) {
            return;
        }
        if (mMatchWidthChildResId == 0) { //MatchWidthChildResId为0时停止setPageMargin
            mNeedsMeasurePage = false;
            return;
        }
        // Example: a first page 1000 px wide holding an 800 px match view gives a margin of -200,
        // so pages advance 800 px apart. The offscreen limit of ceil(1000/800)+1 = 3 keeps enough
        // pages attached to fill the width.
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            first.measure(widthMeasureSpec, heightMeasureSpec);

            int firstWidth = first.getMeasuredWidth();
            View matchViewId = first.findViewById(mMatchWidthChildResId);

            // Only page 0 is searched, so the id must exist in that page's layout.
            if (matchViewId == null) {
                throw new NullPointerException("MatchWithChildResId did not find that ID in the "
                        + "first fragment of the ViewPager; is that view defined in the child view's "
                        + "layout? Note that MultiViewPager only measures the child for index 0.");
            }

            int w = matchViewId.getMeasuredWidth();
            // A zero width means the match view has no measured size yet; the flag stays set, so
            // the next measure pass tries again.
            if (w > 0) {
                mNeedsMeasurePage = false;
                setPageMargin(-(firstWidth - w));
                setOffscreenPageLimit((int) Math.ceil((float) firstWidth / w) + 1);
                requestLayout();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change invalidates a margin computed from the old width.
        mNeedsMeasurePage = true; //尺寸变化时重新setPageMargin
    }

    /**
     * Passing 0 makes the next onMeasurePage clear the flag without calling setPageMargin, so a
     * margin already set remains.
     */
    public void setMatchChildWidth(int matchWidthChildResId) {
        // If we are switching IDs, request a new measurement pass
        if (mMatchWidthChildResId != matchWidthChildResId) {
            mMatchWidthChildResId = matchWidthChildResId;
            mNeedsMeasurePage = true;
        }
    }

    /**
     * The caps take effect on the next measure pass; these setters do not call requestLayout.
     */
    public void setMaxWidth(int maxWidth) {
        this.mMaxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
    }

    private void initEdgeEffect(Context context, AttributeSet attrs, int defStyle) {
        // White is the default and means no tint; only another color reaches applyEdgeEffectColor.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Edge,defStyle,0);
        mEdgeColor = a.getColor(R.styleable.Edge_edgeColor, Color.WHITE);
        if (mEdgeColor != Color.WHITE) {
            applyEdgeEffectColor(mEdgeColor);
        }
        a.recycle();
    }

    @SuppressWarnings("KotlinInternalInJava")
    public void applyEdgeEffectColor(int color) {

        try {
            // From Lollipop on, EdgeEffect accepts a color, so two newly tinted effects replace
            // the pager's private left and right edge objects.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                EdgeEffect edgeEffectLeft = new EdgeEffect(getContext());
                edgeEffectLeft.setColor(color);
                EdgeEffect edgeEffectRight = new EdgeEffect(getContext());
                edgeEffectRight.setColor(color);

                Field edgeLeft = ViewPager.class.getDeclaredField("mLeftEdge");
                edgeLeft.setAccessible(true);
                edgeLeft.set(this, createEdgeEffectCompat(edgeEffectLeft));

                Field edgeRight = ViewPager.class.getDeclaredField("mRightEdge");
                edgeRight.setAccessible(true);
                edgeRight.set(this, createEdgeEffectCompat(edgeEffectRight));

            } else { // below Lollipop
                // Before Lollipop, the platform drawables overscroll_glow and overscroll_edge are
                // looked up and given a MULTIPLY color filter instead.
                int edgeGlow = getResources().getIdentifier("overscroll_glow", "drawable", "android");
                Drawable edgeGlowDrawable = getResources().getDrawable(edgeGlow);
                if (edgeGlowDrawable != null) {
                    edgeGlowDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }

                int edge = getResources().getIdentifier("overscroll_edge", "drawable", "android");
                Drawable edgeDrawable = getResources().getDrawable(edge);
                if (edgeDrawable != null) {
                    edgeDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
            }

        } catch (Exception e) {
            // A failure is logged at debug level. An edge already replaced before the failure
            // keeps its new effect.
            Timber.d("applyEdgeEffectColor fail : %s", e.toString());
        }
    }

    /**
     * Wraps a platform EdgeEffect in a new EdgeEffectCompat by overwriting the compat object's
     * private mEdgeEffect field; reflection errors propagate to applyEdgeEffectColor.
     */
    @SuppressWarnings("KotlinInternalInJava")
    private EdgeEffectCompat createEdgeEffectCompat(EdgeEffect edgeEffect) throws NoSuchFieldException, IllegalAccessException {
        EdgeEffectCompat edgeEffectCompat = new EdgeEffectCompat(getContext());
        Field edge = EdgeEffectCompat.class.getDeclaredField("mEdgeEffect");
        edge.setAccessible(true);
        edge.set(edgeEffectCompat, edgeEffect);
        return edgeEffectCompat;
    }

    /**
     * Delay in milliseconds between advances, 3000 by default; a change applies from the next
     * post.
     */
    public void setAutoPlayTime(long autoPlayTime) {
        this.mAutoPlayTime = autoPlayTime;
    }

    public void startAutoPlay() {
        mIsAutoPlaying = true;
        // Removing first keeps at most one pending run, so repeated calls restart the delay
        // instead of stacking advances.
        mAutoPlayHandler.removeCallbacks(mAutoPlayRunnable);
        mAutoPlayHandler.postDelayed(mAutoPlayRunnable, mAutoPlayTime);
    }

    public void stopAutoPlay() {
        mIsAutoPlaying = false;
        // Cancels the pending run; a run that is already executing sees the cleared flag and does
        // not repost.
        mAutoPlayHandler.removeCallbacks(mAutoPlayRunnable);
    }

    @SuppressWarnings("KotlinInternalInJava")
    private void initSpeedScroller() {
        try {
            Field mScrollerField = ViewPager.class.getDeclaredField("mScroller");
            mScrollerField.setAccessible(true);

            mScroller = new FixedSpeedScroller(getContext(), new AccelerateDecelerateInterpolator());
            mScrollerField.set(this, mScroller);
        } catch (Exception e) {
            Timber.w("can not fix ViewPager speed!");
        }
    }

    /**
     * The value becomes the scroller's duration in milliseconds, so larger values make page
     * changes slower. The replacement scroller is created on the first call.
     */
    public void setScrollSpeed(int speed) {
        if (mScroller == null) {
            initSpeedScroller();
        }
        mScroller.setDuration(speed);
    }

    /**
     * Writes the private fling-velocity threshold; zero and negative values are ignored and leave
     * the base default in place.
     */
    @SuppressWarnings("KotlinInternalInJava")
    public void setMinimumVelocity(int minimumVelocity) {
        if (minimumVelocity <= 0) {
            return;
        }
        try {
            Field field = ViewPager.class.getDeclaredField("mMinimumVelocity");
            field.setAccessible(true);
            field.setInt(this, minimumVelocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNestedScrollingEnabledForRecyclerView(boolean enable) {
        this.mNestedScrollingEnable = enable;
    }

    /**
     * Walks up the ancestors and stores the first RecyclerView; the walk stops at any parent that
     * is not a ViewGroup.
     */
    private void findNestedRecyclerView(ViewParent parent) {
        if(parent == null) return;
        if(parent instanceof RecyclerView) {
            mNestedRecyclerView = (RecyclerView) parent;
        } else if(parent instanceof ViewGroup){
            findNestedRecyclerView(parent.getParent());
        }
    }

    /**
     * Same walk as findNestedRecyclerView, storing the first PtrFrameLayout ancestor.
     */
    private void findNestedPtrFrameLayout(ViewParent parent) {
        if(parent == null) return;
        if(parent instanceof PtrFrameLayout) {
            mNestedPtrFrameLayout = (PtrFrameLayout) parent;
        } else if(parent instanceof ViewGroup){
            findNestedPtrFrameLayout(parent.getParent());
        }
    }

    /**
     * Each event first asks the RecyclerView not to intercept, and moves then decide whether to
     * keep that block or hand the gesture back. For example, moves totalling 40 px across and 15
     * px down give 15 < 20. The gesture counts as horizontal, so the RecyclerView stays blocked
     * and pull-to-refresh is disabled; 40 across and 30 down releases both.
     */
    private void requestParentDisallowInterceptTouchEventForNestedScrolling(MotionEvent ev) {
        requestDisallowNestedRecyclerView(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Distances restart at each ACTION_DOWN, so each gesture is judged on its own
                // movement only.
                mXDistance = mYDistance = 0f;
                mXLast = ev.getX();
                mYLast = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float curX = ev.getX();
                final float curY = ev.getY();

                mXDistance += Math.abs(curX - mXLast);
                mYDistance += Math.abs(curY - mYLast);
                mXLast = curX;
                mYLast = curY;

                // mIsBeingDragged starts false, so this check also runs in the first gesture. It
                // is repeated on each move until the gesture is judged horizontal, then holds
                // until the gesture ends.
                if(!mIsBeingDragged) {
                    if(mYDistance < (mXDistance * 0.5)) {
                        mIsBeingDragged = true;
                        requestDisallowNestedRecyclerView(true);
                        enableNestedPtrFrameLayout(false);
                    } else {
                        mIsBeingDragged = false;
                        requestDisallowNestedRecyclerView(false);
                        enableNestedPtrFrameLayout(true);
                    }
                }

                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mIsBeingDragged = false;
                // Pull-to-refresh is re-enabled at the end of the gesture, whatever was decided
                // during it.
                enableNestedPtrFrameLayout(true);
                break;
            }
        }
    }

    private void requestDisallowNestedRecyclerView(boolean disallowIntercept) {
        if(mNestedRecyclerView != null) {
            mNestedRecyclerView.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    private void enableNestedPtrFrameLayout(boolean enable) {
        if(mNestedPtrFrameLayout != null) {
            mNestedPtrFrameLayout.setEnabled(enable);
        }
    }

    private void initVerticalPageTransformer(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProViewPager);
        if(a.getBoolean(R.styleable.ProViewPager_useVerticalPageTransformer, false)) {
            useVerticalPageTransformer();
        }
        a.recycle();
    }

    /**
     * Pages are drawn in reverse order with no extra layer, and overscroll effects are turned off.
     */
    public void useVerticalPageTransformer() {
        mUseVerticalPageTransformer = true;
        setPageTransformer(true, new VerticalPageTransformer(), View.LAYER_TYPE_NONE);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Maps the point to the other axis in place, scaled by the view size, and returns the same
     * event. For a 1000x2000 view, (100, 500) becomes (250, 200), and a second call maps it back
     * to (100, 500).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Ancestors are looked up again on every event, so a pager that moves under new parents
        // picks them up.
        if(mNestedScrollingEnable) {
            findNestedRecyclerView(getParent());
            findNestedPtrFrameLayout(getParent());
            requestParentDisallowInterceptTouchEventForNestedScrolling(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mUseVerticalPageTransformer) {
            // The base class receives vertical motion as horizontal, so a vertical drag turns
            // pages.
            boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
            swapXY(ev); // return touch coordinates to original reference frame for any child views
            return intercepted;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touch pauses auto-play; on release, the full delay restarts only if auto-play is on.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: // 暂停自动滚动
            case MotionEvent.ACTION_MOVE:
                mAutoPlayHandler.removeCallbacks(mAutoPlayRunnable);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsAutoPlaying) { // 开启自动滚动
                    mAutoPlayHandler.removeCallbacks(mAutoPlayRunnable);
                    mAutoPlayHandler.postDelayed(mAutoPlayRunnable, mAutoPlayTime);
                }
                break;
        }

        if (mUseVerticalPageTransformer) {
            // The event reaches the base class with x and y swapped, as in onInterceptTouchEvent.
            return super.onTouchEvent(swapXY(ev));
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes with a full delay when auto-play was on at attach time.
        if (mIsAutoPlaying) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending post so the handler holds nothing for a detached view; stopAutoPlay
        // also clears mIsAutoPlaying.
        if (mIsAutoPlaying) {
            stopAutoPlay();
        }
    }

    /**
     * Holds the pager weakly, so a queued post does not keep the pager reachable. Each run
     * re-queues itself after advancing.
     */
    private static class AutoPlayRunnable implements Runnable {
        private WeakReference<ProViewPager> mProViewPagerReference;

        public AutoPlayRunnable(ProViewPager viewPager){
            mProViewPagerReference = new WeakReference<>(viewPager);
        }

        @Override
        public void run() {
            try {
                final ProViewPager viewPager = mProViewPagerReference.get();
                if (viewPager == null) return;
                if (viewPager.mIsAutoPlaying) {
                    int nextPos = viewPager.getCurrentItem() + 1;
                    // Stops at the last page instead of wrapping: with 5 pages and current item 4,
                    // nextPos 5 is out of range and nothing more is posted.
                    if (nextPos < 0 || nextPos >= viewPager.getAdapter().getCount()) {
                        return;
                    }
                    viewPager.setCurrentItem(nextPos, true);
                    viewPager.mAutoPlayHandler.postDelayed(viewPager.mAutoPlayRunnable, viewPager.mAutoPlayTime);
                }
            } catch (Exception e) {
                // Any exception is printed, and because nothing is reposted, the chain ends.
                e.printStackTrace();
            }
        }
    }

    /**
     * Scroller whose every scroll uses mDuration (500 ms by default), ignoring the duration that
     * ViewPager requests.
     */
    public class FixedSpeedScroller extends Scroller {
        private int mDuration = 500;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        public void setDuration(int duration) {
            this.mDuration = duration;
        }
    }

    /**
     * Pages within [-1, 1] of the current one are repositioned; pages farther away are hidden with
     * alpha 0.
     */
    private class VerticalPageTransformer implements PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Counteract the default horizontal slide transition
                view.setAlpha(1);
                // Shifting by -position page widths cancels the base slide; a 1000 px wide page at
                // position 0.5 moves 500 px back to the left.
                view.setTranslationX(view.getWidth() * -position);
                //this is the page offset - move it upwards/downwards how ever much it was offset
                float yPosition = position * view.getHeight();
                // At position 0.5 on a 2000 px tall page, translationY is 1000, so the next page
                // comes in from below.
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

}
