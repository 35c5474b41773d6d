// Stand-in for Fragmentation (me.yokeyword.fragmentation), not served here: written from the project's calls only.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A page. Pages started from it are added to the same container of the same FragmentManager on the
 * back stack (the page below is hidden); root pages of its own containers go to the child manager.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    protected SupportActivity _mActivity;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Bundle mSavedState;
    private boolean mPageResumed;
    private boolean mSupportVisible;
    private boolean mLazyDone;
    private boolean mEnterPosted;
    private long mEnterDuration;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedState = savedInstanceState;
        View view = getView();
        if (view != null && view.getBackground() == null && _mActivity.mDefaultFragmentBackground != 0) {
            view.setBackgroundResource(_mActivity.mDefaultFragmentBackground);
        }
        if (!mEnterPosted) {
            mEnterPosted = true;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        onEnterAnimationEnd(mSavedState);
                    }
                }
            }, mEnterDuration);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPageResumed = true;
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPageResumed = false;
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    private void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean visible = mPageResumed && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).mSupportVisible);
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyDone) {
                mLazyDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @Override
    public void onNewBundle(Bundle args) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return _mActivity == null ? null : _mActivity.onCreateFragmentAnimator();
    }

    //region navigation
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRoot(getChildFragmentManager(), containerId, (SupportFragment) toFragment);
    }

    static void loadRoot(FragmentManager manager, int containerId, SupportFragment to) {
        manager.beginTransaction().add(containerId, to, to.getClass().getName()).commitAllowingStateLoss();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            transaction.add(containerId, f, f.getClass().getName());
            if (i != showPosition) {
                transaction.hide(f);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().show((Fragment) showFragment);
        // With a null hideFragment this stub only shows showFragment, whereas Fragmentation's
        // showHideFragment then also hides every other fragment in the child FragmentManager.
        if (hideFragment != null && hideFragment != showFragment) {
            transaction.hide((Fragment) hideFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    /**
     * SINGLETOP: a top page of the same class gets the arguments through onNewBundle instead.
     * SINGLETASK: an existing page of the same class has the pages above it popped and gets
     * onNewBundle.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentManager manager = getFragmentManager();
        SupportFragment to = (SupportFragment) toFragment;
        SupportFragment top = SupportActivity.topOf(manager);
        if (launchMode == SINGLETOP && top != null && top.getClass() == to.getClass()) {
            top.onNewBundle(to.getArguments());
            return;
        }
        SupportFragment existing = find(manager, to.getClass());
        if (launchMode == SINGLETASK && existing != null) {
            popAbove(manager, existing.getClass().getName());
            existing.onNewBundle(to.getArguments());
            return;
        }
        FragmentAnimator in = animatorOf(to);
        FragmentAnimator out = top == null ? in : animatorOf(top);
        to.mEnterDuration = in.getEnter() == 0 ? 0 : AnimationUtils.loadAnimation(_mActivity, in.getEnter()).getDuration();
        FragmentTransaction transaction = manager.beginTransaction()
                .setCustomAnimations(in.getEnter(), out.getPopExit(), out.getPopEnter(), in.getExit())
                .add(getId(), to, to.getClass().getName());
        if (top != null) {
            transaction.hide(top);
        }
        transaction.addToBackStack(to.getClass().getName()).commitAllowingStateLoss();
    }

    private FragmentAnimator animatorOf(SupportFragment fragment) {
        FragmentAnimator animator = fragment.onCreateFragmentAnimator();
        return animator != null ? animator : _mActivity.onCreateFragmentAnimator();
    }

    private static void popAbove(FragmentManager manager, String name) {
        int count = manager.getBackStackEntryCount();
        for (int i = count - 1; i >= 0; i--) {
            if (name.equals(manager.getBackStackEntryAt(i).getName())) {
                popBackStack(manager, manager.getBackStackEntryAt(i).getId(), 0);
                return;
            }
        }
        // A root page has no entry of its own: everything on the back stack is above it.
        if (count > 0) {
            popBackStack(manager, manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private static void popBackStack(FragmentManager manager, int id, int flags) {
        try {
            if (id < 0) {
                manager.popBackStackImmediate();
            } else {
                manager.popBackStackImmediate(id, flags);
            }
        } catch (IllegalStateException e) {
            // Already inside a transaction: pop once it has run.
            if (id < 0) {
                manager.popBackStack();
            } else {
                manager.popBackStack(id, flags);
            }
        }
    }

    /** No page here is started for a result: there is no one to hand it to. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
    }

    /** Pops the top page of this page's FragmentManager. */
    public void pop() {
        if (getFragmentManager() != null) {
            popBackStack(getFragmentManager(), -1, 0);
        }
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return find(getFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return find(getChildFragmentManager(), fragmentClass);
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager manager, Class<T> fragmentClass) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    public ISupportFragment getPreFragment() {
        List<Fragment> fragments = getFragmentManager().getFragments();
        for (int i = fragments.indexOf(this) - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }
    //endregion

    protected void hideSoftInput() {
        View view = getView();
        if (view != null) {
            inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showSoftInput(View view) {
        if (view != null) {
            view.requestFocus();
            inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
