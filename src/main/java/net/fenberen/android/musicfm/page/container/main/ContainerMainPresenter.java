/*
 * Presenter for ContainerMainActivity, tied to its lifecycle. onStart refreshes ads, checks for
 * upgrades and prompts, and subscribes to music-player events. onStop unsubscribes, may preload a
 * hot-start interstitial and submits the push token. Every resume after the first decides whether
 * to show that preloaded ad or just close the splash the activity raised on pause. Push extras set
 * mStartFromPushFlag and call the view's checkPush, so a push launch skips the interstitial once;
 * mADShowing, driven by the ad listener, blocks a second one while an ad is up.
 */
package net.fenberen.android.musicfm.page.container.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.umeng.analytics.MobclickAgent;
import com.yatatsu.autobundle.AutoBundleField;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseApplication;
import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerModeChange;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerModeChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.error.MusicPlayerErrorEvent;
import net.fenberen.android.lib_core.module.prompt.PromptManager;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.module.upgrade.IUpgradeListener;
import net.fenberen.android.lib_core.module.upgrade.UpgradeManager;
import net.fenberen.android.lib_core.module.upgrade.bean.Upgrade;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.ToastUtils;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.App;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.admob.AdMobInterstitialAd;
import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.api.setting.SettingAPI;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.helper.LanguageHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ContainerMainPresenter extends BasePresenter<ContainerMainView> {

    /**
     * Hot-start ad requested in onStop and offered on the next resume; each new request destroys
     * and replaces it.
     */
    private IInterstitialAd mInterstitialAd;
    /**
     * The first resume is the cold start: it only clears this flag, neither showing an ad nor
     * closing the splash.
     */
    private boolean mIsFirstResume = true;
    /**
     * True from onAdShown until onAdClosed or onError.
     */
    private boolean mADShowing = false;
    /**
     * Set when extras carry a push URL and cleared at the end of every non-first resume, so it
     * suppresses exactly one interstitial.
     */
    private boolean mStartFromPushFlag = false;

    /**
     * Optional: ContainerMainPresenterAutoBundle reads and writes it under the key "mPushOpenUrl";
     * it stays null when absent.
     */
    @AutoBundleField( required = false )
    String mPushOpenUrl = null;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Reapplies the saved language setting to this presenter's context.
        LanguageHelper.updateContextLanguage( mContext, SettingAPI.getLanguage() );

        MusicPlayer.getInstance().cancelSleep();
    }

    @Override
    protected void onExtras( @NonNull final Bundle bundle ) {
        if ( mView != null ) {
            // Launch extras are handled after 1000 ms rather than at once, and mView is checked
            // again because the view may be gone by then.
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    if ( mView != null ) {
                        String pushOpenUrl = bundle.getString( "PushOpenUrl" );
                        if ( pushOpenUrl != null && !pushOpenUrl.isEmpty() ) {
                            mStartFromPushFlag = true;
                            mView.checkPush( bundle );
                        }
                    }
                }
            }, 1000 );
        }
    }

    @Override
    protected void onNewExtras( @NonNull Bundle bundle ) {
        // Extras from a new intent are handled at once, with the same non-empty push URL check as
        // onExtras.
        if ( mView != null ) {
            String pushOpenUrl = bundle.getString( "PushOpenUrl" );
            if ( pushOpenUrl != null && !pushOpenUrl.isEmpty() ) {
                mStartFromPushFlag = true;
                mView.checkPush( bundle );
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        tryRefreshAd();
        tryUpgrade();
        tryPrompt();
        // Registered here and unregistered in onStop, so player toasts only appear while the
        // screen is started.
        EventManager.registerMusicPlayerEvent( this );
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart( mTag );
        MobclickAgent.onResume( mContext );
        ADManager.getInstance().onRewardedVideoAdResume( mContext );
        ADManager.getInstance().onHotStartInterstitialAdResume();

        // Example: cold start, first resume, flag cleared. The user leaves, onStop preloads an ad,
        // and the user returns. If the ad may be shown, none is showing, the launch was not from a
        // push and the ad is loaded, it is shown. In every other case, such as a push launch, the
        // splash is simply closed.
        if ( mIsFirstResume ) {
            mIsFirstResume = false;
        } else {
            // 如果能显示AD, 且当前没有AD正在等待显示且不是从Push启动, 则展示插屏广告
            if ( ADManager.getInstance().canShowHotStartInterstitialAd() && !mADShowing && !mStartFromPushFlag ) {
                // mInterstitialAd is null if onStop did not request one, so the ad is shown only
                // when it is set and loaded.
                if ( mInterstitialAd != null && mInterstitialAd.isLoaded() ) {
                    mView.showInterstitialAd( mInterstitialAd );
                } else {
                    mView.closeSplash();
                }
            } else {
                mView.closeSplash();
            }
            mStartFromPushFlag = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd( mTag );
        MobclickAgent.onPause( mContext );
        ADManager.getInstance().onRewardedVideoAdPause( mContext );
        ADManager.getInstance().onHotStartInterstitialAdPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventManager.unregisterMusicPlayerEvent( this );
        ToastUtils.cancel();
        // Preloaded with showAfterLoaded false, so the ad waits for the next onResume instead of
        // appearing in the background.
        if ( ADManager.getInstance().canLoadHotStartInterstitialAd() ) {
            requestHotStartAD( false );
        }
        submitPushToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 标记需要重新初始化
        BaseApplication app = Framework.getApp();
        // Only an App instance gets the flag; any other application type is skipped.
        if ( app instanceof App ) {
            ( (App) app ).needReInit = true;
        }
        ADManager.getInstance().onRewardedVideoAdDestroy( mContext );
        MusicPlayerProxy.getInstance( Song.class ).hideNotification();
        ToastUtils.cancel();
        if ( mInterstitialAd != null ) {
            mInterstitialAd.destroy();
        }
    }

    private void tryRefreshAd() {
        ADManager.getInstance().reload();
        ADManager.getInstance().tryRefreshSearchListAd( mContext );
        ADManager.getInstance().tryRefreshRankDetailListAd( mContext );
        ADManager.getInstance().tryRefreshDiscoverListListAd( mContext );
        ADManager.getInstance().tryRefreshMyMusicListAd( mContext );
        ADManager.getInstance().tryRefreshOnlineListListAd( mContext );
        ADManager.getInstance().tryRefreshRankListAd( mContext );
        ADManager.getInstance().tryRefreshTopArtistListAd( mContext );
        ADManager.getInstance().tryRefreshRewardedVideoAd();
    }

    private void tryUpgrade() {
        UpgradeManager.getInstance().checkUpdate( (Activity) mContext, new IUpgradeListener() {
            @Override
            public void hasNewUpdate( Upgrade upgrade ) {
            }
        });
    }

    private void tryPrompt() {
        PromptManager.getInstance().loadPrompt( (Activity) mContext );
    }

    private void requestHotStartAD( final boolean showAfterLoaded ) {
        // The previous ad is destroyed before it is replaced, so at most one hot-start ad is
        // alive.
        if ( mInterstitialAd != null ) {
            mInterstitialAd.destroy();
        }
        mInterstitialAd = ADManager.getInstance().getHotStartInterstitialAd( mContext );
        mInterstitialAd.setAdListener( new IAdListener() {
            @Override
            public void onAdLoaded() {
                Timber.d( "onAdLoaded" );
                if ( mView == null ) {
                    return;
                }
                // 上次显示的时间
                ADManager.getInstance().refreshSplashShowTime();
                // Requests from onStop pass false, so a load there only refreshes the show time;
                // true would show the ad as soon as it loads.
                if ( showAfterLoaded && mInterstitialAd != null ) {
                    mView.showInterstitialAd( mInterstitialAd );
                }
                if ( mInterstitialAd instanceof AdMobInterstitialAd ) {
                    ST.onEvent( "admob_splash_ad", "loaded" );
                }
            }

            @Override
            public void onAdClosed() {
                // Closing or failing both clear the showing flag and undo the mute set before
                // loading.
                mADShowing = false;
                Timber.d( "onAdClosed" );
                ADManager.getInstance().setMuted( false );
            }

            @Override
            public void onError( int errorCode ) {
                mADShowing = false;
                Timber.d( "onError %d", errorCode );
                ADManager.getInstance().setMuted( false );
            }

            @Override
            public void onAdShown() {
                mADShowing = true;
                Timber.d( "onAdShown" );
                if ( mInterstitialAd instanceof AdMobInterstitialAd ) {
                    ST.onEvent( "admob_splash_ad", "show" );
                }

                if ( mView != null ) {
                    mView.onAdsShown();
                }
            }
        });
        // Muted before the load starts; onAdClosed and onError unmute.
        ADManager.getInstance().setMuted( true );
        mInterstitialAd.loadAd();
        if ( mInterstitialAd instanceof AdMobInterstitialAd ) {
            ST.onEvent( "admob_splash_ad", "load" );
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onMusicPlayerErrorEvent( MusicPlayerErrorEvent event ) {
        // A timeout shows the load-timeout tip. START_WHEN_NOT_PREPARED falls through and shares
        // the "unavailable" toast with DATA_EXCEPTION, and other errors are silent.
        switch ( event.mError ) {
            case TIMED_OUT:
                // 播放加载超时
                ToastUtils.showToast( ResUtils.getString( R.string.Tip_MusicLoadTimeOut ) );
                break;
            case START_WHEN_NOT_PREPARED:
                // 未准备好时开始播放
            case DATA_EXCEPTION:
                ToastUtils.showToast( ResUtils.getString( R.string.Common_Unavailable ) );
                break;
            default:
                break;
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onMusicPlayerModeChangeEvent( MusicPlayerModeChangeEvent event ) {
        PlayerModeChange change = event.change;
        // Each of the three loop and shuffle modes shows its own warning toast; any other mode
        // shows nothing.
        switch ( change.newMode ) {
            case LOOP_All:
                WarningToast.showToast( ResUtils.getString( R.string.Tip_SequentialModeActivated ) );

                break;
            case LOOP_SINGLE:
                WarningToast.showToast( ResUtils.getString( R.string.Tip_SingleLoopActivated ) );
                break;
            case RANDOM:
                WarningToast.showToast( ResUtils.getString( R.string.Tip_ShuffleModeActivated ) );
                break;
            default:
                break;
        }
    }

    private void submitPushToken() {
        try {
            Timber.tag( "submitPushToken" ).d( "START" );
            // The lookup is asynchronous and the token is posted only on success; a failed task
            // produces nothing here, and only exceptions thrown while starting the lookup are
            // caught.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener( new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess( InstanceIdResult instanceIdResult ) {
                    String refreshedToken = instanceIdResult.getToken();
                    Timber.tag( "submitPushToken" ).d( "PushToken : " + refreshedToken );
                    // The token is submitted on every onStop.
                    FMHttpAPI.requestPushTokenSubmit( "/myfm/push/token/submit/", refreshedToken, null );
                }
            } );
        } catch ( Exception e ) {
            Timber.e( e );
            Timber.tag( "submitPushToken" ).d( "Catch Exception : " + e );
        }
    }
}
