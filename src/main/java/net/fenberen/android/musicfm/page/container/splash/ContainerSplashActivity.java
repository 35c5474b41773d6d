/*
 * Splash screen that shows a root layout while its presenter decides when to open the main screen,
 * either after a timeout or around an interstitial ad. The presenter drives it through the view
 * callbacks. startMain forwards the current intent's extras to the main activity and finishes. The
 * ad callbacks show the ad inside the root layout and turn the backgrounds black. While resumed,
 * volume keys are routed to the music stream, and the base context is wrapped by LanguageHelper.
 */
package net.fenberen.android.musicfm.page.container.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import net.fenberen.android.lib_core.base.BaseActivity;
import net.fenberen.android.lib_core.util.AppUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;
import net.fenberen.android.musicfm.helper.LanguageHelper;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import timber.log.Timber;

public class ContainerSplashActivity extends BaseActivity<ContainerSplashPresenter> implements ContainerSplashView {

    @BindView(R.id.layout_root)
    ViewGroup mRootLayout;

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.container_splash;
    }

    @Override
    protected void startCreate(Bundle savedInstanceState) {
        // When the activity is not the root of its task, it finishes at once with no animation and
        // skips super.startCreate, so it never runs its own splash flow.
        if (!isTaskRoot()) {
            Timber.tag("LauncherTrace").i("SplashActivity startCreate(TaskRoot) at %d", System.currentTimeMillis());
            mAnimType = TYPE_ANIM_NONE;
            finish();
        } else {
            Timber.tag("LauncherTrace").i("SplashActivity startCreate at %d", System.currentTimeMillis());
            super.startCreate(savedInstanceState);
        }
    }

    @Override
    protected ContainerSplashPresenter createPresenter(Bundle savedInstanceState) {
        return new ContainerSplashPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Volume keys change music volume only while the splash is in front; onPause hands control
        // back to the default stream.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void onPause() {
        super.onPause();

        this.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            // Keeps the newest intent so that startMain forwards its extras rather than those of
            // the intent that created the activity.
            setIntent(intent);
        }
    }

    @Override
    public void startMain() {
        Timber.tag("LauncherTrace").i("startMain at %d", System.currentTimeMillis());
        // 从 Intent 中取出原参数
        Bundle bundle = null;
        if (this.getIntent() != null) {
            bundle = this.getIntent().getExtras();
        }

        Intent intent = new Intent(this, ContainerMainActivity.class);
        if (bundle != null) {
            // 传递原参数
            intent.putExtras(bundle);
        }
        startActivity(intent);

        // startMain can be reached from the timer, an ad error or an ad close, so finish is called
        // only if the activity is not already finishing.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onAdsShown() {
        // 广告展示后把窗口和根布局背景设为黑色
        if (mRootLayout != null && getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.black);
            mRootLayout.setBackgroundColor(Color.BLACK);
        }
    }

    @Override
    public void startMainByAd() {
        // 广告关闭，回首页
        startMain();
    }

    @Override
    public void showInterstitialAd(IInterstitialAd adInterface) {
        if (adInterface == null) {
            return;
        }

        // The ad is given the root layout as its container; a null ad is ignored.
        adInterface.show(mRootLayout);
    }

    /**
     * Back calls AppUtils.gotoLauncher instead of the inherited back handling, so back does not
     * simply close the splash.
     */
    @Override
    public void onBackPressedSupport() {
        // 闪屏页退后台的行为是启动 Launcher 页面
        AppUtils.gotoLauncher(this);
    }

    /**
     * The context is wrapped before super so that resources resolve with LanguageHelper's language
     * from the start.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // 设置语言
        super.attachBaseContext(LanguageHelper.attachBaseContext(newBase));
    }
}
