/*
 * Shows the login screen as a slide-in page with three buttons, each of which hands the host
 * activity to the presenter to start sign-in with one platform. The presenter is created here, and
 * button clicks arrive through the view binding.
 */
package net.fenberen.android.musicfm.page.child.login;

import android.os.Bundle;

import butterknife.OnClick;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

public class LoginFragment<P extends LoginPresenter> extends BaseSlideFragment<P> implements LoginView {
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected P createPresenter(Bundle savedInstanceState) {
        return (P)new LoginPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @OnClick(R.id.btn_login_google)
    void doClickLoginGoogle(){
        // The host activity is passed because the presenter's login calls take an Activity.
        mPresenter.onClickLoginGoogle(_mActivity);
    }

    @OnClick(R.id.btn_login_facebook)
    void doClickLoginFacebook(){
        mPresenter.onClickLoginFacebook(_mActivity);
    }

    @OnClick(R.id.btn_login_twitter)
    void doClickLoginTwitter(){
        mPresenter.onClickLoginTwitter(_mActivity);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Entering slides in from the bottom and exiting slides out to the bottom; both pop
        // transitions use the no-animation resources.
        return new FragmentAnimator(R.anim.core_slide_in_bottom, R.anim.core_slide_out_bottom,
                R.anim.no_anim, R.anim.pop_exit_no_anim);
    }
}
