/*
 * Exercises the main container activity. It covers the banner ad and back-to-home, the warm-start
 * interstitial gated by the ad strategy's back_min_interval, push token submission on stop, and
 * push URLs that open detail pages at launch and through a new intent. launchWithBackMinInterval
 * rewrites the stored "AdConfig" JSON before launching, so the activity starts on the altered
 * strategy. top finds the visible page, so a test can tell which fragment a URL opened.
 */
package net.fenberen.android.musicfm.page.container.main;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.bean.AdvertiseStrategy;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.playlist.detail.PlaylistDetailFragment;
import net.fenberen.android.musicfm.page.child.rank.detail.RankDetailFragment;
import net.fenberen.android.musicfm.page.root.main.RootMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import stubserver.MusicServer;

import static net.fenberen.android.musicfm.advertise.ADManagerTest.applyAdStrategy;
import static net.fenberen.android.musicfm.host.Ui.field;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main container, warm-start interstitial, push token, push extras. */
@RunWith(RobolectricTestRunner.class)
public class ContainerMainActivityTest {

    /** The page on top of the main activity's pages. */
    public static Fragment top(ContainerMainActivity main) {
        // Scans from the last fragment to the first, because later additions sit above earlier
        // ones. For example, with [RootMainFragment hidden, RankDetailFragment shown] it returns
        // RankDetailFragment. It returns null when every page is hidden or not added.
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).isAdded() && !pages.get(i).isHidden()) {
                return pages.get(i);
            }
        }
        return null;
    }

    @Test
    public void mainShowsBannerKeepsMusicVolumeAndBackGoesHome() {
        ContainerMainActivity main = AppHost.start();

        ViewGroup adLayout = main.findViewById(R.id.layout_ad);
        // The banner's AdView is the first child of the ad layout, and the nonzero size of its
        // "Ad" text shows it was laid out.
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
        View banner = Screen.textView(adLayout, "Ad");
        assertTrue(banner.getWidth() > 0 && banner.getHeight() > 0);
        assertNotNull(main.findFragment(RootMainFragment.class));
        // Setting the music stream makes the hardware volume keys change music volume while this
        // activity is in front.
        assertEquals(AudioManager.STREAM_MUSIC, main.getVolumeControlStream());
        main.onBackPressed();
        // Back launches the home screen instead of finishing, so the activity stays alive, which
        // the next line confirms.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    /** Starts the app on the server's ad strategy with no refresh interval and the given back_min_interval. */
    private static ActivityController<ContainerMainActivity> launchWithBackMinInterval(int seconds) {
        // applyAdStrategy stores the server's strategy first. The stored JSON is then read, edited
        // and written back under the same key, so the launch below reads the edited values.
        applyAdStrategy();
        AdvertiseStrategy strategy = JacksonUtils.readValue(Preference.getString("AdConfig", null), AdvertiseStrategy.class);
        strategy.adSplashConfig.backMinInterval = seconds;
        // A minimum refresh interval of 0 keeps the refresh interval from holding back the load
        // these tests expect at stop.
        strategy.adSplashConfig.sdk.minRefreshInterval = 0;
        Preference.putString("AdConfig", JacksonUtils.writeValueAsString(strategy));
        // A null extras bundle launches main as a plain start with no push data.
        return AppHost.launch(null);
    }

    // the interstitial preloaded at stop has loaded, but the app is back within back_min_interval: no ad
    @Test
    public void warmStartTooSoonShowsNoAdAndClosesOverlay() {
        // 60 s is far longer than the test runs, so the return below always falls inside
        // back_min_interval.
        ActivityController<ContainerMainActivity> main = launchWithBackMinInterval(60);
        View overlay = main.get().findViewById(R.id.layout_splash);

        main.pause();
        // The splash overlay already covers the page on pause, before stop.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        main.stop();
        AppHost.idle(1_000);   // the ad loads while the app is away
        // field reads the presenter's private members by reflection, to reach the interstitial it
        // preloaded at stop.
        IInterstitialAd preloaded = field(field(main.get(), "mPresenter"), "mInterstitialAd");
        assertTrue(preloaded.isLoaded());
        main.restart().resume();
        AppHost.idle(200);
        // A loaded ad is still not shown, because the interval has not passed. The overlay is
        // hidden again instead.
        assertNull(AppHost.shownAd());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    // a strategy that lets a warm start show its ad at once: the interstitial preloaded at stop shows on return
    @Test
    public void warmStartShowsPreloadedInterstitialOverTheSplash() throws InterruptedException {
        // With an interval of 0, any absence is long enough for a warm start to show its ad.
        ActivityController<ContainerMainActivity> main = launchWithBackMinInterval(0);

        main.pause().stop();
        AppHost.idle(1_000);   // the ad loads while the app is away
        Thread.sleep(1_100);   // away for longer than back_min_interval, in whole seconds
        main.restart().resume();
        // The ad dialog is already showing right after resume, before any idling.
        Dialog ad = AppHost.shownAd();
        assertNotNull(ad);
        AppHost.idle(200);
        // The ad's "Ad" text has a height once the dialog's window is laid out. The splash overlay
        // under it is hidden.
        assertTrue(Screen.textView(ad.getWindow().getDecorView(), "Ad").getHeight() > 0);
        assertEquals(View.GONE, main.get().findViewById(R.id.layout_splash).getVisibility());
        assertTrue(AppHost.closeAd());
    }

    @Test
    public void stopSubmitsPushToken() {
        ActivityController<ContainerMainActivity> main = AppHost.launch(null);
        // Reflection reaches into MusicServer's store to read the push tokens it has received,
        // keyed as the next lines use them.
        Map<?, ?> tokens = (Map<?, ?>) field(field(MusicServer.start(), "mStore"), "mPushTokens");

        main.pause().stop();
        // The token is stored under the device's UDID preference, which is also the key checked on
        // the server side.
        String udid = Preference.getString("UDID", "");
        // Submission is asynchronous, so the test polls for up to 10 s rather than checking at
        // once.
        assertTrue(AppHost.waitFor(() -> tokens.containsKey(udid), 10_000));
    }

    @Test
    public void pushOpenUrlOpensItsPage() {
        Bundle push = new Bundle();
        push.putString("PushOpenUrl", "local://detail.rank?rank_id=1&title=Top%2010");
        ActivityController<ContainerMainActivity> main = AppHost.launch(push);
        assertTrue(top(main.get()) instanceof RankDetailFragment);
        assertShows(main.get(), "Top 10", "Morning Light");

        main.newIntent(new Intent().putExtra("PushOpenUrl", "musicfm://detail.playlist?id=101"));
        // Idling lets the fragment transaction started by the new intent complete before top reads
        // the stack.
        AppHost.idle(300);
        assertTrue(top(main.get()) instanceof PlaylistDetailFragment);
        assertShows(main.get(), "Happy Mornings");
    }
}
