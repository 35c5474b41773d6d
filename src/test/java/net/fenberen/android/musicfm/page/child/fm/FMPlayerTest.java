package net.fenberen.android.musicfm.page.child.fm;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerState;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.widget.lyric.Lyric;
import net.fenberen.android.musicfm.widget.lyric.LyricParser;
import net.fenberen.android.musicfm.widget.lyric.LyricView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static net.fenberen.android.musicfm.host.Ui.click;
import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The FM player panel: play, seek, completion, next/prev, more songs, lyric from the server, heart. */
@RunWith(RobolectricTestRunner.class)
public class FMPlayerTest {

    @Test
    public void panelDrivesPlayerShowsLyricAndSavesFavourite() {
        ShadowChoreographer.setPaused(true); // frames come with the clock, not ahead of it
        ContainerMainActivity main = AppHost.start();
        View panel = find(main, FMFragment.class).getView();
        MusicPlayer player = MusicPlayer.getInstance();
        // Without "auto play": the FM takes the port with its songs but does not play
        assertEquals(PlayerState.IDLE, player.getPlayState());
        assertEquals("Morning Light", player.getPlayingMusics().get(0).music.getTitle());

        click(panel, R.id.btn_play);
        assertTrue(AppHost.waitFor(player::isPlaying, 10_000));
        long duration = player.getDuration();
        assertTrue(duration >= 3000);
        // seek bar dragged to 3/4: the server's WAV plays on from there and completes into the next song
        View seek = panel.findViewById(R.id.player_seek_center);
        assertTrue(AppHost.waitFor(seek::isEnabled, 2_000));   // enabled once the panel hears the song plays
        float x = seek.getWidth() * 0.75f;
        touch(seek, MotionEvent.ACTION_DOWN, 1);
        touch(seek, MotionEvent.ACTION_MOVE, x);
        touch(seek, MotionEvent.ACTION_UP, x);
        // (on a slow machine the last quarter may have played out already)
        assertTrue(player.getCurrentPosition() > duration / 2 || player.getIndex() == 1);
        assertTrue(AppHost.waitFor(() -> player.getIndex() == 1 && player.isPlaying(), 10_000));
        assertEquals("Paper Planes / Aiko Tanaka", ((TextView) panel.findViewById(R.id.txt_title)).getText().toString());

        click(panel, R.id.btn_next);
        assertTrue(AppHost.waitFor(() -> player.getIndex() == 2 && player.isPlaying(), 10_000));
        // With fewer than 3 songs left the channel's next songs are appended to the queue
        click(panel, R.id.btn_next);
        assertTrue("" + player.getPlayingMusics().size(), AppHost.waitFor(() -> player.getPlayingMusics().size() > 5, 10_000));
        click(panel, R.id.btn_prev);
        assertTrue(AppHost.waitFor(() -> player.getIndex() == 2 && player.isPlaying(), 10_000));
        click(panel, R.id.btn_play);
        assertEquals(PlayerState.PAUSE, player.getPlayState());

        // The playing song's LRC from the server reaches the lyric view (a next line after 0 ms)
        LyricView lyric = panel.findViewById(R.id.widget_lyric);
        assertTrue(AppHost.waitFor(() -> lyric.updateCurrentTime(0) > 0, 10_000));

        // Heart -> toast, the song in the favourites ('__like__') playlist, heart shown selected; and back
        click(panel, R.id.btn_love);
        assertTrue(AppHost.waitFor(() -> panel.findViewById(R.id.btn_love).isSelected(), 5_000));
        assertEquals(main.getString(R.string.Tip_AddedToFavorites), toast());
        assertEquals("[Summer Rain]", favourites().toString());
        click(panel, R.id.btn_love);
        assertTrue(AppHost.waitFor(() -> !panel.findViewById(R.id.btn_love).isSelected(), 5_000));
        assertEquals(main.getString(R.string.Tip_RemovedFromFavorites), toast());
        assertTrue(favourites().isEmpty());
    }

    // Time tags without hundredths, a length in minutes and seconds, and the offset tag are read
    @Test
    public void lyricTagsOfEveryFormAreRead() throws IOException {
        Lyric lyric = LyricParser.parseLyric(new ByteArrayInputStream(
                "[length:03:20]\n[offset:500]\n[00:01]One\n[00:02.50]Two\n".getBytes(StandardCharsets.UTF_8)), "UTF-8");
        assertEquals(200_000, lyric.length);
        assertEquals(500, lyric.offset);
        assertEquals(2, lyric.sentences.size());
        assertEquals(1_000, lyric.sentences.get(0).fromTime);
        assertEquals(2_500, lyric.sentences.get(1).fromTime);
    }

    private static List<String> favourites() {
        List<String> titles = new ArrayList<>();
        for (Song song : RXDBAPI.selectSongsFromPlaylist(DBAPI.getFavoritePlaylist()).blockingGet()) {
            titles.add(song.title);
        }
        return titles;
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

}
