/*
 * Keeps one ongoing player notification in step with a MusicPlayer and reacts to system broadcasts
 * by pausing or refreshing playback. The constructor gets the audio and notification services and
 * registers the broadcast receivers at once, so unregisterAllReceiver must be called when the
 * helper is done. notifyNotificationChange rebuilds the views and the builder on every call from
 * the current song and run state, posts them under one fixed ID, and puts the player's service in
 * the foreground the first time. The close button sets isManualClose, which stops the screen-off
 * refresh from bringing back a dismissed notification until the next successful post clears it.
 */
package net.fenberen.android.lib_core.module.musicplayer;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.google.common.base.Objects;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.musicplayer.bean.SongProxy;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.ResUtils;

import timber.log.Timber;

public class MusicPlayerNotificationHelper {

    /**
     * Used both as the channel ID and as the channel's visible name on Android O and later; the O
     * builder and the created channel must share this exact string.
     */
    private final String mChannelID = "MusicFM Player";
    /**
     * These action strings are built while the class loads, so Framework.getApp() must already
     * return the application by then. The same constants feed both the PendingIntents and the
     * IntentFilter, so a click only reaches the receiver while the two match.
     */
    private static final String ACTION_MEDIA_PLAY_PAUSE = getPackageName() + "notification.music.player.btn.play";
    private static final String ACTION_MEDIA_PLAY_NEXT = getPackageName() + "notification.music.player.btn.next";
    private static final String ACTION_MEDIA_PLAY_CLOSE = getPackageName() + "notification.music.player.btn.close";
    /**
     * The same ID is passed to notify, cancel and startForeground, so all three act on one
     * notification.
     */
    private final int NOTIFICATION_ID = (getPackageName() + "notification.music.player").hashCode();

    private NotificationManager mNotificationManager;
    private RemoteViews mNotificationView;
    private NotificationCompat.Builder mNotificationBuilder;
    private MediaSessionCompat mMediaSession;

    private AudioManager mAudioManager;
    /**
     * True from the first successful post until hideNotification; it makes startForeground run
     * once per showing rather than on every refresh.
     */
    private boolean mNotificationShowing;
    private MusicPlayer mMusicPlayer;
    private NotificationBtnBroadcastReceiver mNotificationBtnBroadcastReceiver;
    private HeadsetPlugReceiver mHeadsetPlugReceiver;

    private ScreenReceiver mScreenReceiver;
    private AudioNoisyReceiver mAudioNoisyReceiver;


    /**
     * Set when the user taps close and cleared after each successful post; ScreenReceiver checks
     * it before refreshing.
     */
    private boolean isManualClose = false;

    public MusicPlayerNotificationHelper(MusicPlayer player) {
        this.mMusicPlayer = player;
        initSystemService();
        initReceiver();
    }

    private void initSystemService() {
        mAudioManager = (AudioManager) Framework.getApp().getSystemService(Context.AUDIO_SERVICE);
        mNotificationManager = (NotificationManager) Framework.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not only the player's.
        mNotificationManager.cancelAll();
    }

    /**
     * Builds fresh RemoteViews in an idle state with the play icon; notifyNotificationChange then
     * overwrites the title and icon. The three PendingIntents share request code 1 but carry
     * different actions, so they count as distinct and none replaces another.
     */
    private void initNotificationView() {
        mNotificationView = new RemoteViews(getPackageName(), R.layout.core_layout_notification_player);
        mNotificationView.setViewVisibility(R.id.btn_play, View.VISIBLE);
        mNotificationView.setImageViewResource(R.id.btn_play, R.drawable.core_notification_btn_player_play);
        mNotificationView.setTextViewText(R.id.txt_title, ResUtils.getString(R.string.Notificationbar_Ready));

        String title = String.format(ResUtils.getString(R.string.Notificationbar_TapToEnterAppName), ResUtils.getString(R.string.app_name));
        mNotificationView.setTextViewText(R.id.txt_title_sub, title);

        Intent intent = new Intent(ACTION_MEDIA_PLAY_PAUSE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(Framework.getApp(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotificationView.setOnClickPendingIntent(R.id.btn_play, pendingIntent);

        intent = new Intent(ACTION_MEDIA_PLAY_NEXT);
        pendingIntent = PendingIntent.getBroadcast(Framework.getApp(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotificationView.setOnClickPendingIntent(R.id.btn_next, pendingIntent);

        intent = new Intent(ACTION_MEDIA_PLAY_CLOSE);
        pendingIntent = PendingIntent.getBroadcast(Framework.getApp(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotificationView.setOnClickPendingIntent(R.id.btn_close, pendingIntent);
    }

    /**
     * All receivers go on the application context, so they outlive any single activity until
     * unregisterAllReceiver runs.
     */
    private void initReceiver() {
        // Notification bar button broadcast
        mNotificationBtnBroadcastReceiver = new NotificationBtnBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_MEDIA_PLAY_PAUSE);
        filter.addAction(ACTION_MEDIA_PLAY_NEXT);
        filter.addAction(ACTION_MEDIA_PLAY_CLOSE);
        Framework.getApp().registerReceiver(mNotificationBtnBroadcastReceiver, filter);

        // Headset Plug broadcast
        mHeadsetPlugReceiver = new HeadsetPlugReceiver();
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        Framework.getApp().registerReceiver(mHeadsetPlugReceiver, filter);

        // Audio becoming noisy broadcast
        mAudioNoisyReceiver = new AudioNoisyReceiver();
        IntentFilter audioNoisyIntentFilter = new IntentFilter();
        audioNoisyIntentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        Framework.getApp().registerReceiver(mAudioNoisyReceiver, audioNoisyIntentFilter);

        // The screen-off receiver exists only on O and later; below that mScreenReceiver stays
        // null, which unregisterAllReceiver checks for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Screen off broadcast, used to refresh the notification
            mScreenReceiver = new ScreenReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            Framework.getApp().registerReceiver(mScreenReceiver, intentFilter);
        }

    }

    public boolean isNotificationShowing() {
        return this.mNotificationShowing;
    }

    public void hideNotification() {
        // The notification is cancelled and the flag reset, so the next notifyNotificationChange
        // calls startForeground again; stopForeground(true) also removes the notification.
        mNotificationManager.cancel(NOTIFICATION_ID);
        mNotificationShowing = false;
        mMusicPlayer.mMusicPlayerService.stopForeground(true);
    }

    public void notifyNotificationChange() {
        // Each refresh starts from a new view and builder rather than patching the old one. Any
        // exception is logged and swallowed, which leaves mNotificationShowing and isManualClose
        // unchanged.
        try {
            initNotificationView();

            String title = String.format(ResUtils.getString(R.string.Notificationbar_TapToEnterAppName), ResUtils.getString(R.string.app_name));
            mNotificationView.setTextViewText(R.id.txt_title_sub, title);
            // Shows the stop icon while the player runs and the play icon otherwise, so the button
            // shows what a tap will do.
            mNotificationView.setImageViewResource(R.id.btn_play,
                    mMusicPlayer.isRun() ? R.drawable.core_notification_btn_player_stop :
                            R.drawable.core_notification_btn_player_play);

            SongProxy song = mMusicPlayer.getPlayingMusic();
            // With no current song nothing is built: the notification is hidden and the method
            // returns early, before the builder or the foreground state is touched.
            if (song != null) {
                mNotificationView.setTextViewText(R.id.txt_title, song.music.getTitle());
            } else {
                hideNotification();
                return;
            }

            Timber.d("NotificationView Version checker1");

            // Three builder setups by API level. O and later needs the channel ID and uses
            // MediaStyle tied to a media session. KitKat and below get a minimal builder. The
            // versions in between add public lock-screen visibility and a hidden timestamp.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The media session is created once, on first need, and its token is reused by
                // every later rebuild.
                if (mMediaSession == null)
                    mMediaSession = new MediaSessionCompat(Framework.getApp(), "Music FM");

                mNotificationBuilder = new NotificationCompat.Builder(Framework.getApp(), mChannelID)
                        .setAutoCancel(false)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setOngoing(true)
                        .setWhen(Long.MAX_VALUE)
                        .setShowWhen(false)
                        .setVibrate(new long[]{0L})
                        .setSound(null)
                        .setStyle(new android.support.v4.media.app.NotificationCompat.MediaStyle()
                                .setMediaSession(mMediaSession.getSessionToken()))
                        .setContent(mNotificationView)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.drawable.core_notification_ic_status);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                mNotificationBuilder = new NotificationCompat.Builder(Framework.getApp())
                        .setAutoCancel(false)
                        .setOngoing(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContent(mNotificationView)
                        .setSmallIcon(R.drawable.core_notification_ic_status);
            } else {
                mNotificationBuilder = new NotificationCompat.Builder(Framework.getApp())
                        .setAutoCancel(false)
                        .setOngoing(true)
                        .setWhen(Long.MAX_VALUE)
                        .setShowWhen(false)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContent(mNotificationView)
                        .setSmallIcon(R.drawable.core_notification_ic_status);
            }

            Timber.d("NotificationView Version checker2");

            // Tapping the body relaunches the class of the last created activity; if there is
            // none, no content intent is attached and tapping the body opens nothing.
            Activity act = Framework.getApp().getLastCreatedActivity();
            if (act != null) {
                Intent notificationIntent = new Intent(act, act.getClass());
                notificationIntent.addCategory(Intent.CATEGORY_DEFAULT);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                PendingIntent pendingIntent = PendingIntent.getActivity(Framework.getApp(), 0, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                mNotificationBuilder.setContentIntent(pendingIntent);
            }

            Timber.d("NotificationView Version checker3");

            Notification notification = mNotificationBuilder.build();

            // Creating a channel that already exists is allowed, but it does not reset settings
            // such as importance or sound that the user may have changed, so these values apply
            // mainly on first creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(mChannelID, mChannelID, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setBypassDnd(true);
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            Timber.d("NotificationView Version checker4");


            // The notification is reposted on every call to show the new state; startForeground
            // runs only when it was not already showing.
            mNotificationManager.notify(NOTIFICATION_ID, notification);
            if (!mNotificationShowing) {
                mNotificationShowing = true;
                mMusicPlayer.mMusicPlayerService.startForeground(NOTIFICATION_ID, notification);
            }
            // A successful post means the notification is visible again, so screen-off refreshes
            // are allowed once more.
            isManualClose = false;
        } catch (Exception e) {
            Timber.tag("Notification Exception").e("error : %s", e);
        }

    }

    /**
     * Unregistering a receiver that is not registered throws, so this must run once and only after
     * the constructor has registered them.
     */
    public void unregisterAllReceiver() {
        Framework.getApp().unregisterReceiver(mNotificationBtnBroadcastReceiver);
        Framework.getApp().unregisterReceiver(mHeadsetPlugReceiver);
        Framework.getApp().unregisterReceiver(mAudioNoisyReceiver);
        if (mScreenReceiver != null) {
            Framework.getApp().unregisterReceiver(mScreenReceiver);
        }
    }

    private static String getPackageName() {
        return Framework.getApp().getPackageName();
    }

    public class HeadsetPlugReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // For a headset-plug broadcast, state 0 means unplugged; playback is paused then, and
            // only if it isn't already paused.
            if (intent.hasExtra("state")) {
                int state = intent.getIntExtra("state", 0);
                if (state == 0) {
                    if (!mMusicPlayer.isPaused()) {
                        mMusicPlayer.pause();
                    }
                }
            }

        }

    }

    public class AudioNoisyReceiver extends BroadcastReceiver {

        public void onReceive(Context context, Intent intent) {
            // Audio is about to switch to the speaker (for example when headphones are pulled), so
            // playback is paused unless it already is.
            if (Objects.equal(AudioManager.ACTION_AUDIO_BECOMING_NOISY, intent.getAction())) {
                if (!mMusicPlayer.isPaused()) {
                    mMusicPlayer.pause();
                }
            }
        }

    }

    public class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // The refresh runs only once playback has made progress and the user has not
                // closed the notification, so screen-off never brings back one that was dismissed.
                if (mMusicPlayer.getProgress() > 0 && !isManualClose) {
                    notifyNotificationChange();
                }
            }

        }
    }

    public class NotificationBtnBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Objects.equal(action, ACTION_MEDIA_PLAY_PAUSE)) {
                // togglePlay runs before isRun is read, so the logged event names the new state:
                // "click_play" when playback just started.
                mMusicPlayer.togglePlay();

                if (mMusicPlayer.isRun()) {
                    ST.onEvent("notification_bar", "click_play");
                } else {
                    ST.onEvent("notification_bar", "click_pause");
                }
            } else if (Objects.equal(action, ACTION_MEDIA_PLAY_NEXT)) {
                ST.onEvent("notification_bar", "click_next");
                mMusicPlayer.playNext();
            } else if (Objects.equal(action, ACTION_MEDIA_PLAY_CLOSE)) {
                ST.onEvent("notification_bar", "click_close");
                // The notification is hidden before the flag is set; the flag then keeps
                // ScreenReceiver from posting it again until notifyNotificationChange succeeds.
                mMusicPlayer.pause(false);
                hideNotification();
                isManualClose = true;
            }
        }
    }

}
