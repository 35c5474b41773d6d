/*
 * Starts the app once and checks the device registration: an id beginning "udid-" saved under
 * "UDID", an install id beginning "install-", the same udid in the global query params, and one
 * UniqueDeviceIdEvent on the default bus. A later requestUDID call then posts no second event. The
 * Events subscriber is registered before AppHost.start so it hears the event the start posts. It
 * is unregistered in finally, so its counter is not fed by later tests in the same JVM.
 */
package net.fenberen.android.lib_core.module.config.server;

import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.event.common.UniqueDeviceIdEvent;
import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.host.AppHost;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The splash registers the device once; the ids go to prefs and the global params, then the event. */
@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {

    public static class Events {
        /**
         * Counts UniqueDeviceIdEvent deliveries; atomic so a count made on the delivering thread
         * is read correctly by the test thread.
         */
        final AtomicInteger mUdid = new AtomicInteger();

        @Subscribe
        public void onUniqueDeviceIdEvent(UniqueDeviceIdEvent event) {
            mUdid.incrementAndGet();
        }
    }

    @Test
    public void udidRequestedStoredAndPostedOnce() {
        Events events = new Events();
        EventManager.registerDefaultEvent(events);
        try {
            AppHost.start();
            String udid = Preference.getString("UDID", "");
            assertTrue(udid, udid.startsWith("udid-"));
            assertTrue(Preference.getString("install_id", "").startsWith("install-"));
            // The global query params must carry the very string saved in preferences.
            assertEquals(udid, HttpURLCreator.createQueryParamsWithGlobal().get("unique_device_id"));
            assertEquals(1, events.mUdid.get());

            ServerConfig.requestUDID();   // already stored: no second request
            // Gives a second request, if one were sent, two seconds to answer and post before the
            // count is checked again.
            AppHost.idle(2_000);
            assertEquals(1, events.mUdid.get());
        } finally {
            EventManager.unregisterDefaultEvent(events);
        }
    }
}
