/*
 * Drives the bound MusicPlayerService through one chained scenario. It plays from the FM panel,
 * then sends broadcasts for the notification's next, play and close buttons, a headset unplug,
 * audio-becoming-noisy and screen-off, and calls the audio-focus listener the player registered.
 * Each step checks the player's state and, where relevant, the notification that
 * NotificationManager holds under an id derived from the package name. Every step starts from the
 * state the previous one left, so reordering them changes what is being checked.
 */
package net.fenberen.android.lib_core.module.musicplayer;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerState;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.child.fm.FMFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowAudioManager;

import static net.fenberen.android.musicfm.host.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Playback in the bound MusicPlayerService: its foreground notification, tap and buttons, pauses on
 * headset unplug, noisy output and focus loss.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerServiceTest {

    @Test
    public void notificationButtonsAndDeviceEventsDrivePlayback() {
        ShadowChoreographer.setPaused(true); // frames come with the clock, not ahead of it
        Application app = AppHost.app();
        ContainerMainActivity main = AppHost.start();
        View panel = find(main, FMFragment.class).getView();
        MusicPlayer player = MusicPlayer.getInstance();
        panel.findViewById(net.fenberen.android.musicfm.R.id.btn_play).performClick();
        assertTrue(AppHost.waitFor(player::isPlaying, 10_000));

        String pkg = app.getPackageName();
        // The notification id is the hash of the package name joined to
        // "notification.music.player", the same prefix the button broadcast actions use below.
        int id = (pkg + "notification.music.player").hashCode();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        assertEquals("MusicFM Player", shown.getChannelId());
        // The service must have gone foreground with this same notification id.
        assertEquals(id, shadowOf(player.mMusicPlayerService).getLastForegroundNotificationId());
        // Tapping the notification must open the main activity.
        assertEquals(main.getComponentName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent());
        // Inflates the notification's remote view to read the playing song's title.
        View content = shown.contentView.apply(app, null);
        assertEquals("Morning Light", ((TextView) content.findViewById(R.id.txt_title)).getText().toString());

        app.sendBroadcast(new Intent(pkg + "notification.music.player.btn.next"));
        // Next must land on index 1 and keep playing.
        assertTrue(AppHost.waitFor(() -> player.getIndex() == 1 && player.isPlaying(), 10_000));

        // A headset-plug broadcast with state 0 means unplugged, which must pause.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        AppHost.idle(100);
        assertEquals(PlayerState.PAUSE, player.getPlayState());
        app.sendBroadcast(new Intent(pkg + "notification.music.player.btn.play"));
        AppHost.idle(100);
        assertTrue(player.isPlaying());
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        AppHost.idle(100);
        assertEquals(PlayerState.PAUSE, player.getPlayState());

        // another app takes audio focus for a while, then gives it back
        app.sendBroadcast(new Intent(pkg + "notification.music.player.btn.play"));
        AppHost.idle(100);
        ShadowAudioManager audio = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
        AudioManager.OnAudioFocusChangeListener focus = audio.getLastAudioFocusRequest().listener;
        // No idling between these calls, so the pause on a transient loss and the resume on
        // regaining focus must both happen within the listener call itself.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(PlayerState.PAUSE, player.getPlayState());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());

        // Close pauses, removes the notification and takes the service out of the foreground.
        app.sendBroadcast(new Intent(pkg + "notification.music.player.btn.close"));
        AppHost.idle(100);
        assertEquals(PlayerState.PAUSE, player.getPlayState());
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id));
        assertTrue(shadowOf(player.mMusicPlayerService).isForegroundStopped());
        // closed by the user: turning the screen off does not bring it back
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        AppHost.idle(100);
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id));
    }
}
