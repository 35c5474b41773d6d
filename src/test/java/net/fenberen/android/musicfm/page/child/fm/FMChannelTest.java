package net.fenberen.android.musicfm.page.child.fm;

import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.cache.CacheAPI;
import net.fenberen.android.musicfm.api.setting.SettingAPI;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.MusicServer;

import static net.fenberen.android.musicfm.host.Ui.click;
import static net.fenberen.android.musicfm.host.Ui.clickText;
import static net.fenberen.android.musicfm.host.Ui.field;
import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** FM radio with "auto play", switching channel and refreshing tracks, a channel the server can't give; the player's Wi-Fi lock. */
@RunWith(RobolectricTestRunner.class)
public class FMChannelTest {

    @Test
    public void autoPlaysChannelSwitchesRefreshesAndFailsToPlaceholder() {
        SettingAPI.setAutoPlay(true);
        ShadowChoreographer.setPaused(true); // frames come with the clock, not ahead of it
        ContainerMainActivity main = AppHost.start();
        View panel = find(main, FMFragment.class).getView();
        MusicPlayer player = MusicPlayer.getInstance();
        assertTrue(AppHost.waitFor(player::isPlaying, 10_000));
        WifiManager.WifiLock wifiLock = field(player, "mWifiLock");   // held while the song streams
        assertTrue(wifiLock.isHeld());
        assertTrue(title(panel).startsWith(player.getPlayingMusic().music.getTitle() + " / "));

        // Tap "Rock": its songs from the server play at once and the channel is remembered
        clickText(panel, "Rock");
        assertTrue(AppHost.waitFor(() -> player.isPlaying() && ((Song) player.getPlayingMusic().music).songId.startsWith("2"), 10_000));
        String rock = title(panel);
        assertTrue(rock.startsWith(player.getPlayingMusic().music.getTitle() + " / "));
        assertEquals("Rock", CacheAPI.loadCategory().name);

        // More sheet "Refresh tracks": the channel's next songs from the server
        click(panel, R.id.btn_more);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.FM_RefreshTracks));
        assertTrue(AppHost.waitFor(() -> player.isIdle() && !player.isMusicEmpty()
                && title(panel).startsWith(player.getPlayingMusic().music.getTitle() + " / "), 10_000));
        assertTrue(((Song) player.getPlayingMusic().music).songId.startsWith("2"));
        assertFalse(wifiLock.isHeld());   // let go with the player's reset

        // server unreachable: the new channel's panel stays empty and play says the track is unavailable
        MusicServer.stop();
        clickText(panel, "Jazz");
        assertTrue(AppHost.waitFor(() -> title(panel).equals(main.getString(R.string.text_title_null)), 10_000));
        assertEquals("Jazz", chosenRows(panel)); // the channels chosen before show as not chosen
        click(panel, R.id.btn_play);
        assertTrue(AppHost.waitFor(() -> main.getString(R.string.Common_Unavailable).equals(toast()), 5_000));
        assertTrue(player.isIdle());
    }

    /** The names of the channel rows drawn as chosen (selected or activated). */
    private static String chosenRows(View panel) {
        ViewGroup strip = panel.findViewById(R.id.rv_category);
        StringBuilder chosen = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView row = (TextView) strip.getChildAt(i);
            if (row.isSelected() || row.isActivated()) {
                chosen.append(chosen.length() == 0 ? "" : ",").append(row.getText());
            }
        }
        return chosen.toString();
    }

    private static String title(View panel) {
        return ((TextView) panel.findViewById(R.id.txt_title)).getText().toString();
    }
}
