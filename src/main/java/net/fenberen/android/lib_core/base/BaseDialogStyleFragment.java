/*
 * Shows a fragment as a dialog-like panel over the previous page. The subclass layout is wrapped
 * in a full-screen RelativeLayout with a clickable mask view beneath it, and both are animated in
 * when the view is created. getMode picks a fade, a slide up from the bottom or a slide down from
 * the top, and the other protected getters set the mask color, durations and interpolators.
 * finish, back press and a mask tap after entry all run the reverse animations, and the pop waits
 * for the content exit animation to end. mIsAnimating is shared by enter and exit, so a second
 * finish or animation request is ignored while one runs.
 */
package net.fenberen.android.lib_core.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.util.ResUtils;

/**
 * 类似弹窗的Fragment，如顶部下拉窗、底部弹出窗等
 *
 */
public abstract class BaseDialogStyleFragment<P extends BasePresenter> extends BaseFragment<P> {

    /**
     * Values returned by getMode. Any other value makes startContentAnimation throw an
     * AssertionError.
     */
    protected static final int MODE_DEFAULT = -1;
    protected static final int MODE_BOTTOM = 0;
    protected static final int MODE_TOP = 1;

    protected static final int MASK_DEFAULT_COLOR_RES = android.R.color.black;
    /**
     * Durations are in milliseconds. The content duration is used for the exit animation as well
     * as the enter one.
     */
    protected static final int MASK_DEFAULT_DURATION = 200;
    protected static final int CONTENT_DEFAULT_DURATION = 210;
    /**
     * Also used for the content in MODE_DEFAULT, so there the content and mask fades follow the
     * same linear curve.
     */
    protected static final Interpolator MASK_DEFAULT_INTERPOLATOR = new LinearInterpolator();
    protected static final Interpolator CONTENT_DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2.5f);

    /**
     * Full-screen mask added below the content. It is clickable from the start, so touches do not
     * reach the page beneath, and it gets its close-on-tap listener only after the enter animation
     * ends.
     */
    private View mMaskView;
    /**
     * The same view that BaseFragment inflates from createContentView, kept here to position and
     * animate it.
     */
    private View mContentView;
    /**
     * True from the start of any content animation until its end listener clears it. While it is
     * set, finish and startContentAnimation return at once.
     */
    private boolean mIsAnimating;
    /**
     * When set, this replaces the default pop at the end of the exit animation. It must then call
     * super.finish and reset mIsAnimating itself.
     */
    private Animation.AnimationListener mFinishListener;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentViewWithMask(inflater, savedInstanceState);
    }

    // 创建带蒙层的内容视图
    private ViewGroup createContentViewWithMask(LayoutInflater inflater, @Nullable Bundle savedInstanceState) {
        // The content is inflated with this RelativeLayout as its container, so its layout params
        // are RelativeLayout.LayoutParams, which the MODE_BOTTOM cast below relies on.
        RelativeLayout parent = new RelativeLayout(_mActivity);
        parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMaskView = new View(_mActivity);
        mMaskView.setClickable(true); // The click will not affect the content.
        // Added before the content, so it is drawn underneath it and covers the whole screen.
        parent.addView(mMaskView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView = super.onCreateView(inflater, parent, savedInstanceState);
        parent.addView(mContentView);
        // Only bottom mode needs a rule. Top and default modes keep RelativeLayout's default top
        // placement.
        if (getMode() == MODE_BOTTOM) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mContentView.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            mContentView.setLayoutParams(params);
        }
        return parent;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both enter animations start together. savedInstanceState is carried through to
        // onContentEnterAnimationEnd.
        startContentAnimation(savedInstanceState, false);
        startMaskAnimation(false);
    }

    // 开始内容入场或退场动画
    private void startContentAnimation(Bundle savedInstanceState, boolean isExit) {
        // 动画中，不响应再次点击
        if (mIsAnimating) {
            return;
        }
        mIsAnimating = true;
        switch (getMode()) {
            case MODE_DEFAULT:
                // The content is hidden before the fade. The enter listener makes it visible again
                // when the animation starts.
                mContentView.setVisibility(View.INVISIBLE);
                runContentAnimation(isExit ? new AlphaAnimation(1, 0) : new AlphaAnimation(0, 1), savedInstanceState, isExit);
                break;
            case MODE_BOTTOM:
                // Y offsets are fractions of the content's own height. Entering goes from 1 to 0,
                // so a 300 px panel starts 300 px lower and slides up; exiting goes from 0 to 1.
                runContentAnimation(isExit ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1)
                        : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0), savedInstanceState, isExit);
                break;
            case MODE_TOP:
                // Same as bottom mode but with -1, so the panel slides in from one own height
                // above its place and moves back up on exit.
                runContentAnimation(isExit ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1)
                        : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0), savedInstanceState, isExit);
                break;
            default:
                throw new AssertionError("a unknown mode");
        }
    }

    // 执行内容动画
    private void runContentAnimation(Animation a, final Bundle savedInstanceState, boolean isExit) {
        // Exit reuses the enter interpolator and duration. fillAfter keeps the end state, so an
        // exited panel stays off screen or transparent until the pop.
        a.setInterpolator(getContentEnterInterpolator());
        a.setDuration(getContentEnterDuration());
        a.setFillAfter(true);
        if (isExit) {
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    // Empty
                }

                public void onAnimationRepeat(Animation animation) {
                    // Empty
                }

                public void onAnimationEnd(Animation animation) {
                    if (mFinishListener != null) {
                        // 有些Fragment需要做其他start操作
                        mFinishListener.onAnimationEnd(animation);
                    } else {
                        // Pops through BaseFragment.finish, because this class's finish would
                        // return at once while mIsAnimating is still true.
                        BaseDialogStyleFragment.super.finish();
                        mIsAnimating = false;
                    }
                }
            });
        } else {
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    mContentView.setVisibility(View.VISIBLE);
                }

                public void onAnimationRepeat(Animation animation) {
                    // Empty
                }

                public void onAnimationEnd(Animation animation) {
                    // The mask closes the panel on tap only from this point on, so taps during the
                    // enter animation are swallowed without effect.
                    mMaskView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BaseDialogStyleFragment.this.finish();
                        }
                    });
                    // Drops the filled-after transform. The enter animation ends at zero offset
                    // and full alpha, so nothing visibly moves.
                    mContentView.clearAnimation();
                    // Runs before mIsAnimating is cleared, so a finish called from inside this
                    // hook is ignored.
                    onContentEnterAnimationEnd(savedInstanceState);
                    mIsAnimating = false;
                }
            });
        }
        mContentView.startAnimation(a);
    }

    // 子类如需在动画结束后网络请求，请实现此方法
    protected void onContentEnterAnimationEnd(Bundle savedInstanceState) {
        // Takes the place of the library's enter callback, which this class turns into a no-op.
        // The presenter is null after onDetach, hence the guard.
        if (mPresenter == null) {
            return;
        }
        mPresenter.onEnterAnimationEnd();
    }

    // 开始蒙层入场或退场动画
    private void startMaskAnimation(boolean isExit) {
        if (showMask()) {
            AlphaAnimation a;
            if (isExit) {
                // Mask alpha moves between 0 and 0.6 of getMaskColorRes, so with the default black
                // the page behind is covered by black at 60 percent opacity.
                a = new AlphaAnimation(0.6f, 0);
            } else {
                a = new AlphaAnimation(0, 0.6f);
            }
            a.setFillAfter(true);
            a.setDuration(getMaskEnterDuration());
            a.setInterpolator(getMaskEnterInterpolator());
            mMaskView.setBackgroundColor(ResUtils.getColor(getMaskColorRes()));
            mMaskView.startAnimation(a);
        } else {
            // Without a mask the view stays transparent, and canClickMask decides whether it still
            // intercepts touches.
            mMaskView.setBackgroundColor(ResUtils.getColor(R.color.transparent));
            mMaskView.setClickable(canClickMask());
        }
    }

    protected int getMode() {
        return MODE_DEFAULT;
    }

    protected boolean showMask() {
        return true;
    }

    protected int getMaskColorRes() {
        return MASK_DEFAULT_COLOR_RES;
    }

    // 不显示蒙层时，蒙层区域是否拦截点击
    protected boolean canClickMask() {
        return true;
    }

    protected int getMaskEnterDuration() {
        return MASK_DEFAULT_DURATION;
    }

    protected int getContentEnterDuration() {
        return CONTENT_DEFAULT_DURATION;
    }

    protected Interpolator getMaskEnterInterpolator() {
        return MASK_DEFAULT_INTERPOLATOR;
    }

    protected Interpolator getContentEnterInterpolator() {
        // Default mode fades the content with the linear mask interpolator. Slide modes use a
        // decelerating curve with factor 2.5.
        return getMode() == MODE_DEFAULT ? MASK_DEFAULT_INTERPOLATOR
                : CONTENT_DEFAULT_INTERPOLATOR;
    }

    @Override
    protected boolean isPreFragmentVisible() {
        // Makes BaseFragment.onResume show the previous fragment, so it stays visible under the
        // mask.
        return true;
    }

    /**
     * Final and empty so subclasses cannot hook this callback. Unlike BaseFragment's version, it
     * also does not notify child fragments through onParentEnterAnimationEnd.
     */
    @Override
    public final void onEnterAnimationEnd(Bundle savedInstanceState) {
        // onEnterAnimationEnd 改为 onContentEnterAnimationEnd
        // If you want do something after animation, please override onContentEnterAnimationEnd.
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // No fragment transition animation is used. All enter and exit motion comes from the
        // content and mask animations.
        return new FragmentAnimator(R.anim.no_anim, R.anim.no_anim);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back press is always consumed and runs the exit animation instead of an immediate pop.
        finish();
        return true;
    }

    @Override
    public void finish() {
        if (mIsAnimating) {
            return;
        }
        // The mask fade-out and the content exit start together. The pop waits for the content
        // animation's end listener.
        startMaskAnimation(true);
        startContentAnimation(null, true);
    }

    public void startFromRootWithFinish(SupportFragment targetFragment) {
        startFromRootWithFinish(null, targetFragment);
    }

    public void startFromRootWithFinish(final Class<? extends SupportFragment> clazz, final SupportFragment targetFragment) {
        // Replaces the default exit-end action for every later exit of this fragment. The panel
        // pops itself, then starts the target in single-top mode. With a null clazz it goes
        // through BaseFragment.startFromRoot(SupportFragment, int); otherwise it starts from the
        // found fragment of type clazz.
        mFinishListener = new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                BaseDialogStyleFragment.super.finish();
                if (clazz == null) {
                    startFromRoot(targetFragment, ISupportFragment.SINGLETOP);
                } else {
                    startFromRoot(clazz, targetFragment, ISupportFragment.SINGLETOP);
                }
                mIsAnimating = false;
            }
        };
        // If an animation is already running, finish returns at once and the listener is used only
        // by a later exit.
        finish();
    }


}
