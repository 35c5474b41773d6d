/*
 * Base fragment that owns a presenter and forwards each lifecycle step to it. The presenter is
 * created and attached in onCreate, then given the extras. It is notified through view creation,
 * resume, pause, save, stop and destroy, and dropped in onDetach. onCreateView inflates the layout
 * id from createContentView, binds ButterKnife fields, then runs the bindViews, bindListeners and
 * initViews hooks in that order. mPageActive and mPageValid report the resumed and
 * not-yet-destroyed states through BaseView. finish pops at most once, and the keyboard helpers
 * share one pending delayed-show runnable that hideSoftInputSafe cancels.
 */
package net.fenberen.android.lib_core.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import net.fenberen.android.lib_core.Framework;

import timber.log.Timber;

public abstract class BaseFragment<P extends BasePresenter> extends SupportFragment implements BaseView {

    /**
     * Delay in milliseconds between focusing a view and showing the keyboard.
     */
    private static final long SHOW_SPACE = 150;

    public final String TAG = this.getClass().getSimpleName();
    protected P mPresenter;
    /**
     * True between onResume and the next onPause or onStop.
     */
    private boolean mPageActive = false;
    /**
     * Cleared in onDestroy and never set again.
     */
    private boolean mPageValid = true;
    /**
     * Once true, finish no longer pops.
     */
    private boolean mIsFinish = false;

    /**
     * Set by the show helpers, so onPause hides the keyboard only after this fragment has shown
     * it.
     */
    private boolean mNeedHideSoft;
    private InputMethodManager mIMM;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Timber.tag(TAG).i("onCreate");
        super.onCreate(savedInstanceState);

        // The returned presenter is used at once, so createPresenter must return a non-null
        // instance.
        mPresenter = createPresenter(savedInstanceState);
        mPresenter.attach(this, _mActivity);

        mPresenter.onCreate(savedInstanceState);
        // The presenter decides whether extras are delivered at all.
        if (mPresenter.startCreate(savedInstanceState)) {
            startCreate(savedInstanceState);
        }
    }

    private void startCreate(Bundle savedInstanceState) {
        Timber.tag(TAG).i("startCreate");
        // Saved state takes precedence over arguments. On a fresh start savedInstanceState is null
        // and the arguments are used. After recreation the saved bundle is used and the arguments
        // are ignored. With neither, onExtras is not called.
        Bundle extras = savedInstanceState;
        if (savedInstanceState == null) {
            extras = getArguments();
        }

        if (extras != null) {
            mPresenter.onExtras(extras);
        }
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.tag(TAG).i("onCreateView");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated against the container without attaching, so the root gets the container's
        // layout params while the caller adds the view.
        mContentView = inflater.inflate(createContentView(savedInstanceState), container, false);
        // Binding runs before the hooks so annotated fields are ready in them. The unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, mContentView);
        bindViews(savedInstanceState);
        bindListeners(savedInstanceState);
        initViews(savedInstanceState);
        mPresenter.onCreateViewEnd(savedInstanceState);
        return mContentView;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    protected abstract P createPresenter(Bundle savedInstanceState);

    protected abstract int createContentView(Bundle savedInstanceState);

    protected void bindViews(Bundle savedInstanceState) {
    }

    protected void bindListeners(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void doBindRecyclerAdapter(RecyclerView recyclerView, BaseRecyclerAdapter adapter) {
        recyclerView.setAdapter(adapter);
        // The presenter receives the adapter keyed by the RecyclerView's id, so each list in a
        // layout needs a distinct id.
        mPresenter.onAdapterCreated(recyclerView.getId(), adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Timber.tag(TAG).i("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        mPresenter.onViewCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        Timber.tag(TAG).i("onStart");
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onResume() {
        Timber.tag(TAG).i("onResume");
        super.onResume();
        // When a subclass keeps the previous fragment visible, it is shown again on every resume.
        // If isPreFragmentClickable also holds, this fragment's root is made non-clickable so
        // touches its children do not handle can reach the fragment underneath.
        if (isPreFragmentVisible()) {
            setPreFragmentVisible(true);
            if (isPreFragmentClickable()) {
                setFragmentClickable(false);
            }
        }
        mPresenter.onResume();
        // Set after the presenter's onResume, so isPageActive is still false inside that callback.
        mPageActive = true;
    }

    @Override
    public void onPause() {
        Timber.tag(TAG).i("onPause");
        super.onPause();
        if (mNeedHideSoft) {
            hideSoftInput();
        }
        mPresenter.onPause();
        mPageActive = false;
    }

    protected boolean isPreFragmentVisible() {
        return false;
    }

    protected boolean isPreFragmentClickable() {
        return false;
    }

    protected void setPreFragmentVisible(boolean isVisible) {
        // Does nothing when there is no previous fragment or it is not a SupportFragment.
        // Otherwise it commits a show or hide transaction.
        ISupportFragment preISupportFragment = getPreFragment();
        if (preISupportFragment instanceof SupportFragment) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (isVisible) {
                transaction.show((SupportFragment) preISupportFragment);
            } else {
                transaction.hide((SupportFragment) preISupportFragment);
            }
            transaction.commit();
        }
    }

    protected void setFragmentClickable(boolean clickable) {
        View view = getView();
        if (view != null) {
            view.setClickable(clickable);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Timber.tag(TAG).i("onSaveInstanceState");
        // Fragment state is saved only when neither the app-wide nor the per-fragment skip flag is
        // set. The presenter is always asked to save its own state.
        if (!Framework.getApp().isSkipSaveInstanceState() && !mSkipSaveInstanceState) {
            super.onSaveInstanceState(outState);
        }
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        Timber.tag(TAG).i("onStop");
        super.onStop();
        mPresenter.onStop();
        mPageActive = false;
    }

    @Override
    public void onDestroyView() {
        Timber.tag(TAG).i("onDestroyView");
        super.onDestroyView();
        mPresenter.onDestroyView();
        // The presenter is released from the view after its own onDestroyView. mContentView is
        // then nulled, so findViewById must not be called until the next onCreateView.
        mPresenter.detachView();
        mContentView = null;
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        Timber.tag(TAG).i("onDestroy");
        super.onDestroy();
        mPresenter.onDestroy();
        mPageValid = false;
    }

    @Override
    public void onDetach() {
        Timber.tag(TAG).i("onDetach");
        super.onDetach();
        mPresenter.detach();
        // From here on the presenter is null, which is why the later visibility, animation and
        // configuration callbacks check for it.
        mPresenter = null;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // The presenter is notified only for a non-null new bundle.
        if (args != null) {
            mPresenter.onNewExtras(args);
        }
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (mPresenter == null) {
            return;
        }
        mPresenter.onEnterAnimationEnd();

        // After the presenter, each child that is a BaseFragment is told through
        // onParentEnterAnimationEnd. Other child types are skipped.
        List<Fragment> childList = getChildFragmentManager().getFragments();
        if (childList == null) return;
        for (Fragment childFragment : childList) {
            if (childFragment instanceof BaseFragment) {
                ((BaseFragment) childFragment).onParentEnterAnimationEnd(savedInstanceState);
            }
        }
    }

    public void onParentEnterAnimationEnd(Bundle savedInstanceState) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.onParentEnterAnimationEnd();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mPresenter == null) {
            return;
        }
        mPresenter.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mPresenter == null) {
            return;
        }
        mPresenter.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mPresenter == null) {
            return;
        }
        mPresenter.onSupportInvisible();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    //region start activity/fragment
    public void startFromRoot(SupportFragment supportFragment) {
        startFromRoot(supportFragment, ISupportFragment.SINGLETOP);
    }

    public void startFromRoot(SupportFragment supportFragment, int launchMode) {
        // Does nothing unless the host activity is a BaseActivity.
        if (_mActivity instanceof BaseActivity) {
            ((BaseActivity) _mActivity).startFromRoot(supportFragment, launchMode);
        }
    }

    public void startFromRoot(Class<? extends SupportFragment> clazz, SupportFragment supportFragment) {
        startFromRoot(clazz, supportFragment, ISupportFragment.SINGLETOP);
    }

    public void startFromRoot(Class<? extends SupportFragment> clazz, SupportFragment supportFragment, int launchMode) {
        // Looks up the fragment of the given class with the library's findFragment and starts the
        // new fragment from it. startFromChildRoot does the same in the child fragment manager.
        SupportFragment f = findFragment(clazz);
        f.start(supportFragment, launchMode);
    }

    public void startFromChildRoot(Class<? extends SupportFragment> clazz, SupportFragment supportFragment) {
        startFromChildRoot(clazz, supportFragment, ISupportFragment.SINGLETOP);
    }

    public void startFromChildRoot(Class<? extends SupportFragment> clazz, SupportFragment supportFragment, int launchMode) {
        SupportFragment f = findChildFragment(clazz);
        f.start(supportFragment, launchMode);
    }
    //endregion

    @Override
    public void finish() {

        // While the page is valid only the first call pops. After onDestroy nothing is popped.
        if (!isPageValid()) {
            mIsFinish = true;
        }

        if (!mIsFinish) {
            mIsFinish = true;
            Timber.tag(TAG).i("finish");
            // The keyboard is hidden before the pop, while the view and its focused child still
            // exist.
            hideSoftInputSafe();
            pop();
        }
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
     * Pending delayed keyboard show. A later showSoftInput or hideSoftInputSafe removes it before
     * it runs.
     */
    private Runnable mSoftInputRunnable;

    @Override
    protected void showSoftInput(final View view) {
        if (view == null) {
            return;
        }

        initImm();

        view.requestFocus();
        mNeedHideSoft = true;

        // An earlier pending show is removed through the currently focused view. This needs both
        // the fragment view and a focused view.
        if (mSoftInputRunnable != null && getView() != null && getView().findFocus() != null) {
            getView().findFocus().removeCallbacks(mSoftInputRunnable);
            mSoftInputRunnable = null;
        }

        mSoftInputRunnable = new Runnable() {
            @Override
            public void run() {
                mIMM.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        };

        // 延迟弹出键盘
        view.postDelayed(mSoftInputRunnable, SHOW_SPACE);
    }

    /**
     * 立即弹出键盘
     * 注：
     * 推荐用{@link #showSoftInput(View)}
     */
    protected void showSoftInputImmediate(View view) {
        if (view == null) {
            return;
        }

        initImm();

        view.requestFocus();
        mNeedHideSoft = true;

        // Shows at once and leaves any pending delayed show in place.
        mIMM.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏键盘
     * 注：
     * 推荐使用{@link #hideSoftInputSafe()}
     */
    @Override
    protected void hideSoftInput() {
        // Hides through the root view's window token when the view exists. Unlike
        // hideSoftInputSafe, it does not cancel a pending delayed show.
        if (getView() != null) {
            initImm();
            mIMM.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     */
    protected void hideSoftInputSafe() {

        if (getView() != null) {
            initImm();
            View focusView = getView().findFocus();
            // With no focused view, it returns without cancelling or hiding.
            if (focusView == null) {
                return;
            }

            if (mSoftInputRunnable != null) {
                focusView.removeCallbacks(mSoftInputRunnable);
                mSoftInputRunnable = null;
            }

            mIMM.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    private void initImm() {
        if (mIMM == null) {
            // The service is fetched once and cached for every later keyboard call.
            mIMM = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    private View mContentView;

    protected View findViewById(@IdRes int id) {
        // Searches only the inflated content layout, valid between onCreateView and onDestroyView.
        return mContentView.findViewById(id);
    }

    private boolean mSkipSaveInstanceState = false;

    protected void setSkipSaveInstanceState(boolean isSkip) {
        mSkipSaveInstanceState = isSkip;
    }

    /**
     * Same as the two-argument form with null arguments.
     */
    public static <F extends BaseFragment> F instantiate(Class<F> fragment) {
        return instantiate(fragment, null);
    }

    public static <F extends BaseFragment> F instantiate(Class<F> fragment, Bundle bundle) {
        try {
            // Needs a public no-argument constructor. Any failure, including the reflective call,
            // is rethrown as Fragment.InstantiationException naming the class.
            BaseFragment f = fragment.newInstance();
            f.setArguments(bundle);
            return (F) f;
        } catch (Exception e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + fragment.getName()
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        }
    }
}
