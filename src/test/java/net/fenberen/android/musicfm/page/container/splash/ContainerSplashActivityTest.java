/*
 * Checks the launcher splash's rules apart from the plain timed start. It finishes at once when it
 * is not the task root, and back sends the user home and holds the start until return. An
 * interstitial holds the start until it is closed, and an ad error opens main at once. splash()
 * prepares the host and builds the controller without creating the activity, so a test can set
 * shadow state before setup. started reports the class of the next activity the splash started, or
 * null.
 */
package net.fenberen.android.musicfm.page.container.splash;

import android.content.Intent;
import android.view.View;

import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.App;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static net.fenberen.android.musicfm.advertise.ADManagerTest.applyAdStrategy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash's rules besides the plain timed start (StartAppTest). */
@RunWith(RobolectricTestRunner.class)
public class ContainerSplashActivityTest {

    private static ActivityController<ContainerSplashActivity> splash() {
        // prepare runs before the build, so the application is ready when the activity is created.
        AppHost.prepare();
        return Robolectric.buildActivity(ContainerSplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(AppHost.app(), ContainerSplashActivity.class));
    }

    /**
     * Consumes the next started intent and returns its class name, or null when nothing was
     * started.
     */
    private static String started(ContainerSplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashNotTaskRootFinishesAtOnce() {
        ActivityController<ContainerSplashActivity> splash = splash();
        // This must come before setup, because setup runs the create step where the splash checks
        // whether it is the task root.
        shadowOf(splash.get()).setIsTaskRoot(false);
        splash.setup();

        assertTrue(splash.get().isFinishing());
        // Four seconds pass the 3 s timed start, and still nothing is started, so the early finish
        // also cancelled the start.
        AppHost.idle(4_000);
        assertNull(started(splash.get()));
    }

    @Test
    public void backGoesHomeAndMainOpensWhenReturning() {
        ActivityController<ContainerSplashActivity> splash = splash().setup();
        splash.get().onBackPressed();
        // Back starts the home screen rather than finishing the splash.
        assertTrue(shadowOf(splash.get()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        splash.pause().stop();
        // While the splash is stopped, the full 4 s passes without main being started.
        AppHost.idle(4_000);
        assertNull(started(splash.get()));
        splash.restart().resume();
        AppHost.idle(100);
        assertTrue(AppHost.closeAd());   // its ad came while it was away; main opens when the ad is closed
        assertEquals(ContainerMainActivity.class.getName(), started(splash.get()));
    }

    @Test
    public void interstitialShowsAndMainOpensWhenClosed() {
        // Storing the ad strategy before setup gives the splash an interstitial to load.
        applyAdStrategy();
        ContainerSplashActivity splash = splash().setup().get();
        // The interstitial dialog appears within 2 s, and its "Ad" view is laid out with a nonzero
        // size.
        assertTrue(AppHost.waitFor(() -> AppHost.shownAd() != null, 2_000));
        View ad = Screen.textView(AppHost.shownAd().getWindow().getDecorView(), "Ad");
        assertTrue(ad.getWidth() > 0 && ad.getHeight() > 0);

        AppHost.idle(3_000);   // the timed start gives way to the ad
        assertNull(started(splash));
        assertTrue(AppHost.closeAd());
        // Closing the ad is what starts main, and the splash finishes right after.
        assertEquals(ContainerMainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adErrorOpensMainAtOnce() {
        // a strategy whose interstitial has no unit: the ad reports no fill; the timed start would come only at 3 s
        Preference.putString("AdConfig", "{\"interstitial\":{\"sdk\":{\"source_type\":5,\"source_info\":{\"admob\":"
                + "{\"id\":\"\",\"check_id\":\"82744EDDD31B60D04923CB81498FD015\"}}}}}");
        ((App) AppHost.app()).needReInit = true;
        // Setup comes after the strategy is stored and the re-init flag is set, so the app reads
        // the broken strategy on this start.
        ContainerSplashActivity splash = splash().setup().get();
        // The one-element array lets the lambda keep the class name it saw, since a lambda can
        // only capture effectively final locals.
        String[] next = new String[1];
        // The 2,500 ms limit is below the 3 s timed start, so main opening in time shows the ad
        // error path opened it, not the timer.
        assertTrue(AppHost.waitFor(() -> (next[0] = started(splash)) != null, 2_500));
        assertEquals(ContainerMainActivity.class.getName(), next[0]);
        assertTrue(splash.isFinishing());
        assertNull(AppHost.shownAd());
        // ADManager lives as long as the JVM: the next test's app starts without this strategy
        Preference.putString("AdConfig", "{}");
        // After the empty strategy is stored, forceReload makes the long-lived ADManager drop the
        // broken one.
        ADManager.getInstance().forceReload();
    }
}
