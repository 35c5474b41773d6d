/*
 * Drives the My downloads page through the real UI under Robolectric. Each test starts the main
 * activity and seeds the song with id 1001, either by inserting a finished row and file directly
 * or by downloading while MusicServer is stopped. It then opens the Downloaded or Downloading tab
 * and acts on the list's first row. Results are read from that song's database row and the
 * adapter's item count, polled with AppHost.waitFor because downloads and database writes finish
 * off the test thread. failedDownloadQueue restarts the server as soon as the failure is seen, so
 * later steps can reach it.
 */
package net.fenberen.android.musicfm.page.child.download;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.child.immersion.ImmersionFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.content.list.song.downloaded.ContentDownloadedListFragment;
import net.fenberen.android.musicfm.page.content.list.song.downloading.ContentDownloadingListFragment;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubserver.MusicServer;

import static net.fenberen.android.musicfm.download.SongDownloaderTest.downloadPlayingSong;
import static net.fenberen.android.musicfm.download.SongDownloaderTest.row;
import static net.fenberen.android.musicfm.download.SongDownloaderTest.start;
import static net.fenberen.android.musicfm.host.Ui.clickText;
import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My Music "My downloads" with its Downloaded and Downloading tabs. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {

    // The downloaded song is listed; its More "Delete" removes the file and the row's download
    @Test
    public void downloadedSongListedAndDeleteRemovesFile() throws Exception {
        ContainerMainActivity main = start();
        // The row and file exist before the page opens, so list() only has to wait for the adapter
        // to load them.
        File file = downloaded();
        RecyclerView list = list(openDownloads(main, ContentDownloadedListFragment.class));
        assertEquals("Morning Light", title(list));
        // More opens a menu that needs time to appear, hence the 500 ms idle before Delete is
        // looked up by its text.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_more).performClick();
        AppHost.idle(500);
        clickText(main, "Delete");
        // Both the row's status and the adapter must change; status 0 is also what the
        // queued-delete test expects after a cancel.
        assertTrue(AppHost.waitFor(() -> row("1001").downloadStatus == 0 && list.getAdapter().getItemCount() == 0, 5_000));
        // Checked once with no wait, after the condition above has already held.
        assertFalse(file.exists());
    }

    // A failed download waits in the Downloading tab; its button resumes it to the end
    @Test
    public void failedDownloadQueuedAndResumed() {
        ContainerMainActivity main = start();
        RecyclerView queue = failedDownloadQueue(main);
        // The server is up again here because failedDownloadQueue restarted it, so the resumed
        // download can reach it.
        queue.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_download).performClick();
        // -3 is the status downloaded() gives a finished song; 20 s leaves room for the whole
        // transfer.
        assertTrue(AppHost.waitFor(() -> row("1001").downloadStatus == -3, 20_000));
        // The row may leave the Downloading list a little after the status changes, so its removal
        // is polled on its own.
        assertTrue(AppHost.waitFor(() -> queue.getAdapter().getItemCount() == 0, 2_000));
    }

    // Delete in edit mode asks first, then cancels the download (status 0)
    @Test
    public void queuedDeleteAsksThenCancels() {
        ContainerMainActivity main = start();
        RecyclerView queue = failedDownloadQueue(main);
        // Edit mode is toggled on the parent DownloadFragment, and the 300 ms idle lets the rows
        // rebind with btn_delete before it is clicked.
        find(main, DownloadFragment.class).getView().findViewById(R.id.btn_edit).performClick();
        AppHost.idle(300);
        queue.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        AppHost.idle(500);
        // The dialog's description carries the song title, which also proves the delete targeted
        // the right row.
        View confirm = find(main, DialogConfirmFragment.class).getView();
        assertEquals("Delete Morning Light?", ((TextView) confirm.findViewById(R.id.txt_description)).getText().toString());
        confirm.findViewById(R.id.btn_confirm).performClick();
        AppHost.idle(500);
        // Neither check polls, so the cancel must be done within the 500 ms idle above.
        assertEquals(0, row("1001").downloadStatus);
        assertEquals(0, queue.getAdapter().getItemCount());
    }

    /** Downloads the playing song while the server is down (it fails), then opens the Downloading tab. */
    private static RecyclerView failedDownloadQueue(ContainerMainActivity main) {
        // Stopping the server first makes the download fail; it is started again before the
        // assert, so a timeout still leaves it running.
        MusicServer.stop();
        downloadPlayingSong(main);
        // The row can be null until the download inserts it, hence the null check before reading
        // its status.
        boolean failed = AppHost.waitFor(() -> row("1001") != null && row("1001").downloadStatus == -1, 20_000);
        MusicServer.start();
        assertTrue(failed);
        // The download is started from the ImmersionFragment page, which must be left with Back
        // before the tabs can be used.
        find(main, ImmersionFragment.class).getView().findViewById(R.id.btn_back).performClick();
        AppHost.idle(500);
        RecyclerView queue = list(openDownloads(main, ContentDownloadingListFragment.class));
        assertEquals("Morning Light", title(queue));
        return queue;
    }

    /** A song downloaded earlier: its file and its row. */
    private static File downloaded() throws IOException {
        // downloadPath below points at this file, which ties the row to it for the Delete test.
        File file = new File(AppHost.app().getFilesDir(), "download/music/1001/Morning Light.wav");
        file.getParentFile().mkdirs();
        // Four bytes are enough because only the file's existence is checked.
        Files.write(file.toPath(), new byte[]{'R', 'I', 'F', 'F'});
        Song song = new Song();
        song.songId = "1001";
        song.title = "Morning Light";
        // The chained assignment gives all three fields the same value.
        song.songIdExt = song.fileUrl = song.shareUri = "";
        song.downloadPath = file.getPath();
        // The same status the resume test waits for when a download completes, so this row shows
        // as finished.
        song.downloadStatus = -3;
        song.downloadTimestamp = System.currentTimeMillis();
        DBAPI.getImpl().insertIntoSong(song);
        return file;
    }

    /** My Music tab, "My downloads", then the tab of the given list. */
    private static Fragment openDownloads(ContainerMainActivity main, Class<? extends Fragment> tab) {
        // Tab index 1 is My Music; each step idles 1 s so fragment transactions commit before the
        // next lookup.
        openTab(main, 1);
        clickText(main, "My downloads");
        AppHost.idle(1_000);
        // Any class other than ContentDownloadedListFragment selects the Downloading button.
        main.findViewById(tab == ContentDownloadedListFragment.class ? R.id.btn_downloaded : R.id.btn_downloading).performClick();
        AppHost.idle(1_000);
        return find(main, tab);
    }

    /**
     * Returns the fragment's rv_content once it has at least one item and row 0 has a bound view
     * holder, failing after 3 s; title() and the row clicks rely on that holder being non-null.
     */
    private static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null, 3_000));
        return list;
    }

    /**
     * Reads row 0's title; callers go through list() first, so the holder exists.
     */
    private static String title(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_title)).getText().toString();
    }
}
