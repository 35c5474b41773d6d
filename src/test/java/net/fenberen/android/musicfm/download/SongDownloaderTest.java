/*
 * Drives a download of the playing song from the immersion page and checks the result in the song
 * table, on disk, in the toast and against the daily download limit. start() clears the song
 * table, the download folder and the per-day limit before the app starts. downloadPlayingSong()
 * then opens the immersion page and taps download, and row() reads the song's row back. The first
 * test waits for the row's status to reach -3 and then plays the file with the server stopped; the
 * second uses up the day's downloads first and expects a refusal.
 */
package net.fenberen.android.musicfm.download;

import com.liulishuo.filedownloader.FileDownloader;

import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.child.immersion.ImmersionFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.MusicServer;

import static net.fenberen.android.musicfm.host.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A song downloads through FileDownloader into files/download/music and its row; credits. */
@RunWith(RobolectricTestRunner.class)
public class SongDownloaderTest {

    @Test
    public void immersionDownloadStoresFileAndRow() {
        ContainerMainActivity main = start();
        ImmersionFragment immersion = downloadPlayingSong(main);
        assertEquals("Downloading Morning Light. Downloads left today: 19", ShadowToast.getTextOfLatestToast());
        // Polls for up to 20 s, running the main looper between checks, until the downloader has
        // set the row's status to -3.
        assertTrue(AppHost.waitFor(() -> row("1001").downloadStatus == -3, 20_000));
        Song song = row("1001");
        File file = new File(song.downloadPath);
        // Only the path's suffix is checked, so the test holds wherever the app's files directory
        // lies; it shows the folder is named by song id and the file by title.
        assertTrue(file.getPath(), file.getPath().endsWith("files/download/music/1001/Morning Light.wav"));
        // The stored total byte count must equal the file's length, so a partly written file fails
        // here.
        assertEquals(song.downloadTotalBytes, file.length());
        assertFalse(immersion.getView().findViewById(R.id.btn_download).isEnabled());

        // the downloaded song plays from its file, also with the server gone
        MusicServer.stop();
        immersion.getView().findViewById(R.id.btn_play).performClick();
        boolean played = AppHost.waitFor(MusicPlayer.getInstance()::isPlaying, 10_000);
        // The server is started again before the assertion, so it is back up whether or not
        // playback started.
        MusicServer.start();
        assertTrue(played);
    }

    @Test
    public void noCreditLeftRefusesDownload() {
        ContainerMainActivity main = start();
        // Inserts 20 rows with status -3 and the current time, the count the first test's toast
        // implies for a day (19 left after one download), so no download is left before the tap.
        for (int i = 0; i < 20; i++) {
            Song done = new Song();
            // The chained assignment gives every text field the same "d" + i value, so the rows
            // differ from each other and from song 1001.
            done.songId = done.songIdExt = done.title = done.fileUrl = done.shareUri = done.downloadPath = "d" + i;
            done.downloadStatus = -3;
            done.downloadTimestamp = System.currentTimeMillis();
            DBAPI.getImpl().insertIntoSong(done);
        }
        downloadPlayingSong(main);
        assertEquals("No downloads left today", ShadowToast.getTextOfLatestToast());
        // A refused download must not insert a row for the playing song, so the lookup yields
        // null.
        assertNull(DBAPI.getImpl().selectFromSong().songIdEq("1001").getOrNull(0L));
    }

    // ---- host part and helpers shared by the E-group tests ----

    /** The app's database, SongDownloader's counts and download folder are statics kept from the class's earlier tests. */
    public static ContainerMainActivity start() {
        // Resetting before AppHost.start() makes the app start against an empty table and download
        // folder.
        reset();
        return AppHost.start();
    }

    private static void reset() {
        DBAPI.getImpl().deleteFromSong().execute();
        // delete() empties the folder depth first, because File.delete removes only empty
        // directories.
        delete(new File(SongDownloader.DEFAULT_DOWNLOAD_DIRECTORY));
        SongDownloader.resetMaxDownloadPerDay();
    }

    private static void delete(File file) {
        // listFiles() returns null for a plain file or a missing path, which ends the recursion
        // there.
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }

    /** The player's CD button opens the immersion page; its download button downloads the playing song. */
    public static ImmersionFragment downloadPlayingSong(ContainerMainActivity main) {
        main.findViewById(R.id.btn_cd).performClick();
        // One second of looper time lets the page transition finish before the fragment is looked
        // up.
        AppHost.idle(1_000);
        ImmersionFragment immersion = find(main, ImmersionFragment.class);
        immersion.getView().findViewById(R.id.btn_download).performClick();
        // 300 ms gives the click time to show its toast.
        AppHost.idle(300);
        return immersion;
    }

    public static Song row(String songId) {
        return DBAPI.getImpl().selectFromSong().songIdEq(songId).getOrNull(0L);
    }

}
