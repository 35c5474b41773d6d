/*
 * Starts FM playback, opens Me's sleep mode and checks the AlarmManager alarm that a 15-minute
 * timer schedules. Turning the timer off must remove that alarm, and a timer set again is fired by
 * hand, after which the player must stop and the stop toast appear. The Choreographer is paused
 * first, so views only draw as the Robolectric clock moves.
 */
package net.fenberen.android.musicfm.page.child.sleep;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;

import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.child.fm.FMFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowAlarmManager;

import static net.fenberen.android.musicfm.host.Ui.click;
import static net.fenberen.android.musicfm.host.Ui.clickText;
import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me -> Sleep mode: a timer stops playback when its alarm goes off; "Turn off timer" cancels it. */
@RunWith(RobolectricTestRunner.class)
public class SleepTest {

    @Test
    public void sleepTimerAlarmStopsPlayback() {
        ShadowChoreographer.setPaused(true); // frames come with the clock, not ahead of it
        ContainerMainActivity main = AppHost.start();
        View window = main.getWindow().getDecorView();
        MusicPlayer player = MusicPlayer.getInstance();
        click(find(main, FMFragment.class).getView(), R.id.btn_play);
        // waitFor polls the player for up to 10 s, because playback starts only after the song is
        // fetched.
        assertTrue(AppHost.waitFor(player::isPlaying, 10_000));

        clickText(window, main.getString(R.string.Me_Me));
        click(window, R.id.bar_sleep_mode);
        // The shadow exposes the scheduled alarms, so the test can read and fire them without
        // waiting.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) AppHost.app().getSystemService(Context.ALARM_SERVICE));
        clickText(window, "In 15 minutes");
        // The expected trigger is now plus 900,000 ms. The 2,000 ms delta covers time spent
        // between the tap and the assertion, so an alarm set at t for t + 900,000 passes if this
        // line runs within about 2 s.
        assertEquals(System.currentTimeMillis() + 15 * 60_000, alarms.peekNextScheduledAlarm().triggerAtTime, 2_000);
        clickText(window, main.getString(R.string.Setting_DisableTimer));
        // A null next alarm means turning off the timer cancelled the pending intent and left
        // nothing scheduled.
        assertNull(alarms.peekNextScheduledAlarm());
        // The timer is set again so that there is an alarm left to fire.
        clickText(window, "In 15 minutes");

        // 15 minutes later (real time: the app's Calendar reads the JVM's clock) the alarm goes off
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // The toast is compared with the string resource, so the check holds in any language the
        // resources provide.
        assertTrue(AppHost.waitFor(() -> main.getString(R.string.Tip_TimeOffMusicStop).equals(toast()), 5_000));
        // isRun being false means the player was stopped, not just left in a non-playing state.
        assertFalse(player.isRun());
    }
}
