package net.fenberen.android.musicfm.api.sync;

import android.os.Looper;
import android.view.ViewGroup;

import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.bean.SyncQueue;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Ui;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.playlist.PlaylistFragment;
import net.fenberen.android.musicfm.page.child.playlist.PlaylistFragmentTest;
import net.fenberen.android.musicfm.page.child.playlist.detail.PlaylistDetailTest;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.content.list.song.playlist.my.ContentMyPlaylistDetailListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.MusicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login merges local playlists into the account; SyncReaper uploads them; the server lists them and their songs. */
@RunWith(RobolectricTestRunner.class)
public class SyncLogTest {

    @Test
    public void localPlaylistIsMergedOnLoginAndUploaded() throws Exception {
        PlaylistFragmentTest.clicksOn();
        ContainerMainActivity main = AppHost.start();
        Playlist trip = Playlist.createFromName("Trip");
        RXDBAPI.insertPlaylistIfNotExists(trip).blockingGet();
        Song song = new Song();
        song.songId = "1001";
        song.title = "Morning Light";
        song.songIdExt = "";
        song.fileUrl = "";
        song.shareUri = "";
        song.downloadPath = "";
        RXDBAPI.insertSongToPlaylist(song, trip).blockingAwait();
        ((ViewGroup) main.findViewById(R.id.bar_tab)).getChildAt(1).performClick();

        // A new account (need_merge_song_list) takes over the local playlists
        AccountManager.getInstance().loginRequest(0, "td-sync-token", null);
        assertTrue(pump(() -> AccountManager.getInstance().isLogin(), 10_000));
        String uid = AccountManager.getInstance().getUserid();
        // (the login's list refresh may replace the local rows first; the logged items still carry them)
        assertTrue(pump(() -> DBAPI.getImpl().selectFromSyncItem().uidEq(uid).count() >= 2, 10_000));

        // The reaper batches the stored items (10 s) and posts sync_up; the sync tables empty out
        assertTrue(pump(() -> DBAPI.getImpl().selectFromSyncItem().isEmpty()
                && DBAPI.getImpl().selectFromSyncQueue().isEmpty(), 120_000));

        // A pull now gets the playlist and its song from the server, under the account, with its server id
        int[] steps = {0};
        assertTrue(pump(() -> {
            if (steps[0]++ % 300 == 0) Ui.find(main, PlaylistFragment.class).runRefresh(); // pull (again)
            Playlist stored = DBAPI.getImpl().selectFromPlaylist().songListNameEq("Trip").getOrNull(0);
            return stored != null && stored.songListId != null && stored.songListId.startsWith(uid + "-")
                    && Screen.texts(main).contains("Trip");
        }, 30_000));
        assertEquals(1, RXDBAPI.selectSongsFromPlaylist(DBAPI.getImpl().selectFromPlaylist()
                .songListNameEq("Trip").getOrNull(0)).blockingGet().size());

        // Opening it asks the server's detail (applied version -> songs from the server, with their artist)
        pump(() -> false, 2_000);
        Ui.clickText(main, "Trip");
        assertTrue(pump(() -> {
            ContentMyPlaylistDetailListFragment list = Ui.find(main, ContentMyPlaylistDetailListFragment.class);
            return list != null && PlaylistDetailTest.textOf(list.getView()).contains("Aiko Tanaka");
        }, 5_000));

        // Logout switches the log back to no account (and leaves no login behind for other tests)
        AccountManager.getInstance().logout(main);
        assertTrue(pump(() -> !AccountManager.getInstance().isLogin(), 10_000));
        pump(() -> false, 2_000);
    }

    // an upload that fails again a quarter of an hour after its last try stays queued for another try
    @Test
    public void failedUploadStaysQueued() throws Exception {
        AppHost.start();
        MusicServer.stop();
        SyncQueue log = new SyncQueue();
        log.data = "[]";
        log.timestamp = System.currentTimeMillis() - 15 * 60 * 1000;
        long id = DBAPI.getImpl().insertIntoSyncQueue(log);
        boolean retried = pump(() -> DBAPI.selectSyncQueue(id) != null && DBAPI.selectSyncQueue(id).retryCount > 0, 120_000);
        MusicServer.start();
        assertTrue(retried);
    }

    /**
     * AppHost.waitFor, but one task at a time with the clock moving: the pull-to-refresh that login starts
     * reposts its scroll runnable at once, which idleFor never leaves on a paused looper.
     */
    private static boolean pump(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long waited = 0; waited < timeoutMs; waited += 10) {
            if (condition.getAsBoolean()) return true;
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            for (int i = 0; i < 50 && !looper.isIdle(); i++) looper.runOneTask();
            Thread.sleep(2);
        }
        return condition.getAsBoolean();
    }
}
