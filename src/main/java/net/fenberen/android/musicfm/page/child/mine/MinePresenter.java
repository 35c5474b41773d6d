/*
 * Drives the personal page. When its view is created, it chooses the login or profile panel from
 * the account state, fills in the download count and starts listening for events; it stops
 * listening when the view is destroyed. Button handlers record analytics, start account actions,
 * or ask the view to open other pages with argument bundles built from the option config. Event
 * handlers run on the main thread and push account, rewarded-ad, download-count and sleep-timer
 * changes back into the view; most return early when the view is gone.
 */
package net.fenberen.android.musicfm.page.child.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Calendar;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.account.event.LoginEvent;
import net.fenberen.android.lib_core.module.account.event.LogoutEvent;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.lib_core.module.musicplayer.event.MusicPlayerSleepEvent;
import net.fenberen.android.lib_core.module.network.url.URLCreator;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.ToastUtils;
import net.fenberen.android.lib_core.util.log.Logger;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.event.RewardAdEvent;
import net.fenberen.android.musicfm.bean.User;
import net.fenberen.android.musicfm.config.OptConfigManager;
import net.fenberen.android.musicfm.download.SongDownloader;
import net.fenberen.android.musicfm.event.DownloadAmountChangeEvent;
import net.fenberen.android.musicfm.page.child.html.HtmlPresenterAutoBundle;
import net.fenberen.android.musicfm.page.dialog.share.DialogSharePresenterAutoBundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePresenter extends BasePresenter<MineView> {
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The initial panel comes from the stored login state; later switches arrive through
        // onLoginEvent and onLogoutEvent.
        if(AccountManager.getInstance().isLogin()){
            mView.showProfile();
        }else{
            mView.showLogin();
        }

        mView.setDownloadAmount(SongDownloader.getDownloadAmount());

        // Two channels are registered, the default one and the music player one. onDestroyView
        // must drop both so this presenter stops receiving events once its view is gone.
        EventManager.registerDefaultEvent(this);
        EventManager.registerMusicPlayerEvent(this);
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        EventManager.unregisterDefaultEvent(this);
        EventManager.unregisterMusicPlayerEvent(this);
    }

    public void onClickFeedback() {
        ST.onEvent("mine", "feedback");
        mView.startFeedback();
    }

    public void onClickSetting() {
        ST.onEvent("mine", "click_setting");
        mView.startSetting();
    }

    public void onClickShare() {
        // The share arguments are the title, content, link and image from the share_app section of
        // the option config, plus "mine" as the analytics source for the share page.
        mView.startShare(
                DialogSharePresenterAutoBundle
                        .builder( OptConfigManager.getInstance().getConfig().share_app.title,
                                OptConfigManager.getInstance().getConfig().share_app.content,
                                OptConfigManager.getInstance().getConfig().share_app.share_uri,
                                OptConfigManager.getInstance().getConfig().share_app.image_url)
                        .mSTEvent( "mine" )
                        .bundle()
        );
    }

    public void onClickCopyright() {
        ST.onEvent("mine", "copyright");

        mView.startCopyright(
                HtmlPresenterAutoBundle
                        .builder(ResUtils.getString( R.string.Setting_CopyrightsStatement),
                                URLCreator.createUrlWithGlobalParams(
                                        OptConfigManager.getInstance().getConfig().copyright_url))
                        .bundle()
        );
    }

    public void onClickLogout() {
        // mContext is cast to Activity because the logout call takes one; the panel switch happens
        // later in onLogoutEvent, not here.
        AccountManager.getInstance().logout((Activity) mContext);
    }

    public void onClickSleepMode() {
        mView.startSleepMode();
    }

    public void onClickGetMoreAD() {
        // If an ad is loaded, its dialog is shown, and the click listener passed as the second
        // argument logs an event. When no ad is loaded, only a toast is shown and nothing else
        // changes.
        if(ADManager.getInstance().isRewardedVideoAdLoaded()){
            ST.onEvent("reward_video_ad", "mine_today_credit_alert_show");
            ADManager.getInstance().showRewardedVideoAdDialog(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ST.onEvent("reward_video_ad", "show_ad_position_mine_admob");
                }
            });

        }else{
            ToastUtils.showToast(ResUtils.getString(R.string.Tip_NoMoreRewardVideoAd));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent<User> event) {
        if( mView == null ) {
            return;
        }

        // Starts empty, so a platform outside the four cases is logged with an empty action name.
        String actionEvent = "";
        // A failed login is only logged per platform and leaves the page on the login panel.
        if (!event.success) {
            // 区分登录失败的平台
            switch (event.platform) {
                case AccountManager.PLATFORM_GOOGLE:
                    actionEvent = "login_fail_google";
                    break;
                case AccountManager.PLATFORM_TWITTER:
                    actionEvent = "login_fail_twitter";
                    break;
                case AccountManager.PLATFORM_FACEBOOK:
                    actionEvent = "login_fail_facebook";
                    break;
                case AccountManager.PLATFORM_LINE:
                    actionEvent = "login_fail_line";
                    break;
            }
            Logger.onEvent("account", actionEvent);
            return;
        }

        // Success maps the platform to its own action name before switching to the profile panel;
        // for example, PLATFORM_TWITTER gives login_success_twitter.
        switch (event.platform) {
            case AccountManager.PLATFORM_GOOGLE:
                actionEvent = "login_success_google";
                break;
            case AccountManager.PLATFORM_TWITTER:
                actionEvent = "login_success_twitter";
                break;
            case AccountManager.PLATFORM_FACEBOOK:
                actionEvent = "login_success_facebook";
                break;
            case AccountManager.PLATFORM_LINE:
                actionEvent = "login_success_line";
                break;
        }
        Logger.onEvent("account", actionEvent);

        mView.showProfile();
    }

    /**
     * Mirrors onLoginEvent: failures are only logged, while successes are logged and switch back
     * to the login panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        if( mView == null ) {
            return;
        }

        String actionEvent = "";
        if (!event.success) {
            // 区分登出失败的平台
            switch (event.platform) {
                case AccountManager.PLATFORM_GOOGLE:
                    actionEvent = "logout_fail_google";
                    break;
                case AccountManager.PLATFORM_TWITTER:
                    actionEvent = "logout_fail_twitter";
                    break;
                case AccountManager.PLATFORM_FACEBOOK:
                    actionEvent = "logout_fail_facebook";
                    break;
                case AccountManager.PLATFORM_LINE:
                    actionEvent = "logout_fail_line";
                    break;
            }
            Logger.onEvent("account", actionEvent);
            return;
        }

        switch (event.platform) {
            case AccountManager.PLATFORM_GOOGLE:
                actionEvent = "logout_success_google";
                break;
            case AccountManager.PLATFORM_TWITTER:
                actionEvent = "logout_success_twitter";
                break;
            case AccountManager.PLATFORM_FACEBOOK:
                actionEvent = "logout_success_facebook";
                break;
            case AccountManager.PLATFORM_LINE:
                actionEvent = "logout_success_line";
                break;
        }
        Logger.onEvent("account", actionEvent);

        mView.showLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardAdEvent( RewardAdEvent event) {
        if( mView == null ) {
            return;
        }

        // Events that fail their own validity check are ignored; valid ones set the get-more
        // button to whether an ad is loaded.
        if(!event.isValid()){
            return;
        }

        mView.setGetMoreRewardAdEnabled(event.isLoaded);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadAmountChangeEvent(DownloadAmountChangeEvent event) {
        if (mView == null) {
            return;
        }

        // Invalid change events are dropped, so the row keeps its last count.
        if (!event.isValid()) {
            return;
        }

        mView.setDownloadAmount(event.newAmount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerSleepEvent(MusicPlayerSleepEvent event) {
        // An endTimeInMillis of -1 takes the stop branch: a toast, plus the closed label in the
        // sleep row.
        if (event.endTimeInMillis == -1) {
            ToastUtils.showToast(ResUtils.getString(R.string.Tip_TimeOffMusicStop));
            mView.setSleepEndTime(ResUtils.getString(R.string.Common_Close));

        } else {
            // The shown time comes from the player's stored end time, not from the event; an end
            // time at or before now shows the closed label.
            long endTime = MusicPlayer.getInstance().getSleepEndTimeInMillis();
            // 当前时间大于预设的结束时间
            if (endTime <= System.currentTimeMillis()) {
                mView.setSleepEndTime(ResUtils.getString(R.string.Common_Close));
            } else {
                // The end time is split into local calendar fields; only the hour, minute and
                // second reach the label.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(endTime);
                String endYear = String.valueOf( calendar.get(Calendar.YEAR) );
                String endMonth = String.valueOf( (calendar.get(Calendar.MONTH) + 1) );
                String endDay = String.valueOf( calendar.get(Calendar.DAY_OF_MONTH) );
                String endHour = String.valueOf( calendar.get(Calendar.HOUR_OF_DAY) );
                String endMinute = String.valueOf( calendar.get(Calendar.MINUTE) );
                String endSecond = String.valueOf( calendar.get(Calendar.SECOND) );

                // 补0
                if (Integer.parseInt(endMonth) < 10) {
                    endMonth = "0" + endMonth;
                }
                if (Integer.parseInt(endDay) < 10) {
                    endDay = "0" + endDay;
                }
                if (Integer.parseInt(endHour) < 10) {
                    endHour = "0" + endHour;
                }
                if (Integer.parseInt(endMinute) < 10) {
                    endMinute = "0" + endMinute;
                }
                if (Integer.parseInt(endSecond) < 10) {
                    endSecond = "0" + endSecond;
                }

                // With the zero padding above, an end at 9:05:07 becomes "09:05:07", which is then
                // formatted into the Setting_MusicWillPauseAt text.
                String timeStr = endHour + ":" + endMinute + ":" + endSecond;

                mView.setSleepEndTime(String.format(ResUtils.getString(R.string.Setting_MusicWillPauseAt), timeStr));
            }
        }
    }

}
