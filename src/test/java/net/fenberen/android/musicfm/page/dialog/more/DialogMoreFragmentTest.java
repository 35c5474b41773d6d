/*
 * Opens the More sheet of a song row in Discover's Pop Chart and taps Download. It then follows
 * the song's database row until it is finished and its lyric is filled in, and reopens the sheet
 * to check that it shows "Downloaded". openMoreOf and clickMore navigate by visible text, and the
 * After step unbinds FileDownloader's service so the next test starts unbound.
 */
package net.fenberen.android.musicfm.page.dialog.more;

import android.support.v7.widget.RecyclerView;

import com.liulishuo.filedownloader.FileDownloader;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.child.discover.DiscoverFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.content.list.song.rank.ContentRankSongListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.fenberen.android.musicfm.download.SongDownloaderTest.row;
import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.openTab;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.assertShows;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.clickRow;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.hasText;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.list;
import static org.junit.Assert.assertTrue;

/** The More sheet of a song row. */
@RunWith(RobolectricTestRunner.class)
public class DialogMoreFragmentTest {

    // "Download" downloads the song; its lyric, not loaded yet, is fetched at the finish; the sheet then shows "Downloaded"
    @Test
    public void downloadRowFollowsTheDatabase() {
        ContainerMainActivity main = openMoreOf("Morning Light");
        // The sheet's actions are a RecyclerView, so the row is clicked by its text.
        clickRow(find(main, DialogMoreFragment.class).getView().findViewById(R.id.rv_action), "Download");
        // row("1001") reads the song's download record. The wait runs up to 20 s until the record
        // exists and its downloadStatus is -3, the value this test waits on.
        assertTrue(AppHost.waitFor(() -> row("1001") != null && row("1001").downloadStatus == -3, 20_000));
        // The lyric is fetched only after the download finishes, so it gets a separate 5 s wait.
        assertTrue(AppHost.waitFor(() -> row("1001").lyricStr.contains("Morning light on my face"), 5_000));
        // The sheet is reopened from the chart's list, so it is built anew from the updated
        // record.
        clickMore(list(find(main, ContentRankSongListFragment.class)), "Morning Light");
        assertShows(main, "Add to playlist", "Downloaded", "Share");
    }

    // FileDownloader keeps its service binder in a static: let go of it, the next test's app binds anew
    @After
    public void unbindDownloader() {
        FileDownloader.getImpl().unBindService();
    }

    /** Discover, the Pop chart, then the ⋯ of a song row. */
    private static ContainerMainActivity openMoreOf(String song) {
        // Tab 2 is Discover, where the chart row is listed.
        ContainerMainActivity main = openTab(2);
        clickRow(list(find(main, DiscoverFragment.class)), "Pop Chart");
        assertShows(main, song);
        clickMore(list(find(main, ContentRankSongListFragment.class)), song);
        return main;
    }

    /**
     * Only rows with a bound view holder are checked: an off-screen row has a null holder and is
     * skipped. Clicks the first matching row's more button, idles 1 s for the sheet, and throws
     * AssertionError when no bound row matches.
     */
    private static void clickMore(RecyclerView songs, String song) {
        for (int i = 0; i < songs.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = songs.findViewHolderForAdapterPosition(i);
            if (holder != null && hasText(holder.itemView, song)) {
                holder.itemView.findViewById(R.id.btn_more).performClick();
                AppHost.idle(1_000);
                return;
            }
        }
        throw new AssertionError("no row " + song);
    }
}
