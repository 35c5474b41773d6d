/*
 * Main five-tab screen plus a spinning CD button, serving as the view for RootMainPresenter. On
 * first creation it builds the five tab root fragments and loads them into R.id.root_tab_content
 * with FM shown. After a restore it looks up the existing child fragments instead, so mFragments
 * points at live instances. A tab bar selection goes to the presenter's onTabSelected, which calls
 * back changeTabContent to swap the visible fragment. The presenter also drives setCDActivated
 * from player state, which starts or clears the rotation built in initAnim.
 */
package net.fenberen.android.musicfm.page.root.main;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.widget.TabBar;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.root.discover.RootDiscoverFragment;
import net.fenberen.android.musicfm.page.root.fm.RootFMFragment;
import net.fenberen.android.musicfm.page.root.mine.RootMineFragment;
import net.fenberen.android.musicfm.page.root.playlist.RootPlaylistFragment;
import net.fenberen.android.musicfm.page.root.search.RootSearchFragment;

import timber.log.Timber;

@PAFragmentClass
public class RootMainFragment extends BaseFragment<RootMainPresenter> implements RootMainView {

    /**
     * These indices are shared by mFragments, the order tabs are added in initTab, and the
     * presenter's switch, so the three must stay in step.
     */
    public static final int TAB_POSITION_FM = 0;
    public static final int TAB_POSITION_MY_MUSIC = 1;
    public static final int TAB_POSITION_DISCOVER = 2;
    public static final int TAB_POSITION_SEARCH = 3;
    public static final int TAB_POSITION_MINE = 4;

    // Tab Fragment
    private final BaseFragment[] mFragments = new BaseFragment[5];
    @BindView(R.id.btn_cd)
    ImageButton mCDBtn;
    @BindView(R.id.bar_tab)
    TabBar mTabBar;

    /**
     * Built once in initAnim and reused for each start; it is null until initAnim runs.
     */
    RotateAnimation mCDRotateAnim;


    @Override
    protected RootMainPresenter createPresenter(Bundle savedInstanceState) {
        return new RootMainPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupFragments(savedInstanceState);
        initTab();
        initAnim();
    }

    private void setupFragments(Bundle savedInstanceState) {
        // Wall-clock timing around fragment setup, logged under the LauncherTrace tag with start,
        // end and elapsed milliseconds.
        long startTime = System.currentTimeMillis();
        Timber.tag("LauncherTrace").i("setupFragments start at %d", startTime);

        // A null bundle means a fresh start. On restore the fragment manager has already recreated
        // the children, so they are found rather than built again.
        if (savedInstanceState == null) {
            mFragments[TAB_POSITION_FM] = RootFMFragment.newInstance();
            mFragments[TAB_POSITION_MY_MUSIC] = RootPlaylistFragment.newInstance();
            mFragments[TAB_POSITION_DISCOVER] = RootDiscoverFragment.newInstance();
            mFragments[TAB_POSITION_SEARCH] = RootSearchFragment.newInstance();
            mFragments[TAB_POSITION_MINE] = RootMineFragment.newInstance();
            // TAB_POSITION_FM selects which of the five fragments is shown at start, and the
            // varargs order matches the index constants.
            loadMultipleRootFragment(
                    R.id.root_tab_content,
                    TAB_POSITION_FM,
                    mFragments[TAB_POSITION_FM],
                    mFragments[TAB_POSITION_MY_MUSIC],
                    mFragments[TAB_POSITION_DISCOVER],
                    mFragments[TAB_POSITION_SEARCH],
                    mFragments[TAB_POSITION_MINE]
            );
        } else {
            // 这里我们需要拿到mFragments的引用
            mFragments[TAB_POSITION_FM] = findChildFragment(RootFMFragment.class);
            // Lookup is by class, which only works because each tab uses a distinct root fragment
            // class.
            mFragments[TAB_POSITION_MY_MUSIC] = findChildFragment(RootPlaylistFragment.class);
            mFragments[TAB_POSITION_DISCOVER] = findChildFragment(RootDiscoverFragment.class);
            mFragments[TAB_POSITION_SEARCH] = findChildFragment(RootSearchFragment.class);
            mFragments[TAB_POSITION_MINE] = findChildFragment(RootMineFragment.class);
        }

        long endTime = System.currentTimeMillis();
        Timber.tag("LauncherTrace").i("setupFragments end at %d,spend : %d", endTime, endTime - startTime);
    }

    private void initTab() {
        // Tabs are added in index order so TabBar positions line up with the TAB_POSITION
        // constants and the mFragments slots.
        mTabBar.addItem(new TabBar.Tab(_mActivity, R.drawable.tab_fm, R.string.FM_FM));
        mTabBar.addItem(new TabBar.Tab(_mActivity, R.drawable.tab_music, R.string.MyMusic_MyMusic));
        mTabBar.addItem(new TabBar.Tab(_mActivity, R.drawable.tab_discover, R.string.Discover_Discover));
        mTabBar.addItem(new TabBar.Tab(_mActivity, R.drawable.tab_search, R.string.Query_Search));
        mTabBar.addItem(new TabBar.Tab(_mActivity, R.drawable.tab_mine, R.string.Me_Me));
        // Only a change of selection is acted on, since reselect and unselect do nothing.
        mTabBar.setOnTabSelectedListener(new TabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prevPosition) {
                doTabSelected(position, prevPosition);
            }

            @Override
            public void onTabReselected(int position) {

            }

            @Override
            public void onTabUnselected(int position) {

            }
        });
    }

    private void initAnim() {
        // The rotation is one full turn about the button's centre (0.5 of its width and height)
        // every 18 seconds, linear and repeating forever, so speed stays constant.
        mCDRotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mCDRotateAnim.setDuration(18_000);
        mCDRotateAnim.setInterpolator(new LinearInterpolator());
        mCDRotateAnim.setRepeatCount(Animation.INFINITE);
    }

    @OnClick(R.id.btn_cd)
    void doClickCD() {
        // Opens the immersion page in SINGLETASK mode.
        start(FragmentHelper.newImmersionFragment(), SINGLETASK);
    }

    void doTabSelected(int position, int prevPosition) {
        mPresenter.onTabSelected(position, prevPosition);
    }

    // ======================================
    //   RootMainView Implementation
    // ======================================

    @Override
    public void changeTabContent(int position, int prevPosition) {
        // Shows the fragment at position and hides the one at prevPosition. Both must be 0 to 4,
        // or the array access throws.
        showHideFragment(mFragments[position], mFragments[prevPosition]);
    }

    @Override
    public void setCurrentTab(int position) {
        mTabBar.setCurrentItem(position);
    }

    @Override
    public void setCDActivated(boolean activated) {
        // Checking the current state first keeps repeated play events from restarting the spin
        // mid-turn. For example, BUFFERING then PLAYING activates the button once, and the second
        // call changes nothing.
        if (activated && !mCDBtn.isActivated()) {
            mCDBtn.setActivated(true);
            mCDBtn.startAnimation(mCDRotateAnim);
        } else if (!activated && mCDBtn.isActivated()) {
            mCDBtn.setActivated(false);
            mCDBtn.clearAnimation();
        }
    }

}
