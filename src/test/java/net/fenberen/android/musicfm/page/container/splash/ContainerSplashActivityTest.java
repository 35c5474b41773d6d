package net.fenberen.android.musicfm.page.container.splash;

import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static net.fenberen.android.musicfm.host.Ui.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A2: the splash's rules besides the plain timed start (StartAppTest). */
@RunWith(RobolectricTestRunner.class)
public class ContainerSplashActivityTest {

    private static ActivityController<ContainerSplashActivity> splash() {
        AppHost.prepare();
        return Robolectric.buildActivity(ContainerSplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(AppHost.app(), ContainerSplashActivity.class));
    }

    private static String started(ContainerSplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashNotTaskRootFinishesAtOnce() {
        ActivityController<ContainerSplashActivity> splash = splash();
        shadowOf(splash.get()).setIsTaskRoot(false);
        splash.setup();

        assertTrue(splash.get().isFinishing());
        AppHost.idle(4_000);
        assertNull(started(splash.get()));
    }

    @Test
    public void backGoesHomeAndMainOpensWhenReturning() {
        ActivityController<ContainerSplashActivity> splash = splash().setup();
        splash.get().onBackPressed();
        assertTrue(shadowOf(splash.get()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        splash.pause().stop();
        AppHost.idle(4_000);
        assertNull(started(splash.get()));
        splash.restart().resume();
        AppHost.idle(100);
        assertEquals(ContainerMainActivity.class.getName(), started(splash.get()));
    }

    @Test
    public void adErrorOpensMainAtOnce() {
        ContainerSplashActivity splash = splash().setup().get();
        Object presenter = field(splash, "mPresenter");
        assertTrue(AppHost.waitFor(() -> field(presenter, "mInterstitialAd") != null, 1_000));

        // what AdMob reports when it has no ad; the timed start would come only at 3 s
        InterstitialAd ad = (InterstitialAd) field(field(presenter, "mInterstitialAd"), "mInterstitialAd");
        ad.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals(ContainerMainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }
}
