/*
 * Checks what App sets up before any page opens: no re-initialisation pending, Fresco initialised,
 * the global User-Agent header, a registered NetworkReceiver and a live SyncReaper thread. It then
 * waits for the favourites playlist, song list type 1, to appear in the database with the
 * favourite name and an empty account id. No activity is started; AppHost.app() alone supplies the
 * application.
 */
package net.fenberen.android.musicfm;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.fenberen.android.lib_core.module.network.NetworkReceiver;
import net.fenberen.android.lib_core.module.network.http.header.HeaderKey;
import net.fenberen.android.lib_core.module.network.http.header.HttpHeader;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.sync.thread.SyncReaper;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What App's start sets up before any page. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void bootstrapSetsUpModulesFavouritesAndSyncLog() {
        assertFalse(((App) AppHost.app()).needReInit);
        assertTrue(Fresco.hasBeenInitialized());
        assertEquals("imusic/1.0", HttpHeader.getGlobalHeaders().get(HeaderKey.USER_AGENT));
        // Searches every receiver registered on the application for a NetworkReceiver instance.
        assertTrue(shadowOf(AppHost.app()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.broadcastReceiver instanceof NetworkReceiver));
        // Scans every thread in the JVM for a SyncReaper that is still alive.
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof SyncReaper && t.isAlive()));

        // The favourites row may be written after start returns, so the test polls for up to 5 s
        // before reading it.
        assertTrue(AppHost.waitFor(() -> !DBAPI.getImpl().selectFromPlaylist().songListTypeEq(1).isEmpty(), 5_000));
        Playlist favourites = DBAPI.getImpl().selectFromPlaylist().songListTypeEq(1).get(0);
        assertEquals(Playlist.SONG_LIST_NAME_FAVORITE, favourites.songListName);
        assertEquals("", favourites.accountId);
    }
}
