/*
 * Base for full-screen fragments that slide in from the right. The optional back button and the
 * system back press both call finish, and the animator pairs slide-in and slide-out for enter and
 * exit with no-animation resources for the pop transitions.
 */
package net.fenberen.android.musicfm.page.base;

import butterknife.OnClick;
import butterknife.Optional;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.musicfm.R;

public abstract class BaseSlideFragment<P extends BasePresenter> extends BaseFragment<P> {

    @OnClick(R.id.btn_back)
    @Optional
    public void clickBack() {
        finish();
    }

    /**
     * Returning true marks the back press as handled, so the default back handling does not also
     * run.
     */
    @Override
    public boolean onBackPressedSupport() {
        finish();
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator(R.anim.core_slide_in_right, R.anim.core_slide_out_right, R.anim.no_anim, R.anim.pop_exit_no_anim);
    }
}
