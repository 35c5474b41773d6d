/*
 * Main-screen presenter: it keeps the current tab, logs a statistics event for each tab entered,
 * and maps music player state to the CD button's active state. mTabPosition can be filled from a
 * bundle through RootMainPresenterAutoBundle and is pushed to the view as the current tab in
 * onViewCreated. The value is also mirrored into a static field readable through
 * getCurrentTabPosition. Player events are received between onViewCreated and onDestroyView, where
 * the presenter registers and unregisters.
 */
package net.fenberen.android.musicfm.page.root.main;

import android.os.Bundle;

import com.yatatsu.autobundle.AutoBundleField;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerStateChange;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerStateChangeEvent;
import net.fenberen.android.lib_core.module.statistics.ST;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RootMainPresenter extends BasePresenter<RootMainView> {
    @AutoBundleField(required = false)
    int mTabPosition = RootMainFragment.TAB_POSITION_FM;
    /**
     * Static, so it is shared by all instances and holds whatever the last presenter wrote. Before
     * any write it reads 0, which is TAB_POSITION_FM.
     */
    private static int sCurrentTabPosition;


    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        sCurrentTabPosition = mTabPosition;
        mView.setCurrentTab(mTabPosition);
        EventManager.registerMusicPlayerEvent(this);
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        EventManager.unregisterMusicPlayerEvent(this);
    }


    public static int getCurrentTabPosition() {
        return sCurrentTabPosition;
    }

    public void onTabSelected(int position, int prevPosition) {
        switch (position) {
            case RootMainFragment.TAB_POSITION_FM: // FM
                ST.onEvent("FM", "enter");
                break;
            case RootMainFragment.TAB_POSITION_MY_MUSIC: // 我的音乐
                ST.onEvent("my_music", "enter");
                break;
            case RootMainFragment.TAB_POSITION_DISCOVER: // 发现
                ST.onEvent("discover", "enter");
                break;
            case RootMainFragment.TAB_POSITION_SEARCH: // 搜索
                ST.onEvent("search_330", "enter");
                break;
            case RootMainFragment.TAB_POSITION_MINE: // 我
                ST.onEvent("mine", "enter");
                break;
            default:
                break;
        }
        // Both copies are updated before the view swaps fragments, and mTabPosition is the value
        // pack writes out.
        mTabPosition = position;
        sCurrentTabPosition = mTabPosition;
        mView.changeTabContent(position, prevPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerStateChangeEvent(MusicPlayerStateChangeEvent event) {
        // Drops the event when no view is attached.
        if (mView == null) return;
        PlayerStateChange data = event.change;
        // BUFFERING and PREPARING count as active, so the CD spins while playback gets ready. Any
        // state not listed leaves the button unchanged.
        switch (data.newState) {
            case BUFFERING:
            case PREPARING:
            case PLAYING:
                mView.setCDActivated(true);
                break;
            case IDLE:
            case PAUSE:
                mView.setCDActivated(false);
                break;
            default:
        }
    }

}
