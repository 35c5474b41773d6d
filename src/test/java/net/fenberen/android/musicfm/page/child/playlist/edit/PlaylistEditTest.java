/*
 * Opens the edit page of a local playlist named Atlas and exercises each bar. The cover is picked
 * through a faked activity result, then checked in the DB, at its uploaded URL and as a file under
 * files/cover. Tags are picked from the server list up to a limit of three, the title is renamed
 * and the description is saved on leaving. cover() and playlist() look rows up in the DB by name,
 * so after the rename the old name no longer resolves. The test ends by checking that the
 * favourites playlist refuses a rename.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.playlist.detail.PlaylistDetailFragment;
import net.fenberen.android.musicfm.page.child.playlist.edit.tag.PlaylistEditTagFragment;
import net.fenberen.android.musicfm.page.child.playlist.edit.title.PlaylistEditTitleFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static net.fenberen.android.musicfm.host.Ui.clickText;
import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static net.fenberen.android.musicfm.page.child.playlist.PlaylistFragmentTest.clicksOn;
import static net.fenberen.android.musicfm.host.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "Edit playlist info" page: cover upload, rename, tags, description. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistEditTest {

    @Test
    public void editPlaylistInfo() throws Exception {
        clicksOn();
        ContainerMainActivity main = AppHost.start();
        RXDBAPI.insertPlaylistIfNotExists(Playlist.createFromName("Atlas")).blockingGet();
        ((ViewGroup) main.findViewById(R.id.bar_tab)).getChildAt(1).performClick();
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains("Atlas"), 5_000));
        clickText(main, "Atlas");
        openEditPage(main);
        View edit = find(main, PlaylistEditFragment.class).getView();

        // Cover bar -> picker -> the picked wide picture is cut square, uploaded, copied to files/cover/Atlas and stored
        tap(edit.findViewById(R.id.bar_cover));
        // The tap started the picker for a result; the captured intent is needed to route the
        // reply back to that same request.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        File chosen = new File(main.getCacheDir(), "chosen.png");
        try (FileOutputStream out = new FileOutputStream(chosen)) {
            // A 300 by 100 picture, so a square cut should give 100 by 100, the shorter side.
            Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The authority must match a provider declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(main, main.getPackageName() + ".provider", chosen);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The cover is stored only after the cut, upload and copy, so it gets the longest wait in
        // the test.
        assertTrue(AppHost.waitFor(() -> cover().songListCover != null, 10_000));
        assertTrue(cover().songListCover.contains("/media/upload/"));
        // Reading the stored URL back and decoding it checks that the server received the square
        // cut, not the 300 by 100 original.
        try (InputStream in = new URL(cover().songListCover).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertEquals(100, uploaded.getWidth());
            assertEquals(100, uploaded.getHeight());
        }
        assertTrue(new File(main.getFilesDir(), "cover/Atlas").length() > 0);

        // Tag bar -> server tags; a 4th tag is refused; leaving saves the three
        tap(edit.findViewById(R.id.bar_tag));
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains("Calm"), 5_000));
        // Four clicks against a limit of three: the fourth is expected to raise the limit toast,
        // formatted with 3.
        for (String tag : new String[]{"Happy", "Calm", "Night", "Drive"}) {
            clickText(main, tag);
        }
        assertEquals(String.format(main.getString(R.string.Tip_UpToNumberTag), 3), toast());
        main.onBackPressed();
        // Both conditions must hold at once: the tag page has closed and exactly three tags were
        // saved.
        assertTrue(AppHost.waitFor(() -> find(main, PlaylistEditTagFragment.class) == null && cover().tags.size() == 3, 3_000));

        // Title bar -> rename
        tap(edit.findViewById(R.id.bar_title));
        AppHost.waitFor(() -> find(main, PlaylistEditTitleFragment.class) != null, 3_000);
        View title = find(main, PlaylistEditTitleFragment.class).getView();
        ((EditText) title.findViewById(R.id.txt_playlist_title)).setText("Atlas 2");
        title.findViewById(R.id.btn_done).performClick();
        // cover() looks up the old name Atlas, so null there means the row now carries the new
        // name.
        assertTrue(AppHost.waitFor(() -> find(main, PlaylistEditTitleFragment.class) == null && cover() == null, 3_000));

        // Description is saved when the page closes
        EditText intro = edit.findViewById(R.id.txt_Intro);
        tap(intro);
        intro.setText("night drive");
        // This Back closes the edit page, which is when the description is written.
        main.onBackPressed();
        assertTrue(AppHost.waitFor(() -> "night drive".equals(playlist("Atlas 2").songListDesc), 3_000));

        // The favourites' name cannot be edited
        main.onBackPressed();
        AppHost.idle(500);
        clickText(main, main.getString(R.string.MyMusic_Favorite));
        openEditPage(main);
        tap(find(main, PlaylistEditFragment.class).getView().findViewById(R.id.bar_title));
        assertEquals(main.getString(R.string.Tip_NameCannotEdit), toast());
    }

    /** Detail page Edit -> More "Edit playlist info". */
    private static void openEditPage(ContainerMainActivity main) {
        AppHost.waitFor(() -> find(main, PlaylistDetailFragment.class) != null, 3_000);
        find(main, PlaylistDetailFragment.class).getView().findViewById(R.id.btn_edit).performClick();
        AppHost.idle(500);
        clickText(main, main.getString(R.string.MyMusic_EditPlaylistInfo));
        assertTrue(AppHost.waitFor(() -> find(main, PlaylistEditFragment.class) != null, 3_000));
    }

    /**
     * Always looks up the original name, so it returns null once the rename has gone through.
     */
    private static Playlist cover() {
        return playlist("Atlas");
    }

    private static Playlist playlist(String name) {
        // First playlist row with exactly that name, or null when none matches.
        return DBAPI.getImpl().selectFromPlaylist().songListNameEq(name).getOrNull(0);
    }
}
