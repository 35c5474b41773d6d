package net.fenberen.android.musicfm.advertise;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.bean.AdvertiseStrategy;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A5: the ad strategy fetched after the device id is saved, and used from the next start on. */
@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {

    @Test
    public void strategySavedAndAppliedOnNextStart() {
        // over a real network the splash asks ADManager for its interstitial before the device id arrives; the loopback
        // server can answer first, and an ADManager made after the device-id event never hears of it
        ADManager.getInstance();
        AppHost.launch(null).pause().stop().destroy();
        assertTrue(AppHost.waitFor(() -> Preference.getString("AdConfig", null) != null, 5_000));
        AdvertiseStrategy saved = JacksonUtils.readValue(Preference.getString("AdConfig", null), AdvertiseStrategy.class);
        assertEquals(3600, saved.minFetchInterval);

        ContainerMainActivity main = AppHost.launch(null).get();
        ViewGroup adLayout = main.findViewById(R.id.layout_ad);
        assertEquals("test-banner", ((AdView) adLayout.getChildAt(0)).getAdUnitId());
    }
}
