/*
 * Opens the Discover tab (index 2) and follows its rows to the pages they open, checking what the
 * screen shows with the music server running or stopped. The helpers wait rather than assert at
 * once: assertShows() polls Screen.texts() for up to 20 s before asserting, and row() scrolls the
 * recycler view through every adapter position until a row's subtree holds the exact text. list()
 * expects each page to keep its list under the rv_content id.
 */
package net.fenberen.android.musicfm.page.child.discover;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.batch.song.edit.BatchSongEditFragment;
import net.fenberen.android.musicfm.page.child.feedback.FeedbackFragment;
import net.fenberen.android.musicfm.page.child.playlist.detail.PlaylistDetailFragment;
import net.fenberen.android.musicfm.page.child.rank.RankListFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.content.list.song.playlist.ContentPlaylistDetailListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubserver.MusicServer;

import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.openTab;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Discover tab and the pages its rows open. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @Test
    public void discoverShowsChartsEntrancesAndPlaylistsFromServer() {
        ContainerMainActivity main = openTab(2);
        // assertShows needs every text at the same time, so this confirms the header and both
        // chart rows have loaded.
        assertShows(main, "Charts", "Top 10", "Rock Chart");
        RecyclerView discover = list(find(main, DiscoverFragment.class));
        assertTrue(row(discover, "Just Out").isShown());
        assertTrue(row(discover, "Feedback").isShown());
        // Scrolling to the last position lays out the final playlist row so its title is among the
        // shown texts.
        discover.scrollToPosition(discover.getAdapter().getItemCount() - 1);
        assertShows(main, "Golden Oldies");
    }

    // the charts header opens all charts; a failed load shows the fail view, a tap on it loads again
    @Test
    public void chartsHeaderOpensAllChartsAndFailViewRetries() {
        ContainerMainActivity main = openTab(2);
        // Stopping the server after the tab has loaded makes only the chart page's own load fail.
        MusicServer.stop();
        clickRow(list(find(main, DiscoverFragment.class)), "Charts");
        assertShows(main, "Loading failed. Tap to retry");
        MusicServer.start();
        // The fail view is tapped through its id once the server is back, which starts the load
        // again.
        find(main, RankListFragment.class).getView().findViewById(R.id.layout_fail).performClick();
        assertShows(main, "Charts", "Top 10", "New Releases", "Pop Chart");
    }

    // a chart lists its songs in rank order; back returns to Discover
    @Test
    public void chartShowsItsSongsInRankOrder() {
        ContainerMainActivity main = openTab(2);
        clickRow(list(find(main, DiscoverFragment.class)), "Pop Chart");
        assertShows(main, "Pop Chart", "Morning Light", "Paper Planes");
        List<String> shown = Screen.texts(main);
        // Screen.texts lists texts in layout order, so comparing indexes checks rank order on the
        // screen; both titles are already known to be shown.
        assertTrue(shown.toString(), shown.indexOf("Morning Light") < shown.indexOf("Paper Planes"));
        // Back pops the chart page, so Discover's texts show again.
        main.onBackPressed();
        assertShows(main, "Charts", "Pop Chart");
    }

    // a curated playlist opens with its songs; its Edit then opens the batch editor
    @Test
    public void playlistTileOpensCuratedPlaylist() {
        ContainerMainActivity main = openTab(2);
        clickRow(list(find(main, DiscoverFragment.class)), "Happy Mornings");
        assertShows(main, "Happy Mornings", "Morning Light");
        find(main, PlaylistDetailFragment.class).getView().findViewById(R.id.btn_edit).performClick();
        // One second lets the editor fragment be added before find() looks it up.
        AppHost.idle(1_000);
        assertNotNull(find(main, BatchSongEditFragment.class));
    }

    // a curated playlist of 16 songs shows all 16, down to its last one
    @Test
    public void curatedPlaylistShowsAllItsSongs() {
        ContainerMainActivity main = openTab(2);
        clickRow(list(find(main, DiscoverFragment.class)), "Quiet Hours");
        assertShows(main, "Quiet Hours", "Little Stars");
        RecyclerView songs = list(find(main, ContentPlaylistDetailListFragment.class));
        // Only rows near the viewport are laid out, so the list is scrolled to its last adapter
        // position before the last title can show.
        songs.scrollToPosition(songs.getAdapter().getItemCount() - 1);
        assertShows(main, "Tea for One");
    }

    @Test
    public void playlistEditBeforeLoadIsRefused() {
        ContainerMainActivity main = openTab(2);
        MusicServer.stop();
        clickRow(list(find(main, DiscoverFragment.class)), "Happy Mornings");
        assertShows(main, "Loading failed. Tap to retry");
        // Tapping Edit while the playlist has failed to load must give a toast and add no editor.
        find(main, PlaylistDetailFragment.class).getView().findViewById(R.id.btn_edit).performClick();
        AppHost.idle(500); // lets Butter Knife's click debounce (a static) enable clicks again
        assertEquals("Loading…", toast());
        assertEquals(null, find(main, BatchSongEditFragment.class));
        MusicServer.start();
    }

    @Test
    public void entranceButtonOpensItsLink() {
        ContainerMainActivity main = openTab(2);
        clickRow(list(find(main, DiscoverFragment.class)), "Feedback");
        assertShows(main, "Send feedback");
        // isVisible needs the fragment to be added, not hidden, and its view to be attached and
        // shown.
        assertTrue(find(main, FeedbackFragment.class).isVisible());
    }

    // ---- helpers shared by the C-group tests ----

    public static void assertShows(ContainerMainActivity main, String... texts) {
        // The wait's result is ignored; the assertion below reads the screen again and prints all
        // shown texts on failure.
        AppHost.waitFor(() -> Screen.texts(main).containsAll(Arrays.asList(texts)), 20_000);
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).containsAll(Arrays.asList(texts)));
    }

    public static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rv_content);
    }

    /** Scrolls the list to the first row that shows the text and taps it; waits for it to be loaded first. */
    public static void clickRow(RecyclerView list, String text) {
        // row() already asserts that the row exists, so the click happens only on a row that was
        // found.
        row(list, text).performClick();
    }

    /** The list's row showing that text, scrolled into view. */
    public static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        // Each poll scrolls through every position, idling 50 ms per row so its holder gets bound;
        // the 5 s limit counts only waitFor's own steps, not these inner idles.
        AppHost.waitFor(() -> {
            // While the adapter is empty or still loading, getItemCount() is 0, the loop does
            // nothing, and the poll tries again.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // scrollToPosition brings position i onto the screen so
                // findViewHolderForAdapterPosition can return its holder; positions off the screen
                // give null.
                list.scrollToPosition(i);
                AppHost.idle(50);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && hasText(holder.itemView, text)) {
                    row[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        }, 5_000);
        // After the timeout a missing row fails with its text in the message.
        assertNotNull("no row " + text, row[0]);
        return row[0];
    }

    /**
     * Unlike Screen, this looks at every view whether shown or not and compares each text as a
     * String.
     */
    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

}
