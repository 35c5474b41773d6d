/*
 * List screen that slides in from the right. It uses the fragment_slide_list layout, which may
 * hold an optional title text and back button. The back button and the system back press both call
 * finish, and the animations match BaseSlideFragment.
 */
package net.fenberen.android.musicfm.page.base.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.fenberen.android.musicfm.R;

public abstract class BaseSlideListFragment<P extends BaseListPresenter> extends BaseListFragment<P> {

    @Nullable
    @BindView(R.id.txt_title)
    protected TextView mTitleTxt;

    @Optional
    @OnClick(R.id.btn_back)
    public void doClickBack() {
        finish();
    }

    /**
     * Returning true consumes the back press after finish, so no other back handling runs.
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

    /**
     * This layout must still provide the four views that the parent binding requires.
     */
    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_slide_list;
    }
}
