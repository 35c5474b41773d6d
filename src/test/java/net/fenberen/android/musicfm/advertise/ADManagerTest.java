package net.fenberen.android.musicfm.advertise;

import android.view.ViewGroup;
import android.widget.TextView;

import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.bean.AdvertiseStrategy;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.fenberen.android.musicfm.host.Ui.field;
import static net.fenberen.android.musicfm.host.Ui.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The ad strategy fetched after the device id is saved, and used from the next start on; list ads. */
@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {

    /** A first start fetches and saves the server's ad strategy; the app uses it from its next start on. */
    public static void applyAdStrategy() {
        // over a real network the splash asks ADManager for its interstitial before the device id arrives; the loopback
        // server can answer first, and an ADManager made after the device-id event never hears of it
        ADManager.getInstance();
        AppHost.launch(null).pause().stop().destroy();
        assertTrue(AppHost.waitFor(() -> Preference.getString("AdConfig", null) != null, 5_000));
    }

    @Test
    public void strategySavedAndAppliedOnNextStart() {
        applyAdStrategy();
        AdvertiseStrategy saved = JacksonUtils.readValue(Preference.getString("AdConfig", null), AdvertiseStrategy.class);
        assertEquals(3600, saved.minFetchInterval);

        ContainerMainActivity main = AppHost.launch(null).get();
        ViewGroup adLayout = main.findViewById(R.id.layout_ad);
        assertEquals("test-banner", field(adLayout.getChildAt(0), "mAdUnitId"));
    }

    // the strategy's top-artist list takes an ad row at its start position
    @Test
    public void topArtistListShowsAdRow() {
        applyAdStrategy();
        ContainerMainActivity main = openTab(AppHost.launch(null).get(), 3);
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains("Aiko Tanaka"), 10_000));
        TextView ad = Screen.textView(main.getWindow().getDecorView(), "Ad for test-list");
        assertNotNull(Screen.texts(main).toString(), ad);
        assertTrue(ad.getWidth() > 0 && ad.getHeight() > 0);
    }
}
