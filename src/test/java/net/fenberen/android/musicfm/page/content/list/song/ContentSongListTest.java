/*
 * Searches for "Light", taps the "City Lights" result and checks that the player plays it from a
 * queue made of the result list. It then checks that tapping the now-playing row again opens the
 * immersion page. The Choreographer is paused first, so drawing follows the Robolectric clock.
 */
package net.fenberen.android.musicfm.page.content.list.song;

import android.view.View;
import android.widget.EditText;

import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.immersion.ImmersionFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static net.fenberen.android.musicfm.host.Ui.click;
import static net.fenberen.android.musicfm.host.Ui.clickText;
import static net.fenberen.android.musicfm.host.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A tapped row of a song list (here: search results) plays that list from it; the playing row opens now-playing. */
@RunWith(RobolectricTestRunner.class)
public class ContentSongListTest {

    @Test
    public void tapPlaysListFromRowAndPlayingRowOpensImmersion() {
        ShadowChoreographer.setPaused(true); // frames come with the clock, not ahead of it
        ContainerMainActivity main = AppHost.start();
        View window = main.getWindow().getDecorView();
        MusicPlayer player = MusicPlayer.getInstance();
        // The search tab is found by its string resource, so the step does not depend on the
        // display language.
        clickText(window, main.getString(R.string.Query_Search));
        click(window, R.id.txt_search);
        ((EditText) window.findViewById(R.id.txt_search)).setText("Light");
        click(window, R.id.btn_search);
        // Results come back asynchronously, so the test polls up to 10 s for the row to exist.
        assertTrue(AppHost.waitFor(() -> Screen.textView(window, "City Lights") != null, 10_000));

        clickText(window, "City Lights");
        // Playback must start on the tapped song, not just start playing some song.
        assertTrue(AppHost.waitFor(() -> player.isPlaying() && "City Lights".equals(player.getPlayingMusic().music.getTitle()), 10_000));
        // The queue holds the whole result list, here 2 entries, not only the tapped row.
        assertEquals(2, player.getPlayingMusics().size());
        // The first tap only plays. The immersion page is not open yet.
        assertNull(find(main, ImmersionFragment.class));
        clickText(window, "City Lights");
        // The same row, now playing, opens the immersion page on the second tap.
        assertNotNull(find(main, ImmersionFragment.class));
    }
}
