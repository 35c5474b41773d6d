/*
 * Plays the FM queue, opens the now-playing page from the CD button and checks its title and
 * artist, then drives the play mode button and the floating karaoke icon. The mode is switched
 * twice, before and after the karaoke steps, so the test ends on LOOP_All and each switch's toast
 * is checked. The icon is clicked twice: with no karaoke package installed it must start a browser
 * VIEW intent, and after a PackageInfo is installed through the shadow package manager it must
 * start the app's SingActivity.
 */
package net.fenberen.android.musicfm.page.child.immersion;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.child.fm.FMFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static net.fenberen.android.musicfm.host.Ui.click;
import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The CD button opens the now-playing page; its play mode button and karaoke entrance. */
@RunWith(RobolectricTestRunner.class)
public class ImmersionTest {

    @Test
    public void cdOpensNowPlayingWithModeAndKaraoke() {
        ShadowChoreographer.setPaused(true); // frames come with the clock, not ahead of it
        ContainerMainActivity main = AppHost.start();
        MusicPlayer player = MusicPlayer.getInstance();
        // Playback starts first so the CD page has a playing song to show.
        click(find(main, FMFragment.class).getView(), R.id.btn_play);
        assertTrue(AppHost.waitFor(player::isPlaying, 10_000));

        click(main, R.id.btn_cd);
        View page = find(main, ImmersionFragment.class).getView();
        assertEquals("Morning Light", ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Aiko Tanaka", ((TextView) page.findViewById(R.id.txt_artist)).getText().toString());

        // On the FM queue the mode only switches between repeat-one and repeat-all (checked last)
        click(page, R.id.btn_play_mode);
        assertEquals(PlayerMode.LOOP_SINGLE, player.getPlayMode());
        assertEquals(main.getString(R.string.Tip_SingleLoopActivated), toast());
        // The song's karaoke page opens in the browser, or in the karaoke app once that is installed
        assertTrue(AppHost.waitFor(() -> page.findViewById(R.id.floating_icon).isShown(), 1_000));   // the icon fades in
        click(page, R.id.floating_icon);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The page URL ends with the playing song's id, 1001.
        assertEquals("https://api-host.example/page/karaoke/1001/", web.getDataString());
        PackageInfo karaoke = new PackageInfo();
        karaoke.packageName = "net.fenberen.android.karaoke";
        // Installing the package is what switches the icon's next click from the browser to the
        // app.
        shadowOf(main.getPackageManager()).installPackage(karaoke);
        click(page, R.id.floating_icon);
        Intent app = shadowOf(main).getNextStartedActivity();
        assertEquals("net.fenberen.android.karaoke.SingActivity", app.getComponent().getClassName());
        // The app gets the song id as its sid query parameter.
        assertEquals("karaoke://sing?sid=1001", app.getDataString());

        click(page, R.id.btn_play_mode);
        assertEquals(PlayerMode.LOOP_All, player.getPlayMode());
        assertEquals(main.getString(R.string.Tip_SequentialModeActivated), toast());
    }
}
