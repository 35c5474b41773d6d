/*
 * Hosts the personal page, which has a child area that switches between a login panel and a
 * profile panel, plus option rows, a logout button and a rewarded-ad button. Clicks go to
 * MinePresenter, which decides what happens and calls back through MineView to swap the panel,
 * open another page or update row text. The index of the visible panel is kept in mCurPosition and
 * survives recreation through the saved state. The ad button's enabled state is re-read from
 * ADManager whenever the page becomes visible.
 */
package net.fenberen.android.musicfm.page.child.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import me.yokeyword.fragmentation.SupportFragment;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.child.feedback.FeedbackFragment;
import net.fenberen.android.musicfm.page.child.setting.SettingFragment;
import net.fenberen.android.musicfm.page.content.login.ContentLoginFragment;
import net.fenberen.android.musicfm.page.content.profile.ContentProfileFragment;
import net.fenberen.android.musicfm.page.dialog.share.DialogShareFragment;
import net.fenberen.android.musicfm.widget.SettingOptionBar;

@PAFragmentClass
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    /**
     * Indices into mFragments; changeContent uses them both to pick the panel to show and to find
     * the one to hide.
     */
    public static final int CONTENT_POSITION_LOGIN = 0;
    public static final int CONTENT_POSITION_PROFILE = 1;
    public static final int DEFAULT_CONTENT_POSITION = CONTENT_POSITION_LOGIN;

    /**
     * Sized for exactly the two panel positions; initViews fills it either with new instances or
     * with the children restored after recreation.
     */
    private final SupportFragment[] mFragments = new BaseFragment[2];
    /**
     * Index of the panel currently shown; changeContent reads it as the panel to hide, so it must
     * match what is actually on screen.
     */
    private int mCurPosition = DEFAULT_CONTENT_POSITION;

    @BindView(R.id.bar_amount)
    SettingOptionBar mAmountBar;

    @BindView(R.id.bar_sleep_mode)
    SettingOptionBar mSleepBar;

    @BindView(R.id.btn_logout)
    Button mLogoutBtn;

    @BindView(R.id.btn_get_more)
    TextView mADBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the index saved in onSaveInstanceState, so after recreation the hide step
            // targets the panel that was visible.
            mCurPosition = savedInstanceState.getInt("Position", DEFAULT_CONTENT_POSITION);
        }
    }

    @Override
    protected MinePresenter createPresenter( Bundle savedInstanceState) {
        return new MinePresenter();
    }

    @Override
    protected int createContentView( Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews( Bundle savedInstanceState) {
        // On a fresh start both panels are created and loaded with the login panel shown. On
        // recreation the restored children are looked up by class instead of loading new ones.
        if (savedInstanceState == null) {
            mFragments[CONTENT_POSITION_LOGIN] = ContentLoginFragment.newInstance();
            mFragments[CONTENT_POSITION_PROFILE] = ContentProfileFragment.newInstance();

            loadMultipleRootFragment(R.id.root_profile_content, DEFAULT_CONTENT_POSITION,
                    mFragments);

        } else {
            mFragments[CONTENT_POSITION_LOGIN] = findChildFragment(ContentLoginFragment.class);
            mFragments[CONTENT_POSITION_PROFILE] = findChildFragment(ContentProfileFragment.class);
        }

        // Sets the initial state; later changes arrive through setGetMoreRewardAdEnabled and
        // onSupportVisible.
        mADBtn.setEnabled(ADManager.getInstance().isRewardedVideoAdLoaded());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshed on each return to this page so the button reflects the ad's current load
        // state.
        mADBtn.setEnabled(ADManager.getInstance().isRewardedVideoAdLoaded());
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt( "Position", mCurPosition );
    }

    @OnClick(R.id.btn_get_more)
    public void doClickGetMoreAD() {
        mPresenter.onClickGetMoreAD();
    }

    @OnClick(R.id.bar_app)
    public void doClickApp() {

    }

    @OnClick(R.id.bar_amount)
    public void doClickAmount() {
        // The download-amount row triggers the same rewarded-ad flow as the get-more button.
        mPresenter.onClickGetMoreAD();
    }

    @OnClick(R.id.bar_feedback)
    public void doClickFeedback() {
        mPresenter.onClickFeedback();
    }

    @OnClick(R.id.bar_sleep_mode)
    public void doClickSleep() {
        mPresenter.onClickSleepMode();
    }

    @OnClick(R.id.bar_setting)
    public void doClickSetting() {
        mPresenter.onClickSetting();
    }

    @OnClick(R.id.bar_copyright)
    public void doClickCopyright() {
        mPresenter.onClickCopyright();
    }

    @OnClick(R.id.bar_share)
    public void doClickShare() {
        mPresenter.onClickShare();
    }

    @OnClick(R.id.btn_logout)
    public void doClickLogout() {
        mPresenter.onClickLogout();
    }

    @Override
    public void showLogin() {
        changeContent(CONTENT_POSITION_LOGIN);
        // The logout button is hidden while the login panel is shown and appears together with the
        // profile.
        mLogoutBtn.setVisibility(View.GONE);
    }

    @Override
    public void showProfile() {
        changeContent(CONTENT_POSITION_PROFILE);
        mLogoutBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void startFeedback() {
        startFromRoot( BaseFragment.instantiate(FeedbackFragment.class));
    }

    @Override
    public void startSleepMode() {
        startFromRoot(FragmentHelper.newSleepFragment());
    }

    @Override
    public void startShare(@NonNull Bundle args) {
        startFromRoot(BaseFragment.instantiate(DialogShareFragment.class, args));
    }

    @Override
    public void startCopyright(@NonNull Bundle args) {
        startFromRoot(FragmentHelper.newHtmlFragment(args));
    }

    @Override
    public void startSetting() {
        startFromRoot(BaseFragment.instantiate(SettingFragment.class));
    }

    @Override
    public void setDownloadAmount(int amount) {
        // The title is the localized label, a space, then the count; for example, amount 3 gives
        // the label followed by " 3".
        String title = ResUtils.getString(R.string.Setting_TodayRemainingDownloads) + " " + amount;
        mAmountBar.setTitle( title );
    }

    @Override
    public void setSleepEndTime(String endTime) {
        mSleepBar.setValue( endTime );
    }

    @Override
    public void setGetMoreRewardAdEnabled(boolean isEnabled) {
        mADBtn.setEnabled(isEnabled);
    }

    private void changeContent( int position ){
        int oldPosition = mCurPosition;
        mCurPosition = position;
        // Shows the panel at the new index and hides the one at the old index. Calling this with
        // the current position passes the same fragment as both arguments.
        showHideFragment( mFragments[position], mFragments[oldPosition]);
    }
}
