/*
 * Seeds the database with a local playlist named Mix that holds one song, and adds a second song
 * to favourites only. It then walks Mix's detail page while logged out: songs read from the DB,
 * the info page, adding from favourites through the batch picker, adding a song to favourites from
 * its More menu, deleting one song and batch-deleting the rest. Most steps are checked against the
 * DB through titles() as well as on screen, polling with AppHost.waitFor until the stored songs
 * match. The list fragment found once is reused for later clicks, so every step has to return to
 * the same detail page.
 */
package net.fenberen.android.musicfm.page.child.playlist.detail;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.batch.song.edit.BatchSongEditFragment;
import net.fenberen.android.musicfm.page.child.batch.song.insert.BatchSongInsertFragment;
import net.fenberen.android.musicfm.page.child.playlist.info.PlaylistInfoFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.content.list.song.playlist.my.ContentMyPlaylistDetailListFragment;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static net.fenberen.android.musicfm.host.Ui.clickText;
import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static net.fenberen.android.musicfm.page.child.playlist.PlaylistFragmentTest.clicksOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A local playlist's detail page (logged out): DB songs, info, add from favourites, add/remove/batch-delete songs. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailTest {

    @Test
    public void songsOfMyPlaylist() throws Exception {
        clicksOn();
        ContainerMainActivity main = AppHost.start();
        Playlist mix = Playlist.createFromName("Mix");
        RXDBAPI.insertPlaylistIfNotExists(mix).blockingGet();
        RXDBAPI.insertSongToPlaylist(song("1001", "Morning Light"), mix).blockingAwait();
        // Blue Hour goes only into favourites, so the add step below has a song that Mix does not
        // yet hold.
        RXDBAPI.insertSongToPlaylist(song("1002", "Blue Hour"), DBAPI.getFavoritePlaylist()).blockingAwait();
        ((ViewGroup) main.findViewById(R.id.bar_tab)).getChildAt(1).performClick();
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains("Mix"), 5_000));

        // No server id -> the songs come from the DB
        clickText(main, "Mix");
        assertTrue(AppHost.waitFor(() -> shows(main, "Morning Light"), 5_000));
        // Kept for the rest of the test; its view supplies the info, add and more buttons.
        Fragment list = find(main, ContentMyPlaylistDetailListFragment.class);

        // Info page; logged out the playlist is not "mine", so no edit button
        list.getView().findViewById(R.id.btn_info).performClick();
        assertTrue(AppHost.waitFor(() -> find(main, PlaylistInfoFragment.class) != null, 3_000));
        assertEquals(View.GONE, find(main, PlaylistInfoFragment.class).getView().findViewById(R.id.btn_edit).getVisibility());
        main.onBackPressed();
        AppHost.idle(500);

        // Add -> Favourites -> pick the favourite song -> done
        list.getView().findViewById(R.id.playlist_control_btn_add).performClick();
        AppHost.idle(500);
        clickText(main, main.getString(R.string.MyMusic_Favorite));
        assertTrue(AppHost.waitFor(() -> find(main, BatchSongInsertFragment.class) != null && shows(main, "Blue Hour"), 3_000));
        // Selects the row in the picker; done then writes it into Mix, giving two titles.
        clickText(main, "Blue Hour");
        find(main, BatchSongInsertFragment.class).getView().findViewById(R.id.btn_done).performClick();
        assertTrue(AppHost.waitFor(() -> titles(mix).size() == 2, 3_000));

        // With every favourite in the playlist already, the picker shows its empty view
        AppHost.waitFor(() -> find(main, BatchSongInsertFragment.class) == null, 2_000);
        list.getView().findViewById(R.id.playlist_control_btn_add).performClick();
        AppHost.idle(500);
        clickText(main, main.getString(R.string.MyMusic_Favorite));
        // The empty view is found by substring through shows.
        assertTrue(AppHost.waitFor(() -> find(main, BatchSongInsertFragment.class) != null
                && shows(main, main.getString(R.string.Common_NoContent)), 3_000));
        main.onBackPressed();

        // More of a song -> Add to playlist -> Favourites
        AppHost.waitFor(() -> find(main, BatchSongInsertFragment.class) == null, 2_000);
        // Morning Light is in Mix but not yet in favourites, so this add is expected to succeed
        // with the favourites toast.
        clickMore(list, "Morning Light");
        clickText(main, main.getString(R.string.MyMusic_AddToPlaylist));
        AppHost.idle(800);
        clickText(main, main.getString(R.string.MyMusic_Favorite));
        AppHost.idle(500);
        assertEquals(main.getString(R.string.Tip_AddedToFavorites), toast());
        // Read from the DB rather than the screen, so this checks that the favourites playlist
        // really holds the song.
        assertTrue(titles(DBAPI.getFavoritePlaylist()).contains("Morning Light"));

        // More -> Delete removes the song from this playlist only
        clickMore(list, "Morning Light");
        clickText(main, main.getString(R.string.Common_Delete));
        // equals checks the whole list: Morning Light is gone and Blue Hour remains.
        assertTrue(AppHost.waitFor(() -> titles(mix).equals(Arrays.asList("Blue Hour")), 3_000));

        // Edit -> Operating multiple tracks -> select all -> delete -> confirm
        find(main, PlaylistDetailFragment.class).getView().findViewById(R.id.btn_edit).performClick();
        AppHost.idle(500);
        clickText(main, main.getString(R.string.MyMusic_OperatingMultipleTracks));
        assertTrue(AppHost.waitFor(() -> find(main, BatchSongEditFragment.class) != null, 3_000));
        View batch = find(main, BatchSongEditFragment.class).getView();
        AppHost.idle(500);
        // Only Blue Hour is left in Mix at this point, so select all picks that one song.
        batch.findViewById(R.id.btn_select_all).performClick();
        AppHost.idle(300); // clicks in one frame are debounced
        batch.findViewById(R.id.btn_delete).performClick();
        // The screen texts serve as the failure message, showing where the flow stopped.
        assertTrue(Screen.texts(main).toString(), AppHost.waitFor(() -> find(main, DialogConfirmFragment.class) != null, 3_000));
        find(main, DialogConfirmFragment.class).getView().findViewById(R.id.btn_confirm).performClick();
        // An empty title list means the confirm removed every song of Mix from the DB.
        assertTrue(AppHost.waitFor(() -> titles(mix).isEmpty(), 3_000));
    }

    /**
     * Only the id and title matter to the assertions; the other string fields are set to empty
     * rather than left null before the insert.
     */
    private static Song song(String id, String title) {
        Song song = new Song();
        song.songId = id;
        song.title = title;
        song.songIdExt = "";
        song.fileUrl = "";
        song.shareUri = "";
        song.downloadPath = "";
        return song;
    }

    /**
     * Blocks on the DB query, so the result reflects what is stored right now, in the query's
     * order, whatever the screen shows.
     */
    private static List<String> titles(Playlist playlist) {
        List<String> titles = new ArrayList<>();
        for (Song song : RXDBAPI.selectSongsFromPlaylist(playlist).blockingGet()) {
            titles.add(song.title);
        }
        return titles;
    }

    private static boolean shows(Activity activity, String text) {
        // Substring match over every text on screen, unlike Screen.texts().contains, which needs
        // an equal element.
        return Screen.texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    /** The "more" button of the song row showing that title. */
    private static void clickMore(Fragment list, String title) {
        // Scans only the rows attached as children, not every adapter item, so the title must be
        // on screen. The first row that has a more button and whose text holds the title is used,
        // and the 500 ms idle lets its menu appear.
        RecyclerView rows = list.getView().findViewById(R.id.rv_content);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            View more = row.findViewById(R.id.btn_more);
            if (more != null && textOf(row).contains(title)) {
                more.performClick();
                AppHost.idle(500);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    public static String textOf(View view) {
        // A TextView, EditText included, returns its own text. A group concatenates its children's
        // text depth first, each followed by a '|', and any other view gives an empty string. For
        // example, a group holding TextView a and a group with TextView b yields a|b||.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(textOf(((ViewGroup) view).getChildAt(i))).append('|');
        }
        return text.toString();
    }

}
