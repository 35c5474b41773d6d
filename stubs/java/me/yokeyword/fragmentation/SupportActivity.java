// Stand-in for Fragmentation (me.yokeyword.fragmentation), not served here: written from the project's calls only.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Activity hosting pages in its support FragmentManager. A back press goes to the top page (its
 * visible child first) and reaches onBackPressedSupport only if no page consumes it.
 */
public class SupportActivity extends AppCompatActivity {

    int mDefaultFragmentBackground;

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, (SupportFragment) toFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void onBackPressed() {
        if (!dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    static boolean dispatchBackPressed(FragmentManager manager) {
        SupportFragment top = topOf(manager);
        return top != null && (dispatchBackPressed(top.getChildFragmentManager()) || top.onBackPressedSupport());
    }

    static SupportFragment topOf(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    /**
     * Pops the top page when one was started above the root, otherwise finishes the activity.
     */
    public void onBackPressedSupport() {
        SupportFragment top = topOf(getSupportFragmentManager());
        if (top != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            top.pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator(0, 0);
    }

    /**
     * Background given to every page view that has none of its own.
     */
    public void setDefaultFragmentBackground(int backgroundRes) {
        mDefaultFragmentBackground = backgroundRes;
    }
}
