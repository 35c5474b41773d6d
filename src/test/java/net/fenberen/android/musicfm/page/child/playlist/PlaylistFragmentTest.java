/*
 * Drives the My Music tab end to end under Robolectric while logged out. It opens the tab, creates
 * playlists through the title page, drags one row above another and deletes through the confirm
 * dialog, checking toasts, on-screen texts and the database after each step. The presenter,
 * adapter and drag callback are private, so reflection reaches them, and the drag is simulated by
 * calling the ItemTouchHelper callback directly instead of sending touch events. The static
 * helpers clicksOn, position and names are also imported by the other playlist tests, and clicksOn
 * runs before the activity starts.
 */
package net.fenberen.android.musicfm.page.child.playlist;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.playlist.edit.title.PlaylistEditTitleFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static net.fenberen.android.musicfm.host.Ui.field;
import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My Music tab (logged out): list from the DB, create, delete and reorder playlists. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistFragmentTest {

    @Test
    public void createReorderAndDeletePlaylists() throws Exception {
        clicksOn();
        ContainerMainActivity main = AppHost.start();
        // My Music tab; logged out the server request fails at once and the list comes from the DB
        ((ViewGroup) main.findViewById(R.id.bar_tab)).getChildAt(1).performClick();
        // The Favourites label appearing, within 5 seconds, is the sign that the list has been
        // filled.
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains(main.getString(R.string.MyMusic_Favorite)), 5_000));
        PlaylistFragment page = find(main, PlaylistFragment.class);

        // Create button -> title page; blank and existing names are refused
        page.doClickItemCreate(0);
        // A single space counts as blank, and the refusal keeps the title page open, so the next
        // call reuses that page instead of tapping Create again.
        createPlaylist(main, " ");
        assertEquals(Screen.texts(main).toString(), main.getString(R.string.Tip_PleaseEnterName), toast());
        createPlaylist(main, "Road");
        createPlaylist(main, "Night");
        // Road already exists, so this third create is refused and the title page stays up; the
        // Back press below leaves it.
        createPlaylist(main, "Road");
        assertEquals(main.getString(R.string.Tip_PlaylistExisted), toast());
        main.onBackPressed();
        AppHost.idle(500);
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).containsAll(Arrays.asList("Road", "Night")));

        // Drag "Road" above "Night" in edit mode; the order is kept in the cache and read back sorted
        PlaylistPresenter presenter = field(page, "mPresenter");
        BaseRecyclerAdapter adapter = field(presenter, "mAdapter");
        presenter.onClickEdit();
        RecyclerView list = page.getView().findViewById(R.id.rv_content);
        // A RecyclerView that has not been measured or laid out has no child views. An exact 1080
        // by 1920 measure and layout makes it bind rows, so findViewHolderForAdapterPosition
        // returns holders instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Two reflective hops, from the adapter to its ItemTouchHelper and then to that helper's
        // callback, let the test move rows without touch events. onMove asks to put Road where
        // Night is, and clearView ends the drag, after which the order is expected in the
        // preference cache.
        ItemTouchHelper.Callback drag = field(field(adapter, "mItemTouchHelper"), "mCallback");
        RecyclerView.ViewHolder road = list.findViewHolderForAdapterPosition(position(adapter, "Road"));
        drag.onMove(list, road, list.findViewHolderForAdapterPosition(position(adapter, "Night")));
        drag.clearView(list, road);
        assertNotNull(Preference.getString("CACHE_PLAYLIST_ORDER", null));
        List<String> sorted = names(RXDBAPI.selectAllPlaylistAndSorted().blockingGet());
        // Both names were on screen after the creates, so neither indexOf should be -1 and the
        // comparison tests the real order.
        assertTrue(sorted.toString(), sorted.indexOf("Road") < sorted.indexOf("Night"));

        // Delete icon -> confirm dialog -> the playlist leaves the DB and the list
        page.doClickItemDelete(position(adapter, "Night"));
        AppHost.idle(500);
        find(main, DialogConfirmFragment.class).getView().findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppHost.waitFor(() -> !Screen.texts(main).contains("Night"), 5_000));
        assertFalse(names(RXDBAPI.selectAllPlaylistAndSorted().blockingGet()).contains("Night"));
        // favourites cannot be deleted: no dialog
        page.doClickItemDelete(position(adapter, "__like__"));
        AppHost.idle(300);
        // Either no dialog fragment exists or the one found is no longer added; both mean this tap
        // opened nothing.
        assertTrue(find(main, DialogConfirmFragment.class) == null || !find(main, DialogConfirmFragment.class).isAdded());
    }

    private static void createPlaylist(FragmentActivity main, String name) {
        // The title page may still be open after a refused name. Create is tapped again on the
        // list page only if the title page has not appeared within 3 seconds.
        AppHost.waitFor(() -> find(main, PlaylistEditTitleFragment.class) != null, 3_000);
        if (find(main, PlaylistEditTitleFragment.class) == null) {
            find(main, PlaylistFragment.class).doClickItemCreate(0);
            AppHost.waitFor(() -> find(main, PlaylistEditTitleFragment.class) != null, 3_000);
        }
        View view = find(main, PlaylistEditTitleFragment.class).getView();
        ((EditText) view.findViewById(R.id.txt_playlist_title)).setText(name);
        view.findViewById(R.id.btn_done).performClick();
        // Gives the save or the refusal, and any toast, time to settle before the caller checks
        // them.
        AppHost.idle(800);
    }

    /**
     * ButterKnife re-enables clicks with a runnable posted after each click; a test that ends before it runs
     * leaves clicks off (a static) for the next test in this JVM. The app's process never outlives its looper.
     */
    public static void clicksOn() throws Exception {
        // The flag is static, so it is set through reflection with a null receiver.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Scans adapter rows in order and returns the first whose Playlist name equals the given one,
     * skipping rows with a null model. No match fails the test with the missing name.
     */
    static int position(BaseRecyclerAdapter adapter, String name) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Playlist model = adapter.getItemModel(i, Playlist.class);
            if (model != null && name.equals(model.songListName)) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Keeps the input order, so indexes in the result mirror the order the DB query returned.
     */
    static List<String> names(List<Playlist> playlists) {
        List<String> names = new ArrayList<>();
        for (Playlist playlist : playlists) {
            names.add(playlist.songListName);
        }
        return names;
    }

}
