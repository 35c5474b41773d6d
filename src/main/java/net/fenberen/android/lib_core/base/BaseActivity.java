/*
 * Base activity that pairs each screen with a presenter of type P and forwards lifecycle, intent,
 * configuration and result callbacks to it. onCreate creates and attaches the presenter, and view
 * setup in startCreate runs only if the presenter's startCreate returns true. startCreate forwards
 * the intent and extras, inflates the layout, binds ButterKnife, runs the subclass hooks and
 * presenter view callbacks, then starts the enter transition. onDestroy detaches the presenter and
 * sets it to null, so later callbacks check for null. Static startAnim and finishAnim choose slide
 * transitions by animation type for any activity.
 */
package net.fenberen.android.lib_core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.language.LanguageManager;
import net.fenberen.android.lib_core.util.ResUtils;

import timber.log.Timber;

public abstract class BaseActivity<P extends BasePresenter> extends SupportActivity implements BaseView {

    /**
     * Uses the runtime subclass's simple name, so each screen's Timber logs carry their own tag.
     */
    public final String TAG = getClass().getSimpleName();
    public static final int TYPE_ANIM_NORMAL = 0;
    public static final int TYPE_ANIM_NONE = 1;
    public static int SLIDE_IN_LEFT_NORMAL = R.anim.core_slide_in_left;
    public static int SLIDE_OUT_RIGHT_NORMAL = R.anim.core_slide_out_right;
    public static int SLIDE_IN_RIGHT_NORMAL = R.anim.core_slide_in_right;
    public static int SLIDE_OUT_LEFT_NORMAL = R.anim.core_slide_out_left;
    /**
     * The four NONE values keep the default 0, which overridePendingTransition treats as no
     * animation; like the NORMAL ids they are not final, so other code can replace them before a
     * transition runs.
     */
    public static int SLIDE_IN_LEFT_NONE;
    public static int SLIDE_OUT_RIGHT_NONE;
    public static int SLIDE_IN_RIGHT_NONE;
    public static int SLIDE_OUT_LEFT_NONE;

    protected P mPresenter;
    /**
     * True only from onResume until the next onPause or onStop.
     */
    private boolean mPageActive;
    /**
     * Starts true and becomes false in onDestroy.
     */
    private boolean mPageValid;
    private boolean mSkipSaveInstanceState;
    /**
     * Subclasses set this before startCreate and finish run, because those read it to pick the
     * enter and exit transitions.
     */
    protected int mAnimType;

    public BaseActivity() {
        mPageActive = false;
        mPageValid = true;
        mSkipSaveInstanceState = false;
        mAnimType = TYPE_ANIM_NORMAL;
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        Timber.tag(TAG).i("onCreate");
        super.onCreate(savedInstanceState);
        // createPresenter must return a non-null presenter, because attach is called on it at once
        // and before any other presenter callback.
        mPresenter = createPresenter(savedInstanceState);
        mPresenter.attach(this, this);
        mPresenter.onCreate(savedInstanceState);
        // When the presenter returns false, none of the view setup below runs during onCreate.
        if (mPresenter.startCreate(savedInstanceState)) {
            startCreate(savedInstanceState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    protected void startCreate(Bundle savedInstanceState) {
        Timber.tag(TAG).i("startCreate");
        setDefaultFragmentBackground(R.color.transparent);
        Intent intent = getIntent();
        if (intent != null) {
            mPresenter.onIntent(intent);
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mPresenter.onExtras(bundle);
            }
        }
        // The layout must be set before ButterKnife.bind so the bound views exist; the hooks run
        // after binding so they see bound fields, in the order bindViews, bindListeners,
        // initViews.
        setContentView(createContentView(savedInstanceState));
        ButterKnife.bind(this);
        bindViews(savedInstanceState);
        bindListeners(savedInstanceState);
        initViews(savedInstanceState);
        mPresenter.onCreateViewEnd(savedInstanceState);
        mPresenter.onViewCreated(savedInstanceState);
        startAnim(this, mAnimType);
        // Only on a fresh start, not on restore, onEnterAnimationEnd is posted after the slide
        // time plus 110 ms; if config_slideAnimTime were 300, it would run 410 ms later. The null
        // check covers an activity destroyed before then.
        if (savedInstanceState == null) {
            (new Handler()).postDelayed(new Runnable() {

                public void run() {
                    if (mPresenter == null) {
                        return;
                    } else {
                        mPresenter.onEnterAnimationEnd();
                        return;
                    }
                }
            }, ResUtils.getInteger(R.integer.config_slideAnimTime) + 110);
        }
    }

    @Override
    protected void onStart() {
        Timber.tag(TAG).i("onStart");
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    protected void onResume() {
        Timber.tag(TAG).i("onResume");
        super.onResume();
        mPageActive = true;
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        Timber.tag(TAG).i("onPause");
        super.onPause();
        mPageActive = false;
        mPresenter.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Timber.tag(TAG).i("onSaveInstanceState");
        // When either the app-wide flag or this activity's flag is set, the framework's own state
        // is not saved, but the presenter still gets the bundle.
        if (!Framework.getApp().isSkipSaveInstanceState() && !mSkipSaveInstanceState) {
            super.onSaveInstanceState(bundle);
        }
        mPresenter.onSaveInstanceState(bundle);
    }

    @Override
    protected void onStop() {
        Timber.tag(TAG).i("onStop");
        super.onStop();
        mPageActive = false;
        mPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        Timber.tag(TAG).i("onDestroy");
        // The presenter gets onDestroyView, then onDestroy, then detach, and is then nulled; the
        // null checks in onConfigurationChanged, onNewIntent and onActivityResult guard calls that
        // arrive after this.
        super.onDestroy();
        mPageValid = false;
        mPresenter.onDestroyView();
        mPresenter.onDestroy();
        mPresenter.detach();
        mPresenter = null;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Unless the language is automatic, the base context is wrapped by LanguageManager before
        // any resources are loaded from it.
        if (!LanguageManager.isAutoLanguage()) {
            newBase = LanguageManager.wrap(newBase);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mPresenter == null) {
            return;
        } else {
            mPresenter.onConfigurationChanged(newConfig);
            return;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mPresenter == null) {
            return;
        }
        if (intent != null) {
            mPresenter.onNewIntent(intent);
            Bundle extras = intent.getExtras();
            if (extras != null) {
                mPresenter.onNewExtras(extras);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPresenter == null) {
            return;
        } else {
            mPresenter.onActivityResult(requestCode, resultCode, data);
            return;
        }
    }

    public void startFromRoot(SupportFragment to) {
        startFromRoot(to, ISupportFragment.SINGLETOP);
    }

    /**
     * Treats the first fragment in the manager's list as the root; it returns without effect when
     * the list is null or empty, or when that fragment is not a SupportFragment.
     */
    public void startFromRoot(SupportFragment to, int launchMode) {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList == null || fragmentList.size() < 1) {
            return;
        }
        Fragment rootFragment = fragmentList.get(0);
        if (rootFragment instanceof SupportFragment) {
            ((SupportFragment) rootFragment).start(to, launchMode);
        }
    }

    public void startFromRoot(Class<? extends SupportFragment> topFragmentClass, SupportFragment to) {
        startFromRoot(topFragmentClass, to, ISupportFragment.SINGLETOP);
    }

    /**
     * Starts the target from whatever findFragment returns for the class, cast to SupportFragment.
     */
    public void startFromRoot(Class<? extends SupportFragment> topFragmentClass, SupportFragment to, int launchMode) {
        Fragment topFragment = findFragment(topFragmentClass);
        ((SupportFragment) topFragment).start(to, launchMode);
    }

    @Override
    public void finish() {
        // finishAnim runs right after super.finish so the closing transition replaces the default
        // one.
        super.finish();
        finishAnim(this, mAnimType);
    }

    @Override
    public void onEnterAnimationComplete() {
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
    }

    @Override
    public boolean isPageActive() {
        return mPageActive;
    }

    @Override
    public boolean isPageValid() {
        return mPageValid;
    }

    /**
     * Unknown types fall back to the NORMAL slide; for example TYPE_ANIM_NONE passes 0 and 0 so no
     * animation plays, while a value of 5 slides in from the right and out to the left.
     */
    public static void startAnim(Activity activity, int animType) {
        if (activity == null) {
            return;
        }
        int enterAnim;
        int exitAnim;
        switch (animType) {
            default:
                enterAnim = SLIDE_IN_RIGHT_NORMAL;
                exitAnim = SLIDE_OUT_LEFT_NORMAL;
                break;
            case TYPE_ANIM_NORMAL:
                enterAnim = SLIDE_IN_RIGHT_NORMAL;
                exitAnim = SLIDE_OUT_LEFT_NORMAL;
                break;
            case TYPE_ANIM_NONE:
                enterAnim = SLIDE_IN_RIGHT_NONE;
                exitAnim = SLIDE_OUT_LEFT_NONE;
                break;
        }
        // BaseActivity instances go through superOverridePendingTransition, which reaches the
        // superclass implementation even if a subclass overrides overridePendingTransition.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).superOverridePendingTransition(enterAnim, exitAnim);
        } else {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * Uses the reverse direction of startAnim, sliding in from the left and out to the right, with
     * the same fallback to NORMAL for unknown types.
     */
    public static void finishAnim(Activity activity, int animType) {
        if (activity == null) {
            return;
        }
        int enterAnim;
        int exitAnim;
        switch (animType) {
            default:
                enterAnim = SLIDE_IN_LEFT_NORMAL;
                exitAnim = SLIDE_OUT_RIGHT_NORMAL;
                break;
            case TYPE_ANIM_NORMAL:
                enterAnim = SLIDE_IN_LEFT_NORMAL;
                exitAnim = SLIDE_OUT_RIGHT_NORMAL;
                break;
            case TYPE_ANIM_NONE:
                enterAnim = SLIDE_IN_LEFT_NONE;
                exitAnim = SLIDE_OUT_RIGHT_NONE;
                break;
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).superOverridePendingTransition(enterAnim, exitAnim);
        } else {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * Per-activity switch that onSaveInstanceState checks alongside the app-wide flag in
     * BaseApplication.
     */
    protected void setSkipSaveInstanceState(boolean skip) {
        mSkipSaveInstanceState = skip;
    }

    /**
     * Calls the superclass method directly so the static helpers are not routed through a
     * subclass's override.
     */
    public void superOverridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * The three hooks are empty by default and are called by startCreate after ButterKnife
     * binding, in the order bindViews, bindListeners, initViews.
     */
    protected void bindViews(Bundle savedInstanceState) {
    }

    protected void bindListeners(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }
    
    /**
     * Returns the layout resource id that startCreate passes to setContentView.
     */
    protected abstract int createContentView(Bundle savedInstanceState);

    /**
     * Called from onCreate before anything else touches the presenter, so it must not return null.
     */
    protected abstract P createPresenter(Bundle savedInstanceState);
}
