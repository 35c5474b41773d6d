/*
 * Hosts the app's root fragment under a full-screen splash layer, and carries out what
 * ContainerMainPresenter decides about that splash and about push extras. On a fresh start
 * bindViews installs the root fragment, and initViews attaches a banner ad. onPause raises the
 * splash so content is covered when the user returns. The presenter's next resume then either
 * shows an interstitial through showInterstitialAd, after which onAdsShown drops the splash, or
 * calls closeSplash. onDestroy stops the Song music player's playback and notification and clears
 * pending handler work.
 */
package net.fenberen.android.musicfm.page.container.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.fenberen.android.lib_core.base.BaseActivity;
import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.lib_core.module.share.ShareManager;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.AppUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IAdView;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.helper.LanguageHelper;
import net.fenberen.android.musicfm.helper.SchemaHelper;
import net.fenberen.android.musicfm.page.root.main.RootMainFragment;

import timber.log.Timber;

/**
 * 主Activity
 */
public class ContainerMainActivity extends BaseActivity<ContainerMainPresenter> implements ContainerMainView {

    /**
     * Host view that a shown interstitial is attached to.
     */
    @BindView( R.id.layout_root )
    ViewGroup mRootLayout;
    /**
     * Splash overlay: VISIBLE covers the content, GONE reveals it; toggled by onPause,
     * showInterstitialAd, onAdsShown and closeSplash.
     */
    @BindView( R.id.layout_splash )
    ViewGroup mSplashLayout;

    /**
     * Banner ad built in initAdView and resumed, paused and destroyed along with this activity.
     */
    private IAdView mAdView;

    /**
     * Runs the delayed splash close; its pending callbacks are removed in onDestroy.
     */
    private Handler mHandler = new Handler();

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState ) {
        // Both onCreate overloads set the flag before calling super, so it is already set when the
        // base class's creation code runs.
        setSkipSaveInstanceState( true );
        super.onCreate( savedInstanceState, persistentState );
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        setSkipSaveInstanceState( true );
        super.onCreate( savedInstanceState );
    }

    @Override
    protected ContainerMainPresenter createPresenter( Bundle savedInstanceState ) {
        return new ContainerMainPresenter();
    }

    @Override
    protected int createContentView( Bundle savedInstanceState ) {
        return R.layout.container_main;
    }

    @Override
    protected void bindViews( Bundle savedInstanceState ) {
        // Only on a fresh start, meaning a null or empty saved state, is the list of existing
        // fragments cleared and the root fragment loaded; a non-empty saved state skips both.
        if ( savedInstanceState == null || savedInstanceState.isEmpty() ) {
            FragmentManager manager = getSupportFragmentManager();
            if ( manager != null && manager.getFragments() != null ) {
                manager.getFragments().clear();
            }
            loadRootFragment( R.id.root_main, FragmentHelper.newRootMainFragment() );
        }
    }


    @Override
    protected void bindListeners( Bundle savedInstanceState ) {
    }

    @Override
    protected void initViews( Bundle savedInstanceState ) {
        super.initViews( savedInstanceState );
        initAdView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the resume time in milliseconds under the LauncherTrace tag.
        Timber.tag( "LauncherTrace" ).i( "MainActivity onResume at %d", System.currentTimeMillis() );
        if ( mAdView != null ) {
            mAdView.resume();
        }
        // While this screen is in front, the hardware volume keys adjust the music stream even
        // when nothing is playing; onPause restores the default.
        setVolumeControlStream( AudioManager.STREAM_MUSIC );
    }

    @Override
    public void onPause() {
        setVolumeControlStream( AudioManager.USE_DEFAULT_STREAM_TYPE );
        if ( mAdView != null ) {
            mAdView.pause();
        }
        // Covers the content while the app is away, so on return nothing shows until the presenter
        // either displays the interstitial or calls closeSplash.
        if ( mSplashLayout != null ) {
            mSplashLayout.setVisibility( View.VISIBLE );
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if ( mAdView != null ) {
            mAdView.destroy();
        }
        // The player is shared through MusicPlayerProxy keyed by Song. Here it is paused, detached
        // from any player port and has its notification hidden before the activity goes.
        MusicPlayerProxy.getInstance( Song.class ).pause();
        MusicPlayerProxy.getInstance( Song.class ).setPlayerPort( null );
        MusicPlayerProxy.getInstance( Song.class ).hideNotification();
        super.onDestroy();
        // Drops a splash-close runnable still waiting from onAdsShown, so it does not fire after
        // destroy.
        mHandler.removeCallbacksAndMessages( null );
    }

    @Override
    protected void attachBaseContext( Context base ) {
        super.attachBaseContext( LanguageHelper.attachBaseContext( base ) );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Forwards results so that account-login and share flows started from this activity
        // receive their callbacks.
        AccountManager.getInstance().onActivityResult( requestCode, resultCode, data );
        ShareManager.getInstance().onActivityResult( requestCode, resultCode, data );
    }

    @Override
    public void showInterstitialAd( IInterstitialAd interstitialAd ) {
        // With no ad the splash is left as it is.
        if ( interstitialAd == null ) {
            return;
        }
        // The splash is raised first so that the content stays hidden behind the ad until
        // onAdsShown removes the splash.
        mSplashLayout.setVisibility( View.VISIBLE );
        interstitialAd.show( mRootLayout );
    }

    @Override
    public void onAdsShown() {
        if ( mSplashLayout != null ) {
            // 延迟关闭SplashLayout
            mHandler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    // The check is repeated inside the runnable because the activity may have
                    // started finishing during the 100 ms wait.
                    if ( mSplashLayout != null && !isFinishing() ) {
                        mSplashLayout.setVisibility( View.GONE );
                    }
                }
            }, 100 );
        }
    }

    @Override
    public void closeSplash() {
        if ( mSplashLayout != null && !isFinishing() ) {
            mSplashLayout.setVisibility( View.GONE );
        }
    }

    @Override
    public void checkPush( Bundle bundle ) {
        // Exceptions, including a null bundle, are logged rather than thrown.
        try {
            Timber.d( "PushBundle : " + bundle );
            String pushOpenUrl = bundle.getString( "PushOpenUrl" );
            Timber.d( "PushOpenUrl : " + pushOpenUrl );
            
            // A URL is opened only if it is non-empty and the root fragment is found. The
            // "apns"/"open" event below is recorded whenever no exception occurs, even if nothing
            // is opened.
            if ( pushOpenUrl != null && !pushOpenUrl.isEmpty() ) {
                BaseFragment rootMainFragment = findFragment( RootMainFragment.class );
                if ( rootMainFragment != null ) {
                    SchemaHelper.startFromOpenUrl( rootMainFragment, pushOpenUrl );
                }
            }
            ST.onEvent( "apns", "open" );

        } catch ( Exception e ) {
            Timber.e( e );
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置无切换动画
        return new FragmentAnimator( R.anim.no_anim, R.anim.no_anim, R.anim.no_anim, R.anim.pop_exit_no_anim );
    }

    @Override
    public void onBackPressedSupport() {
        // 手动回退到Launcher
        AppUtils.gotoLauncher( this );
    }

    private void initAdView() {
        // Captured by the listener below to change its background.
        ViewGroup adLayout = findViewById(R.id.layout_ad);

        mAdView = ADManager.getInstance().getBannerView( this );
        mAdView.setAdListener( new IAdListener() {
            @Override
            public void onAdLoaded() {
                // The background turns black when the ad loads or is shown; close and error leave
                // it unchanged.
                adLayout.setBackgroundColor( Color.BLACK );
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onError( int errorCode ) {

            }

            @Override
            public void onAdShown() {
                adLayout.setBackgroundColor( Color.BLACK );
            }
        });
        mAdView.addToLayout( adLayout );
    }
}
