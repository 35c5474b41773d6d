/*
 * Drives the search tab, opened as tab index 3 through openTab, and asserts on artists, hot words
 * and songs supplied by the server. The row and text helpers come from DiscoverFragmentTest. view,
 * searchBox and search look inside the current SearchFragment on every call, so they never hold an
 * old view. search() is the shared way in: it opens the box, enters the keyword, then fires the
 * keyboard search action.
 */
package net.fenberen.android.musicfm.page.child.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.content.list.artist.ContentArtistListFragment;
import net.fenberen.android.musicfm.page.content.list.song.seach.ContentSearchSongListFragment;
import net.fenberen.android.musicfm.page.content.search.ContentSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.openTab;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.assertShows;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.clickRow;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.hasText;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Top artists, hot words + history, song search with paging. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void topArtistTapSearchesTheirSongs() {
        ContainerMainActivity main = openTab(3);
        assertShows(main, "Aiko Tanaka", "Lena Moreau");
        clickRow(list(find(main, ContentArtistListFragment.class)), "Lena Moreau");
        assertShows(main, "Summer Rain", "City Lights");
        // Tapping an artist leaves that artist's name in the search box as the searched keyword.
        assertEquals("Lena Moreau", searchBox(main).getText().toString());
    }

    // hot words come from the server; a tapped word is searched and kept in the history, which can be cleared
    @Test
    public void hotWordSearchesAndGoesToHistory() {
        ContainerMainActivity main = openTab(3);
        searchBox(main).performClick();
        RecyclerView words = find(main, ContentSearchFragment.class).getView().findViewById(R.id.rv_word);
        // Kenji Mori is a hot word; tapping it runs the search and records it in the history.
        clickRow(words, "Kenji Mori");
        assertShows(main, "Late Night Walk", "Coffee Shop Swing");
        // Cancel leaves the results so that the search page, with its history, can be opened
        // again.
        view(main, R.id.btn_cancel).performClick();
        AppHost.idle(500);
        searchBox(main).performClick();
        RecyclerView history = find(main, ContentSearchFragment.class).getView().findViewById(R.id.rv_history);
        clickRow(history, "Kenji Mori");
        assertShows(main, "Late Night Walk");
        // Clearing the box first brings back the search page that holds the history clear button.
        view(main, R.id.btn_clear).performClick();
        AppHost.idle(500);
        view(main, R.id.btn_history_clear).performClick();
        AppHost.idle(500);
        // history was found before the clear; it must now have zero rows, and the clear button
        // must be GONE.
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.GONE, view(main, R.id.btn_history_clear).getVisibility());
    }

    // a keyword search pages in the rest of the results as the list is scrolled to its end
    @Test
    public void keywordSearchPagesThroughResults() {
        ContainerMainActivity main = openTab(3);
        search(main, "or");
        assertShows(main, "Morning Light");
        RecyclerView songs = list(find(main, ContentSearchSongListFragment.class));
        clickRow(songs, "Tea for One");
        AppHost.idle(1_000);
        // the last page ends the paging: no loading row after the last song
        assertTrue(hasText(songs.findViewHolderForAdapterPosition(songs.getAdapter().getItemCount() - 1).itemView, "Tea for One"));
    }

    // a keyword erased by hand brings the search page back; searched again, it shows its results again
    @Test
    public void erasedKeywordSearchedAgainShowsResults() {
        ContainerMainActivity main = openTab(3);
        search(main, "or");
        assertShows(main, "Morning Light");
        // Setting empty text directly, with no editor action, is the erasure by hand.
        searchBox(main).setText("");
        AppHost.idle(500);
        assertFalse(Screen.texts(main).contains("Morning Light"));
        search(main, "or");
        assertShows(main, "Morning Light");
    }

    /**
     * Generic, so callers get an EditText or another view type without casting; the lookup goes
     * through SearchFragment's view each time.
     */
    static <T extends View> T view(ContainerMainActivity main, int id) {
        return find(main, SearchFragment.class).getView().findViewById(id);
    }

    static EditText searchBox(ContainerMainActivity main) {
        return view(main, R.id.txt_search);
    }

    /**
     * The text must be set before IME_ACTION_SEARCH is sent, so the action's listener finds the
     * keyword already in the box.
     */
    static void search(ContainerMainActivity main, String keyword) {
        searchBox(main).performClick();
        searchBox(main).setText(keyword);
        searchBox(main).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
