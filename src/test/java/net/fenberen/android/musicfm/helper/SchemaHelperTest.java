/*
 * Feeds open-URL strings to SchemaHelper through the root main fragment and checks which page ends
 * up on top. assertOpens() waits for the expected page class and a text on the screen, asserts
 * both, then pops the page so the same activity can take the next link. The second test sends a
 * batch of links that must change nothing: the top fragment stays the same, the loading dialog is
 * dismissed, and the player's port name is not the one for song 9999.
 */
package net.fenberen.android.musicfm.helper;

import android.support.v4.app.Fragment;

import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.immersion.ImmersionFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.root.main.RootMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.yokeyword.fragmentation.SupportFragment;

import static net.fenberen.android.musicfm.page.container.main.ContainerMainActivityTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** In-app links open their pages; other links are ignored. */
@RunWith(RobolectricTestRunner.class)
public class SchemaHelperTest {

    /**
     * Waiting for both conditions before asserting keeps a slow load from failing early; the
     * wait's result is ignored, and the assertions then report the URL or the shown texts.
     */
    private static void assertOpens(ContainerMainActivity main, String url, Class<?> page, String shown) {
        SchemaHelper.startFromOpenUrl(main.findFragment(RootMainFragment.class), url);
        AppHost.waitFor(() -> page.isInstance(top(main)) && Screen.texts(main).contains(shown), 5_000);
        assertEquals(url, page, top(main).getClass());
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains(shown));
        ((SupportFragment) top(main)).pop();
        AppHost.idle(300);
    }

    // the feedback, rank and playlist links open their pages in the tests of the Discover entrances and of a push
    @Test
    public void immerseLinkPlaysTheSong() {
        ContainerMainActivity main = AppHost.start();
        assertOpens(main, "musicfm://immerse?id=1002&refer=push", ImmersionFragment.class, "Paper Planes");
        // The playing song's id must match the link's id parameter.
        assertEquals("1002", MusicPlayerProxy.getInstance(Song.class).getPlayingMusic().songId);
    }

    @Test
    public void otherLinksAndUnknownSongAreIgnored() {
        ContainerMainActivity main = AppHost.start();
        Fragment before = top(main);
        RootMainFragment root = main.findFragment(RootMainFragment.class);

        // Each link goes to the same root fragment in turn with no idling in between, so only the
        // state after the final 2 s is checked.
        for (String url : new String[]{"https://api-host.example/feedback", "musicfm://unknown",
                "local://detail.rank?title=Top", "musicfm://detail.playlist", "musicfm://immerse?id=9999",
                "musicfm:feedback", "local:"}) {   // no host
            SchemaHelper.startFromOpenUrl(root, url);
        }
        AppHost.idle(2_000);   // the server refuses song 9999 (code 404): the loading dialog goes, nothing plays
        assertSame(before, top(main));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse("OpenUrl9999".equals(MusicPlayerProxy.getInstance(Song.class).getPlayerPortName()));
    }
}
