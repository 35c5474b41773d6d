/*
 * Decides when the splash leaves for the main screen by racing a 3000 ms navigation timer against
 * an interstitial ad requested after a random delay. Both steps are messages on a NavigateHandler
 * that holds the presenter weakly. MSG_GOTO_MAIN navigates only if no ad has loaded. The ad
 * listener cancels that timer and then either shows the ad or navigates at once. The mNavigated
 * and mADShown flags coordinate these paths. onStop cancels the pending navigation and marks it
 * interrupted, and onStart then re-posts it with no delay.
 */
package net.fenberen.android.musicfm.page.container.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.Random;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseApplication;
import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.config.server.ServerConfig;
import net.fenberen.android.lib_core.module.network.http.cookie.MMCookieManager;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.App;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.admob.AdMobInterstitialAd;
import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;
import net.fenberen.android.musicfm.config.OptConfigManager;

import timber.log.Timber;

public class ContainerSplashPresenter extends BasePresenter<ContainerSplashView> {

    private static final int MSG_GOTO_MAIN                  = 0;
    private static final int MSG_REQUEST_AD                 = 1;

    /**
     * Set only when the timer fires with no ad loaded; onError and onAdLoaded check it to avoid
     * navigating or showing the ad a second time.
     */
    private volatile boolean mNavigated                     = false;    // MainActivity 启动后的状态
    /**
     * Set by onStop and onDestroy, and consumed by onStart to restart navigation.
     */
    private volatile boolean mIsInterrupted                 = false;    // 中断跳转状态
    /**
     * Created with the presenter, so the Handler uses the looper of the thread that constructs the
     * presenter.
     */
    private NavigateHandler  mNavigateHandler               = new NavigateHandler(this);
    /**
     * Set in onAdLoaded, that is, when the ad has loaded. It blocks both the timed navigation and
     * any further ad request.
     */
    private volatile boolean mADShown                       = false;

    /**
     * Created in requestAD and destroyed in onDestroy.
     */
    private IInterstitialAd  mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preLoadBlurBackground();
        // 请求配置数据
        OptConfigManager.getInstance().requestOptConfig();
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // 刷新服务端 Cookie
        MMCookieManager.refreshCookie();
        // 请求 UDID
        ServerConfig.requestUDID();
        // Resets the flag each time the view is created, so a new cycle can navigate by timer.
        mADShown = false;
        // The ad request fires at 300 to 799 ms, which leaves roughly 2.2 to 2.7 s for the ad to
        // load before the 3000 ms timer below.
        requestAdDelay();
        // 进入广告请求和主界面的入口逻辑
        navigateToMain(3000L);

        BaseApplication baseApplication = Framework.getApp();
        if (baseApplication instanceof App) {
            App app = (App) baseApplication;
            // One-time re-initialisation: reloads the config and forces an ad reload, then clears
            // the flag so it does not repeat.
            if (app.needReInit) {
                // 请求配置数据
                OptConfigManager.getInstance().requestOptConfig();
                ADManager.getInstance().forceReload();
                app.needReInit = false;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Does nothing on the first start because mIsInterrupted is still false. It acts only
        // after onStop.
        continueToMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mTag);
        MobclickAgent.onResume(mContext);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mTag);
        MobclickAgent.onPause(mContext);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground cancels the pending navigation, so the main screen is not opened
        // while the app is in the background.
        interruptToMain();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        interruptToMain();
    }


    private void preLoadBlurBackground() {
        // Warms the bitmap cache with a blurred copy of the default profile image, resized to
        // 480x480. FULL_FETCH allows the request to go through every pipeline level.
        Fresco.getImagePipeline().prefetchToBitmapCache(
                ImageRequestBuilder.newBuilderWithSource(UriUtil.getUriForResourceId(R.drawable.default_mine_profile))
                        .setResizeOptions(new ResizeOptions(480, 480))
                        .setPostprocessor(new BlurPostprocessor(mContext, 51))
                        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                        .build(),
                null);
    }

    public void requestAD() {
        // With no context no ad is requested, and the timer alone decides navigation.
        if (mContext == null) return;
        mInterstitialAd = ADManager.getInstance().getInterstitialAd(mContext);
        mInterstitialAd.setAdListener(new IAdListener() {
            @Override
            public void onError(int errorCode) {
                Timber.d("onError %d", errorCode);

                // An error after the timer has already navigated is ignored. Otherwise the timer
                // is cancelled and the splash leaves at once.
                if (mView == null || mNavigated) {
                    return;
                }

                // 移除延迟跳转的消息
                if (mNavigateHandler != null) {
                    mNavigateHandler.removeMessages(MSG_GOTO_MAIN);
                }
                // 加载出错，开始跳转
                mView.startMain();
            }

            @Override
            public void onAdLoaded() {
                Timber.d("onAdLoaded");

                if (mView == null) {
                    return;
                }

                // From here the timer can no longer navigate, so leaving depends on onAdClosed or
                // a later onError.
                mADShown = true;

                // 取消延迟跳转
                if (mNavigateHandler != null) {
                    mNavigateHandler.removeMessages(MSG_GOTO_MAIN);
                }

                // 广告加载完毕，跳转未触发，显示广告
                if (!mNavigated) {
                    Timber.d("onAdLoaded to show");
                    mView.showInterstitialAd(mInterstitialAd);
                }

                // 汇报广告加载完成
                if (mInterstitialAd instanceof AdMobInterstitialAd) {
                    ST.onEvent("admob_cold_interstitial_ad", "loaded");
                }
            }

            @Override
            public void onAdShown() {
                Timber.d("onAdShown");

                if (mView == null) return;

                // 汇报广告展示
                if (mInterstitialAd instanceof AdMobInterstitialAd) {
                    ST.onEvent("admob_cold_interstitial_ad", "show");
                }

                // 广告展示后通知 View
                mView.onAdsShown();
            }

            @Override
            public void onAdClosed() {
                Timber.d("onAdClosed");

                if (mView == null) return;

                // 广告展示完毕，通知 View 跳转到首页
                if (mNavigateHandler != null) {
                    mNavigateHandler.removeMessages(MSG_GOTO_MAIN);
                }
                // The timer is cancelled first so that a pending MSG_GOTO_MAIN cannot call
                // startMain a second time.
                mView.startMainByAd();
            }
        });

        // 汇报广告请求
        if (mInterstitialAd instanceof AdMobInterstitialAd) {
            ST.onEvent("admob_cold_interstitial_ad", "load");
        }

        // 开始加载广告
        mInterstitialAd.loadAd();
    }

    private void navigateToMain(long delay) {
        // 到达跳转时间，进入主页
        mNavigateHandler.sendEmptyMessageDelayed(MSG_GOTO_MAIN, delay);
    }

    private void interruptToMain() {
        // 中断跳转
        if (mNavigateHandler != null) {
            mNavigateHandler.removeMessages(MSG_GOTO_MAIN);
        }
        mIsInterrupted = true;
    }

    private void continueToMain() {
        // 中断跳转后前台切换，继续跳转
        if (mIsInterrupted) {
            mIsInterrupted = false;
            // Example: the user goes home at 1 s, which cancels the 3 s timer. On return,
            // navigation is posted with zero delay and goes ahead at once unless an ad has loaded.
            navigateToMain(0);
        }
    }

    private void requestAdDelay() {
        // nextInt(500) returns 0 to 499, so the delay ranges from 300 to 799 ms.
        int delayMs = new Random().nextInt(500) + 300;    // 随机延迟 300 ~ 799ms
        if (mNavigateHandler != null) {
            mNavigateHandler.sendEmptyMessageDelayed(MSG_REQUEST_AD, delayMs);
        }
    }

    private static class NavigateHandler extends Handler {
        private WeakReference<ContainerSplashPresenter> mPresenterReference;

        public NavigateHandler(ContainerSplashPresenter presenter) {
            mPresenterReference = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the presenter has been garbage-collected, both messages do nothing.
            ContainerSplashPresenter presenter = mPresenterReference.get();
            switch (msg.what) {
                case MSG_GOTO_MAIN:
                    if (presenter != null) {
                        // 到达跳转时间，广告未展示，开始跳转主界面
                        if (!presenter.mADShown) {
                            presenter.mNavigated = true;
                            if (presenter.mView != null) {
                                // Drops any pending ad request so that no ad loads after the
                                // splash has navigated away.
                                removeMessages(MSG_REQUEST_AD);
                                presenter.mView.startMain();
                            }
                        }
                    }
                    break;
                case MSG_REQUEST_AD:
                    // No request is made once an ad has already loaded.
                    if (presenter != null && !presenter.mADShown) {
                        presenter.requestAD();
                    }
                    break;
            }
        }
    }

}
