/*
 * Opens the share sheet of the "Happy Mornings" playlist from Discover and checks what each
 * platform row hands on. The rows are the clipboard, SMS, a LINE URL, the Facebook SDK's dialog
 * activity, and a Twitter share that fails when the storage permission is denied. openShareSheet
 * grants INTERNET, opens the playlist and presses its share button, leaving the sheet open. TEXT
 * is the shared title-plus-link text that several rows must pass on unchanged.
 */
package net.fenberen.android.musicfm.page.dialog.share;

import android.Manifest;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.child.discover.DiscoverFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.content.list.song.playlist.ContentPlaylistDetailListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.openTab;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.assertShows;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.clickRow;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.list;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The share sheet of a curated playlist hands title, text and share link to each platform (Mail: MineFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class DialogShareFragmentTest {

    /**
     * The playlist's share text: a phrase with its title, followed by its share link.
     */
    private static final String TEXT = "Listen to the playlist Happy Mornings https://api-host.example/share/playlist/101/";

    @Test
    public void playlistShareReachesEachPlatform() throws Exception {
        ContainerMainActivity main = openShareSheet();
        // Each platform is a row of the sheet's RecyclerView, clicked by its label.
        RecyclerView platforms = find(main, DialogShareFragment.class).getView().findViewById(R.id.rv_share);
        clickRow(platforms, "Copy link");
        assertEquals("Link copied", toast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip's first item holds the full share text, not just the link.
        assertEquals(TEXT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        clickRow(platforms, "Message");
        // The SMS intent carries the text in the "sms_body" extra.
        assertEquals(TEXT, shadowOf(main).getNextStartedActivity().getStringExtra("sms_body"));

        clickRow(platforms, "LINE");
        // The text travels URL-encoded in UTF-8 in the URL's path. URLEncoder turns spaces into
        // '+', so "Listen to" becomes "Listen+to".
        assertEquals("line://msg/text/" + URLEncoder.encode(TEXT, "UTF-8"), shadowOf(main).getNextStartedActivity().getDataString());

        // Facebook's ShareDialog (served SDK) opens its web feed dialog with the link
        clickRow(platforms, "Facebook");
        Intent facebook = shadowOf(main).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        // The link sits two bundles deep: the method arguments hold a "params" bundle with the
        // "link" key.
        assertEquals("https://api-host.example/share/playlist/101/", facebook
                .getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params").getString("link"));
    }

    @Test
    public void twitterShareFailsWhenStorageIsDenied() {
        ContainerMainActivity main = openShareSheet();
        clickRow(find(main, DialogShareFragment.class).getView().findViewById(R.id.rv_share), "Twitter");
        AppHost.idle(500);
        // RxPermissions asks through a headless platform Fragment tagged "RxPermissions", found in
        // the platform FragmentManager rather than the support one.
        Fragment request = main.getFragmentManager().findFragmentByTag("RxPermissions");
        // A denied result is handed straight to that fragment, in place of the system dialog
        // Robolectric never shows.
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The denial ends the share with a failure toast.
        assertEquals("Sharing failed", toast());
    }

    private static ContainerMainActivity openShareSheet() {
        ContainerMainActivity main = openTab(2);
        // a normal permission of the manifest: Android grants it at install, the Facebook SDK checks it
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.INTERNET);
        clickRow(list(find(main, DiscoverFragment.class)), "Happy Mornings");
        assertShows(main, "Morning Light");
        // The share button belongs to the playlist detail list. The 1 s idle lets the sheet open
        // before tests look for it.
        find(main, ContentPlaylistDetailListFragment.class).getView().findViewById(R.id.btn_share).performClick();
        AppHost.idle(1_000);
        return main;
    }
}
