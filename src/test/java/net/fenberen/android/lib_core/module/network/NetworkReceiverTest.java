/*
 * Checks that NetworkReceiver recomputes the "ac" global query parameter and posts a NetworkEvent
 * on each connectivity broadcast. The change helper puts a new active network into the shadow
 * ConnectivityManager, sends CONNECTIVITY_ACTION, idles the main looper and returns the newest
 * event collected. The app is started before the subscriber is registered, so only events from the
 * test's own broadcasts are checked. The subscriber is unregistered in finally.
 */
package net.fenberen.android.lib_core.module.network;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.event.event.NetworkEvent;
import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.musicfm.host.AppHost;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A connectivity change updates the "ac" param of every call and posts NetworkEvent. */
@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest {

    public static class Events {
        /**
         * Every event is kept in arrival order so the helper can take the last one.
         */
        final List<NetworkEvent> mEvents = new ArrayList<>();

        @Subscribe
        public void onNetworkEvent(NetworkEvent event) {
            mEvents.add(event);
        }
    }

    private static NetworkEvent change(Events events, NetworkInfo active) {
        ConnectivityManager cm = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(active);
        AppHost.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.idle(100);
        // If no event arrived, get(-1) throws IndexOutOfBoundsException and the test fails here
        // rather than at an assert.
        return events.mEvents.get(events.mEvents.size() - 1);
    }

    @Test
    public void connectivityChangeUpdatesAcParamAndPostsEvent() {
        AppHost.start();
        Events events = new Events();
        EventManager.registerDefaultEvent(events);
        try {
            // A connected Wi-Fi network: TYPE_WIFI, subtype 0, available, CONNECTED.
            assertTrue(change(events, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)).isAvailable);
            assertEquals("WiFi", HttpURLCreator.createQueryParamsWithGlobal().get("ac"));

            // Passing null leaves no active network, so the event reports unavailable and "ac"
            // becomes "other".
            assertFalse(change(events, null).isAvailable);
            assertEquals("other", HttpURLCreator.createQueryParamsWithGlobal().get("ac"));
        } finally {
            EventManager.unregisterDefaultEvent(events);
        }
    }
}
