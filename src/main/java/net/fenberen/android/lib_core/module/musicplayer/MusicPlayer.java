/*
 * Manages one shared audio player for a song list. It holds the list, the current index, the play
 * mode and the player state, and drives an IjkMediaPlayer through prepare, play, pause, seek and
 * reset. Public methods mostly pass on to private do* methods, and every change of port, list,
 * index, mode or state goes through a doChange* method that skips equal values and reports real
 * changes to the bound MusicPlayerService and the notification helper. Preparation, resets and
 * error recovery run as Runnables on one single-thread scheduler, so they run one after another,
 * while state checks on the calling thread happen before them. Player callbacks feed back in:
 * completion moves to the next song, info switches the buffering state, and errors reset or
 * rebuild the player.
 */
package net.fenberen.android.lib_core.module.musicplayer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.base.Objects;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.SingleScheduler;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.bean.AidlWrapper;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerIndexChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerModeChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerPortChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerProxyDataChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerStateChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.SongProxy;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerError;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerState;
import net.fenberen.android.lib_core.module.musicplayer.event.MusicPlayerSleepEvent;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.TimeUtils;
import net.fenberen.android.lib_core.util.compat.KitKatV19Compat;

import org.apache.commons.lang3.RandomUtils;

import timber.log.Timber;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The class is its own listener for buffering, completion, seek, info and error callbacks.
 * doPrepare registers this instance on the player, and doReset and doRecreate remove the
 * registrations again.
 */
public class MusicPlayer implements
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnErrorListener {
    /**
     * Scale for progress values, 0 to 1000, so 250 means a quarter of the track. getProgress,
     * seekTo, getProgressTime and the stored buffering value all use this range.
     */
    private static final int MAX_PERCENT = 1000;
    /**
     * The scheduler has one worker thread, so queued prepares, resets and error handlers run one
     * at a time in the order they were queued.
     */
    private static final SingleScheduler SINGLE_SCHEDULER = new SingleScheduler(); // 接口函数和Service异步调用的逻辑跑在同一个线程调度器上面

    /**
     * Read from resources when the class initialises. The same action string is used for the alarm
     * PendingIntent and for the receiver's IntentFilter, and that match is how a due alarm reaches
     * SleepReceiver.
     */
    public static final String ACTION_SLEEP_PAUSE = ResUtils.getString(R.string.core_action_sleep); // 定时停止播放时间到时发出的广播

    // Player ---------------- Start
    private String mPlayerPort;                             // 播放器端口
    private IjkMediaPlayer mIjkPlayer;                      // 播放器
    private CopyOnWriteArrayList<SongProxy> mMusicList;     // 当前播放歌单
    /**
     * Set by doChangePlayerIndex to the index it replaces. doPlayPrev in RANDOM mode steps back to
     * it once and then resets it to -1.
     */
    private int mOldIndex;                                  // 歌单数据更新，播放歌曲编号更新前的值(随机播放上一首时需要用到)
    /**
     * -1 means no song is selected, and canPrepare then fails.
     */
    private int mIndex;                                     // 当前播放歌曲编号
    private PlayerMode mPlayMode;                           // 当前播放模式
    private PlayerState mPlayState;                         // 当前播放状态
    /**
     * Stays -1 until the prepared callback reads it from the player; doReset and doRecreate set it
     * back to -1.
     */
    private long mDuration;                                 // 当前播放音频文件时长(毫秒)
    private int mBufferingPercent;                          // 当前的缓存百分比
    /**
     * Set by seekTo and cleared by onSeekComplete or by a reset.
     */
    private boolean mIsSeeking;                             // 当前是否在跳转至某播放位置
    /**
     * Pending prepare task. doPrepare disposes the earlier one before it queues a new one, and
     * destroy disposes it.
     */
    private Disposable mPrepare;

    private AudioManager mAudioManager;                     // 音频管理器
    /**
     * Created on the first acquire and not reference counted, so one release frees it however many
     * times it was acquired.
     */
    private WifiManager.WifiLock mWifiLock;                 // WiFi锁

    /**
     * True while mSleepReceiver is registered on the service. It keeps the receiver from being
     * registered twice or unregistered when it is not registered.
     */
    private boolean mIsBound;
    private SleepReceiver mSleepReceiver;
    /**
     * Wall-clock time at which the sleep alarm fires, or 0 when no alarm is set.
     */
    private long mSleepEndTimeInMillis;

    private MusicPlayerNotificationHelper mMusicPlayerNotificationHelper;   //播放器桌面通知相关
    // Player ---------------- End

    public MusicPlayerService mMusicPlayerService;       // 依赖的播放器Service


    /**
     * Private, so the holder class builds the only instance. Playback starts with no selection,
     * LOOP_All mode, IDLE state and an unknown duration of -1. Framework.getApp() must already
     * return the application when getInstance is first called.
     */
    private MusicPlayer() {
        this.mIjkPlayer = new IjkMediaPlayer();
        this.mMusicList = new CopyOnWriteArrayList<>();
        this.mIndex = -1;
        this.mOldIndex = -1;
        this.mPlayMode = PlayerMode.LOOP_All;
        this.mPlayState = PlayerState.IDLE;
        this.mDuration = -1;
        this.mBufferingPercent = 0;
        this.mIsSeeking = false;

        this.mAudioManager = (AudioManager) Framework.getApp().getSystemService(Context.AUDIO_SERVICE);
        this.mMusicPlayerNotificationHelper = new MusicPlayerNotificationHelper(this);
    }

    // -----------------------------------------   Getter Functions   -----------------------------------------

    /**
     * 获取当前设置的播放器端口
     */
    public String getPlayerPortName() {
        return this.mPlayerPort;
    }

    /**
     * 检查端口是否是注册的port
     *
     * @param port 需要检测的端口参数
     * @return 端口是否相等
     */
    public boolean checkPlayerPort(String port) {
        return Objects.equal(port, getPlayerPortName());
    }

    /**
     * 获取当前播放的音乐列表
     */
    public List<SongProxy> getPlayingMusics() {
        // Returns the live list that the player edits in place, not a snapshot. doChangePlayerData
        // clears and refills this same object.
        return this.mMusicList;
    }

    /**
     * 获取当前播放的音乐的列表index
     */
    public int getIndex() {
        return this.mIndex;
    }

    /**
     * 获取当前正在播放或准备的音频文件
     */
    public SongProxy getPlayingMusic() {
        // Returns null whenever canPrepare fails. That includes a selected song whose file URL is
        // empty.
        if (canPrepare()) {
            return this.mMusicList.get(this.mIndex);
        }
        return null;
    }

    /**
     * 获取当前的播放模式
     */
    public PlayerMode getPlayMode() {
        return this.mPlayMode;
    }

    /**
     * 获取当前的播放状态
     */
    public PlayerState getPlayState() {
        return this.mPlayState;
    }

    /**
     * 获当前播放歌曲播放位置
     */
    public long getCurrentPosition() {
        // Returns 0 while the player is idle or preparing. Otherwise the reading is capped at
        // mDuration, so the reported position does not pass the reported length.
        if (mIjkPlayer == null) {
            return 0;
        }
        if (this.isIdle() || this.isPreparing()) {
            return 0;
        }
        long position = this.mIjkPlayer.getCurrentPosition();
        if (position > this.mDuration) {
            return this.mDuration;
        }
        return position;
    }

    /**
     * 获取当前播放歌曲或准备的歌曲时长
     */
    public long getDuration() {
        return this.mDuration;
    }

    /**
     * 获取歌曲当前播放位置的百分比数据(播放器内部规范 0 ~ MAX_PERCENT)
     */
    public int getProgress() {
        long progress = getCurrentPosition();
        long duration = getDuration();
        if (duration == 0) {
            return 0;
        }
        // Worked example: a position of 30000 ms in a 120000 ms track gives 30000 * 1000 / 120000
        // = 250. Before preparation the duration is -1, so the quotient is negative and the range
        // check returns 0.
        int p = (int) (progress * MAX_PERCENT / duration);
        if (progress < 0 || duration < 0 || p < 0 || p > MAX_PERCENT) {
            return 0;
        }
        return p;
    }

    /**
     * 获取歌曲当前播放位置的时间数据
     */
    public String getCurrentTime(Formatter formatter) {
        long position = getCurrentPosition();
        // The limit is 36,000,000 ms, which is ten hours. A negative value falls back to the fixed
        // text.
        if (position >= 0 && position < 60 * 60 * 1000 * 10) { // 小于10小时
            return TimeUtils.formatTime(formatter, position);
        }
        return "00:00";
    }

    /**
     * 获取当前播放歌曲或准备的歌曲时长
     */
    public String getTotalTime(Formatter formatter) {
        long position = getDuration();
        // Before preparation the duration is -1, so this shows the fixed text until onPrepared
        // stores a real length.
        if (position >= 0 && position < 60 * 60 * 1000 * 10) { // 小于10小时
            return TimeUtils.formatTime(formatter, position);
        }
        return "00:00";
    }

    /**
     * 获取当前播放的百分比在歌曲中的播放位置时间数据
     */
    public String getProgressTime(Formatter formatter, int progress) {
        long position = getDuration();
        if (position >= 0 && position < 60 * 60 * 1000 * 10) { // 小于10小时
            // Turns a 0–1000 progress into a time. For a 200000 ms track and progress 500, the
            // result is 200000 / 1000 * 500 = 100000 ms.
            return TimeUtils.formatTime(formatter, position / MAX_PERCENT * progress);
        }
        return "00:00";
    }

    // -----------------------------------------   Status Functions   -----------------------------------------

    /**
     * 检测歌单内容是否可以进行播放
     */
    public boolean canPrepare() {
        // Each check guards the next one. The index bounds are tested before get() is called, so
        // an empty list or an index of -1 gives false without an exception. The song also needs a
        // non-empty file URL, even when it is downloaded.
        return mMusicList != null // 音频文件播放列表
                && this.mIndex > -1 // 有播放位置
                && this.mMusicList.size() != 0 // 并且音频文件个数不为0
                && this.mIndex < this.mMusicList.size() // 位置值在范围内
                && !TextUtils.isEmpty(this.mMusicList.get(this.mIndex).music.getFileUrl());
    }

    /**
     * 能否暂停
     */
    public boolean canPause() {
        // PAUSE is included, so pausing while already paused stays on the plain pause branch.
        // PREPARING and IDLE are excluded, so doPause resets the player instead.
        return this.mPlayState == PlayerState.PLAYING
                || this.mPlayState == PlayerState.BUFFERING
                || this.mPlayState == PlayerState.PAUSE;
    }

    /**
     * 是否闲置状态(结束或无播放状态)
     */
    public boolean isIdle() {
        return this.mPlayState == PlayerState.IDLE;
    }

    /**
     * 是否暂停状态
     */
    public boolean isPaused() {
        return this.mPlayState == PlayerState.PAUSE;
    }

    /**
     * 是否在准备状态
     */
    public boolean isPreparing() {
        return this.mPlayState == PlayerState.PREPARING;
    }

    /**
     * 是否在播放状态
     */
    public boolean isPlaying() {
        return this.mPlayState == PlayerState.PLAYING;
    }

    /**
     * 是否在缓存状态
     */
    public boolean isBuffering() {
        return this.mPlayState == PlayerState.BUFFERING;
    }

    /**
     * 是否在播放器工作状态(单一，部分场景需要排除)
     */
    public boolean isRun() {
        // Counts preparation as running and a pause as not running, which differs from canPause.
        return this.mPlayState == PlayerState.PLAYING
                || this.mPlayState == PlayerState.BUFFERING
                || this.mPlayState == PlayerState.PREPARING;
    }

    // -----------------------------------------   Player Setter Functions   -----------------------------------------

    /**
     * 设置播放器Service
     * 当前播放器与外部boundService的关联
     */
    public void setMusicPlayerService(MusicPlayerService musicPlayerService) {
        // Registers the sleep receiver on this service. The mIsBound guard stops a second call
        // from registering it again.
        this.mMusicPlayerService = musicPlayerService;

        registerSleepReceiver();
    }

    /**
     * 外部设置当前歌曲源
     */
    public void setPlayerPort(String newPlayerPort) {
        doChangePlayerPort(newPlayerPort);
    }

    /**
     * 直接设置当前歌曲的播放模式
     */
    public void setPlayMode(PlayerMode mode) {
        // The native looping flag is set before doChangePlayerMode checks the mode, so it is
        // applied even when the mode does not change.
        doChangeLoop(mode);
        doChangePlayerMode(mode);
    }

    /**
     * 切换当前播放模式，列表  -->  单曲  -->  随机  -->  列表
     */
    public void togglePlayMode() {
        PlayerMode newMode;
        PlayerMode oldMode = getPlayMode();
        // Cycles LOOP_All to LOOP_SINGLE, then RANDOM, then back to LOOP_All. Any other mode moves
        // to LOOP_SINGLE.
        switch (oldMode) {
            case LOOP_SINGLE:
                newMode = PlayerMode.RANDOM;
                break;
            case LOOP_All:
                newMode = PlayerMode.LOOP_SINGLE;
                break;
            case RANDOM:
                newMode = PlayerMode.LOOP_All;
                break;
            default:
                newMode = PlayerMode.LOOP_SINGLE;
                break;
        }
        doChangeLoop(newMode);
        doChangePlayerMode(newMode);
    }

    /**
     * 设置音量(0~1.0f)
     */
    public void setVolume(float level) {
        if (mIjkPlayer == null) {
            return;
        }
        // Applies the same level to the left and right channels.
        mIjkPlayer.setVolume(level, level);
    }


    /**
     * 设置播放器的数据
     *
     * @param musics 新的播放歌单
     */
    public void setMusic(List<SongProxy> musics) {
        doChangePlayerData(musics);
    }

    public void setMusic(List<SongProxy> musics, boolean needNotifyStatusChange) {
        doChangePlayerData(musics, needNotifyStatusChange);
    }

    /**
     * 设定当前播放歌曲的位置
     */
    public void setIndex(@IntRange(from = -1) int index) {
        doChangePlayerIndex(index);
    }

    public void setIndex(@IntRange(from = -1) int index, boolean needNotifyStatusChange) {
        doChangePlayerIndex(index, needNotifyStatusChange);
    }

    /**
     * 根据传递的portName更新播放器内容
     */
    public void setMusicAndIndex(String playerPort, List<SongProxy> musics, @IntRange(from = -1) int index) {
        // With the current port, only the index moves, and setIndex tells the service. With
        // another port, the list and index are replaced without data or index callbacks, and
        // mPlayerPort is not changed here; doPlay switches it later if the song can be prepared.
        // An empty list forces the index to -1.
        if (Objects.equal(playerPort, this.getPlayerPortName())) {
            setIndex(index);
        } else {
            int newIndex = musics.isEmpty() ? -1 : index;
            setMusic(musics, false);
            setIndex(newIndex, false);
        }
    }

    /**
     * 借用口令 PlayerPortName 更新播放器的内容
     *
     * @param playerPort 口令
     * @param musics     更新的播放器数据内容
     * @param index      更新的播放器歌曲位置
     */
    public void setMusicAndIndexIfPortEqual(String playerPort, List<SongProxy> musics, @IntRange(from = -1) int index) {
        // Does nothing unless the given port is the current one. Then the list and index are
        // replaced without data or index callbacks to the service, and an empty list forces the
        // index to -1.
        if (!Objects.equal(playerPort, this.getPlayerPortName())) {
            return;
        }
        if (musics.isEmpty()) { // 新歌单为空
            setMusic(musics, false);
            setIndex(-1, false);
        } else {
            setMusic(musics, false);
            setIndex(index, false);
        }
    }

    /**
     * Unlike the setMusicAndIndex paths, this tells the service about both the empty list and the
     * -1 index.
     */
    public void clearMusic() {
        setMusic(new ArrayList<>());
        setIndex(-1);
    }

    /**
     * 判断当前是否缺少播放音频文件数据
     */
    public boolean isMusicEmpty() {
        return mMusicList == null || mMusicList.isEmpty();
    }


    // -----------------------------------------   Player Action Functions   -----------------------------------------

    /**
     * 进行 before 的开始播放  (外部重新根据当前portName 进行开始播放)
     */
    public void play() {
        doPlay(this.mPlayerPort);
    }

    public void play(String playerPort, List<SongProxy> musics, int index) {
        // Loads the list and index for the port first, then plays under that port. A port switch
        // is therefore only announced when preparation can start.
        setMusicAndIndex(playerPort, musics, index);
        doPlay(playerPort);
    }

    public void play(String playerPort) {
        doPlay(playerPort);
    }

    /**
     * 进行下一首播放  (外部重新根据当前portName 进行下一首播放)
     */
    public void playNext() {
        doPlayNext(this.mPlayerPort);
    }

    public void playNext(String playerPort) {
        doPlayNext(playerPort);
    }

    /**
     * 进行上一首播放  (外部重新根据当前portName 进行上一首播放)
     */
    public void playPrev() {
        doPlayPrev(this.mPlayerPort);
    }

    public void playPrev(String playerPort) {
        doPlayPrev(playerPort);
    }

    /**
     * 播放器切换播放 / 停止功能  (自带各种功能包)
     */
    public void togglePlay() {
        doTogglePlay(this.mPlayerPort);
    }

    public void togglePlay(String playerPort, List<SongProxy> musics, int index) {
        setMusicAndIndex(playerPort, musics, index);
        doTogglePlay(playerPort);
    }

    public void togglePlay(String playerPort) {
        doTogglePlay(playerPort);
    }

    /**
     * 暂停播放 (外部会再次控制是否进行数据更新操作)
     */
    public void pause() {
        doPause();
    }

    public void pause(boolean postNotificationChangeEnable) {
        doPause(postNotificationChangeEnable);
    }

    /**
     * 重启继续播放
     */
    public void resume() {
        doResume();
    }

    /**
     * 清空重设全部内容  (用于内容为空不进行播放的情况)
     */
    public void resetToNoPlayer() {
        // The reset is queued on the scheduler thread, while the list, index and port are cleared
        // at once on the calling thread. The clearing does not wait for the reset.
        doOnSingleScheduler(new Runnable() {
            @Override
            public void run() {
                Timber.d("PUBLIC ResetToNoPlayer");
                doResetToIdle();
            }
        });

        // 清空内容
        clearMusic();
        doChangePlayerPort(null);
    }

    /**
     * 重置播放器状态
     */
    public void reset() {
        // Only queues the reset, so the old state is still in place when this method returns.
        doOnSingleScheduler(new Runnable() {
            @Override
            public void run() {
                Timber.d("PUBLIC Reset");
                doResetToIdle();
            }
        });
    }

    /**
     * 播放器跳转到某一个播放位置 (外部控制千分位数值)
     */
    public void seekTo(int progress) {
        Timber.d("seekTo progress = %d", progress);
        // The flag stays set until onSeekComplete or a reset clears it.
        this.mIsSeeking = true;

        // 进度位置不能超过标准  0 ~ MAX_PERCENT
        if (progress < 0) {
            progress = 0;
        } else if (progress > MAX_PERCENT) {
            progress = MAX_PERCENT;
        }
        // Worked example: progress 250 on a 120000 ms track gives 0.25 * 120000 = 30000 ms.
        // Out-of-range values are first clamped, so -20 acts as 0 and 1500 acts as 1000.
        float percent = (float) progress / MAX_PERCENT; // 获取百分比
        int seekPosition = (int) (percent * getDuration());
        // The seek runs on the calling thread, not on the scheduler.
        if (mIjkPlayer != null) {
            mIjkPlayer.seekTo(seekPosition);
        }
    }

    /**
     * Destroy
     */
    public void destroy() {
        // Steps in order: cancel any pending prepare, drop the notification receivers, release the
        // native player and set it to null, free the WiFi lock and audio focus, stop the service,
        // then unregister the sleep receiver. mMusicPlayerService is used without a null check, so
        // it must be set.
        if (mPrepare != null) {
            mPrepare.dispose();
            mPrepare = null;
        }
        if (mMusicPlayerNotificationHelper != null) {
            mMusicPlayerNotificationHelper.unregisterAllReceiver();
        }
        if (mIjkPlayer != null) {
            mIjkPlayer.release();
            mIjkPlayer = null;
        }
        releaseWifiLock();
        abandonAudioFocus();

        mMusicPlayerService.stopForeground(true);
        mMusicPlayerService.stopSelf();

        unregisterSleepReceiver();
    }

    public void hideNotification() {
        mMusicPlayerNotificationHelper.hideNotification();
    }

    // -----------------------------------------   Player Private Actions   -----------------------------------------

    private void doOnSingleScheduler(Runnable runnable) {
        // Fire and forget. The Runnable is queued on the single worker thread, and the
        // subscription is not kept, so the work cannot be cancelled afterwards.
        Completable.fromRunnable(runnable)
                .subscribeOn(SINGLE_SCHEDULER)
                .subscribe();
    }

    private void doTogglePlay(String playerPort) {
        // For the current port, the running states, including PREPARING, are paused, PAUSE
        // resumes, and IDLE starts playback. A different port always starts playback under that
        // port. Pausing from PREPARING takes doPause's reset branch, so toggling during
        // preparation stops the player rather than pausing it.
        if (Objects.equal(this.getPlayerPortName(), playerPort)) {
            PlayerState state = this.getPlayState();
            switch (state) {
                case PREPARING:
                case PLAYING:
                case BUFFERING:
                    this.pause();
                    break;
                case PAUSE:
                    this.resume();
                    break;
                case IDLE:
                    doPlay(playerPort);
                    break;
            }
        } else {
            doPlay(playerPort);
        }
    }

    private void doPlayNext(String playerPort) {
        int index = -1;

        // An empty list keeps the index at -1, so doPlay fails canPrepare and clears the player
        // with DATA_EXCEPTION. A one-song list always picks 0; if 0 is already current, the index
        // stays and the same song is prepared again.
        int listSize = mMusicList.size(); // music list size
        if (listSize == 1) {  // 只有一首音频文件
            index = 0;
        } else if (listSize > 1) {
            index = this.mIndex; // 记录下新的mIndex
            switch (mPlayMode) {
                // LOOP_SINGLE still moves on here when next is asked for directly. Only
                // onCompletion keeps the same song in that mode.
                case LOOP_SINGLE:
                case LOOP_All:
                    // Wraps from the last song to the first: with 5 songs, index 4 becomes 0.
                    index += 1;
                    if (index >= listSize) {
                        index = 0;
                    }
                    break;
                case RANDOM:
                    int newIndex = -1;
                    int currentIndex = this.mIndex;
                    // The loop body always exits on its first pass. If the random pick repeats the
                    // current song, a second pick comes from the other side of the list. With 6
                    // songs and current index 4 (4 >= 3), it draws from 0 to 3; with current index
                    // 1, it draws from 2 to 5. RandomUtils.nextInt excludes its upper bound.
                    do {
                        newIndex = RandomUtils.nextInt(0, listSize); // 随机生成0~listSize-1的数
                        if (newIndex != this.mIndex) { // 优先选用不同的歌曲编号
                            break;
                        } else { // 如果真的有歌单数据相同，则选取list range内的另外一段range
                            if (currentIndex >= listSize / 2) { // 如果位置在后半段，则从前半段中选取
                                newIndex = RandomUtils.nextInt(0, currentIndex);
                            } else { // 如果位置在前半段，则从后半段中选取
                                newIndex = RandomUtils.nextInt(currentIndex + 1, listSize);
                            }
                            break;
                        }
                    } while (listSize > 1);
                    index = newIndex;
                    break;
            }
        }

        // 设定歌单
        doChangePlayerPort(playerPort);

        // 歌单内切换下一首播放
        doChangePlayerIndex(index);

        // 直接播放
        doPlay(playerPort);
    }

    private void doPlayPrev(String playerPort) {
        int index = -1;

        // Empty and one-song lists are handled as in doPlayNext.
        int listSize = mMusicList.size(); // music list size
        if (listSize == 1) {  // 只有一首音频文件
            index = 0;
        } else if (listSize > 1) {
            index = this.mIndex;
            switch (mPlayMode) {
                case LOOP_SINGLE:
                case LOOP_All:
                    // Wraps from the first song to the last: with 5 songs, index 0 becomes 4.
                    index -= 1;
                    if (index < 0) {
                        index = listSize - 1;
                    }
                    break;
                case RANDOM:
                    // RANDOM can step back only one song, to mOldIndex, which is the index
                    // replaced by the last change. Without one, it plays a random next song
                    // instead and then clears mOldIndex, so the following previous also picks at
                    // random.
                    if (mOldIndex != -1) {
                        index = mOldIndex;
                    } else { // 旧位置数据异常
                        doPlayNext(playerPort);
                        this.mOldIndex = -1;
                        return;
                    }
                    break;
            }
        }

        // 设定歌单
        doChangePlayerPort(playerPort);

        // 歌单内切换上一首播放
        doChangePlayerIndex(index);

        // Moving back made doChangePlayerIndex store the song just left in mOldIndex. Clearing it
        // stops a second previous from bouncing back to that song.
        if (mPlayMode == PlayerMode.RANDOM) {
            if (mOldIndex != -1) {
                this.mOldIndex = -1;
            }
        }

        // 直接播放
        doPlay(playerPort);
    }

    private void doPlay(@NonNull String playerPort) {
        // Both branches switch the port: to playerPort when the current song can be prepared, or
        // to null after the list is cleared.
        if (canPrepare()) {
            doChangePlayerPort(playerPort);
            doPrepare(playerPort);
        } else {
            // The error event and the reset are queued, while the list and port are cleared at
            // once. If posting the error or resetting throws, the state is still forced to IDLE.
            doOnSingleScheduler(new Runnable() {
                @Override
                public void run() {
                    Timber.d("DoPlay DATA_EXCEPTION");
                    try {
                        doResetToIdleOnError(PlayerError.DATA_EXCEPTION);
                    } catch (Exception e) {
                        doChangePlayerState(PlayerState.IDLE);
                    }
                }
            });
            clearMusic(); // 清空播放列表
            doChangePlayerPort(null);
        }
    }

    private void doPause() {
        doPause(true);
    }

    /**
     * needNotificationEnable only decides whether the notification helper is told. The service is
     * always told about the state change.
     */
    private void doPause(final boolean needNotificationEnable) {
        if (canPause()) {
            if (mIjkPlayer != null) {
                mIjkPlayer.pause();
            }
            doChangePlayerState(PlayerState.PAUSE, true, needNotificationEnable);
        } else {
            // From IDLE or PREPARING there is nothing to pause, so the player is reset to IDLE on
            // the scheduler. The reset also removes the prepared listener of a preparation in
            // progress.
            doOnSingleScheduler(new Runnable() {
                @Override
                public void run() {
                    Timber.d("DO PAUSE TO IDLE");
                    try {
                        doReset();
                        doChangePlayerState(PlayerState.IDLE, true, needNotificationEnable);
                    } catch (Exception e) {
                        Timber.d("DO PAUSE TO IDLE exception : %s", e.toString());
                        doChangePlayerState(PlayerState.IDLE, true, needNotificationEnable);
                    }
                }
            });
        }
    }

    private void doResume() {
        // Acts only from PAUSE; calls in any other state are ignored.
        if (isPaused()) {
            if (mIjkPlayer != null) {
                mIjkPlayer.start();
            }
            doChangePlayerState(PlayerState.PLAYING);
        }
    }

    private void doPrepare(@NonNull final String playerPort) {
        // PREPARING is set on the calling thread before the work is queued, so isPreparing and
        // getCurrentPosition see it at once. An earlier prepare that is still pending is disposed,
        // so only the latest request is meant to run.
        doChangePlayerState(PlayerState.PREPARING);
        if (mPrepare != null && !mPrepare.isDisposed()) {
            mPrepare.dispose();
        }

        // 准备数据
        mPrepare = Completable.fromRunnable(new Runnable() {

            @Override
            public void run() {
                try {
                    Timber.d("DoPrepare START");
                    // Resetting first clears the listeners, duration, locks and audio focus left
                    // by the previous song.
                    doReset(); // reset first
                    // mIndex is read when the task runs on the scheduler, not when doPrepare was
                    // called.
                    final SongProxy songProxy = mMusicList.get(mIndex);
                    if (songProxy != null) { // 准备音频文件数据
                        boolean isExistsLocal = false;
                        // 判断本地存在性
                        if (songProxy.music.isDownloaded()) {
                            final File file = new File(songProxy.music.getFilePath());
                            if (file.exists()) {
                                isExistsLocal = true;
                                doSetDataSourceFromFile(file);
                            } else {
                                doSetDataSourceFromUrl(songProxy.music.getFileUrl());
                            }
                        } else {
                            // 检测是否可以进行播放
                            if (!TextUtils.isEmpty(songProxy.music.getFileUrl())) {
                                doSetDataSourceFromUrl(songProxy.music.getFileUrl());
                            } else {
                                throw new IllegalArgumentException("Music can not play");
                            }
                        }

                        // 音频文件依赖的配置数据
                        acquireCPULock();
                        acquireWifiLock();
                        requestAudioFocus();
                        if (mIjkPlayer != null) {
                            // A new listener is made for each prepare and remembers whether the
                            // local file was used.
                            mIjkPlayer.setOnPreparedListener(new OnPreparedListener(isExistsLocal));
                            mIjkPlayer.setOnCompletionListener(MusicPlayer.this);
                            mIjkPlayer.setOnSeekCompleteListener(MusicPlayer.this);
                            mIjkPlayer.setOnBufferingUpdateListener(MusicPlayer.this);
                            mIjkPlayer.setOnInfoListener(MusicPlayer.this);
                            mIjkPlayer.setOnErrorListener(MusicPlayer.this);
                            mIjkPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mIjkPlayer.prepareAsync();
                        }
                    } else {
                        throw new IllegalArgumentException("Music is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    doResetToIdleOnError(PlayerError.PREPARE_EXCEPTION);
                }
            }
        }).subscribeOn(SINGLE_SCHEDULER).subscribe();
    }

    private void doSetDataSourceFromFile(@NonNull File file) throws Exception {
        // The stream is closed in the finally block even when setDataSource throws.
        FileInputStream fis = new FileInputStream(file);
        try {
            if (mIjkPlayer != null) {
                mIjkPlayer.setDataSource(fis.getFD());
            }
        } finally {
            fis.close();
        }
    }

    private void doSetDataSourceFromUrl(@NonNull String url) throws Exception {
        if (mIjkPlayer != null) {
            mIjkPlayer.setDataSource(url);
        }
    }

    /**
     * 执行错误处理的Reset至空闲状态
     */
    private void doResetToIdleOnError(PlayerError error) {
        // Posts the error first, then resets; the move to IDLE follows as a separate state
        // callback.
        doPostPlayerErrorEvent(error);
        doResetToIdle();
    }

    private void doResetToIdle() {
        doReset();
        doChangePlayerState(PlayerState.IDLE);
    }

    /**
     * Listeners are removed before the player is reset, so callbacks for the old song are no
     * longer delivered to this object.
     */
    private void doReset() {
        if (mIjkPlayer != null) { // 清空监听
            mIjkPlayer.setOnPreparedListener(null);
            mIjkPlayer.setOnCompletionListener(null);
            mIjkPlayer.setOnSeekCompleteListener(null);
            mIjkPlayer.setOnBufferingUpdateListener(null);
            mIjkPlayer.setOnInfoListener(null);
            mIjkPlayer.setOnErrorListener(null);
        }

        // 清空保存数据
        mDuration = -1;
        mBufferingPercent = 0;
        mIsSeeking = false;

        // 播放器释放
        if (mIjkPlayer != null) {
            mIjkPlayer.reset();
        }
        releaseWifiLock();
        abandonAudioFocus();
    }

    private void doRecreateToIdleOnError(PlayerError error) {
        doPostPlayerErrorEvent(error);
        doRecreateToIdle();
    }

    /**
     * Used by the -38 error recovery in place of a plain reset.
     */
    private void doRecreateToIdle() {
        doRecreate();
        doChangePlayerState(PlayerState.IDLE);
    }

    /**
     * A fresh player is swapped in before the old one is released, so mIjkPlayer is not null in
     * between. The new player has no listeners until doPrepare sets them.
     */
    private void doRecreate() {
        IjkMediaPlayer oldPlayer = mIjkPlayer;

        // 重新创建一个新的Player实例
        mIjkPlayer = new IjkMediaPlayer();

        // 销毁老的Player实例
        oldPlayer.setOnPreparedListener(null);
        oldPlayer.setOnCompletionListener(null);
        oldPlayer.setOnSeekCompleteListener(null);
        oldPlayer.setOnBufferingUpdateListener(null);
        oldPlayer.setOnInfoListener(null);
        oldPlayer.setOnErrorListener(null);
        oldPlayer.release();

        // 清空保存数据
        mDuration = -1;
        mBufferingPercent = 0;
        mIsSeeking = false;

        releaseWifiLock();
        abandonAudioFocus();
    }

    /**
     * Only LOOP_SINGLE turns on native looping. The prepared callback sets the flag again from the
     * mode after each preparation.
     */
    private void doChangeLoop(PlayerMode mode) {
        if (mIjkPlayer == null) {
            return;
        }
        switch (mode) {
            case LOOP_SINGLE:
                mIjkPlayer.setLooping(true);
                break;
            case LOOP_All:
                mIjkPlayer.setLooping(false);
                break;
            case RANDOM:
                mIjkPlayer.setLooping(false);
                break;
        }
    }

    private void doChangePlayerPort(String newPlayerPort) {
        // Equal ports, including two nulls, change nothing and send no callbacks. Otherwise the
        // notification is refreshed and the service receives the old and new ports, with the new
        // name as the first argument.
        if (Objects.equal(getPlayerPortName(), newPlayerPort)) {
            Timber.d("KeepPlayerPort || portName = %s", getPlayerPortName());
            return;
        }
        String oldPlayerPort = getPlayerPortName();

        // 更新索引或列表，通知外部端口
        this.mPlayerPort = newPlayerPort;
        mMusicPlayerNotificationHelper.notifyNotificationChange();
        PlayerPortChange change = new PlayerPortChange(oldPlayerPort, newPlayerPort);
        mMusicPlayerService.onMusicPlayerPortChanged(getPlayerPortName(), change);
    }

    /**
     * These overloads are synchronized on this instance, so state changes from the calling thread,
     * the scheduler and the player callbacks do not interleave.
     */
    private synchronized void doChangePlayerState(PlayerState newPlayerState) {
        doChangePlayerState(newPlayerState, true);
    }

    private synchronized void doChangePlayerState(PlayerState newPlayerState, boolean needServiceUpdate) {
        doChangePlayerState(newPlayerState, needServiceUpdate, true);
    }

    private synchronized void doChangePlayerState(PlayerState newPlayerState, boolean needServiceUpdate, boolean needNotificationEnable) {
        // Setting the current state again does nothing and sends no callbacks. The -38 recovery
        // passes needServiceUpdate false to move to IDLE quietly before it prepares again.
        if (this.mPlayState == newPlayerState) {
            Timber.d("KeepPlayerState || state = %s", this.mPlayState);
            return;
        }
        PlayerState oldState = this.mPlayState;

        // 更新状态, 通知当前状态发生变化
        this.mPlayState = newPlayerState;
        if (needServiceUpdate) {
            PlayerStateChange change = new PlayerStateChange(oldState, newPlayerState);
            this.mMusicPlayerService.onMusicPlayerStateChanged(getPlayerPortName(), change);
        }
        if (needNotificationEnable) {
            mMusicPlayerNotificationHelper.notifyNotificationChange();
        }
    }

    private void doChangePlayerMode(@NonNull PlayerMode newPlayerMode) {
        // As with state, an unchanged mode sends no callback.
        if (this.mPlayMode == newPlayerMode) {
            Timber.d("KeepPlayerModel || mode = %s", this.mPlayMode);
            return;
        }
        PlayerMode oldMode = this.mPlayMode;

        // 更新模式
        this.mPlayMode = newPlayerMode;
        PlayerModeChange change = new PlayerModeChange(oldMode, newPlayerMode);
        this.mMusicPlayerService.onMusicPlayerModeChanged(getPlayerPortName(), change);
    }

    private void doChangePlayerData(List<SongProxy> newPlayerDataList) {
        doChangePlayerData(newPlayerDataList, true);
    }

    private void doChangePlayerData(List<SongProxy> newPlayerDataList, boolean needServiceUpdate) {
        // Objects.equal on two lists compares their elements, so a new list with the same songs in
        // the same order leaves the player untouched.
        if (Objects.equal(this.mMusicList, newPlayerDataList)) {
            Timber.d("KeepMusicList || list = %s", this.mMusicList);
            return;
        }
        // The old contents are copied before the shared list is cleared, so the change record
        // keeps them.
        ArrayList<SongProxy> oldList = new ArrayList<>(this.mMusicList);

        // 更新列表
        this.mMusicList.clear();
        this.mMusicList.addAll(newPlayerDataList);
        if (needServiceUpdate) {
            PlayerProxyDataChange change = new PlayerProxyDataChange(oldList, newPlayerDataList);
            this.mMusicPlayerService.onMusicPlayerDataChanged(getPlayerPortName(), change);
        }
    }

    private void doChangePlayerIndex(int newPlayerIndex) {
        doChangePlayerIndex(newPlayerIndex, true);
    }

    private void doChangePlayerIndex(int newPlayerIndex, boolean needServiceUpdate) {
        // An unchanged index returns before mOldIndex is touched.
        if (this.mIndex == newPlayerIndex) {
            Timber.d("KeepIndex || index = %s", this.mIndex);
            return;
        }
        Timber.d("DoChangePlayerIndex || newIndex = %s | mMusicList.size() = %s | mOldIndex = %s | mIndex = %s",
                newPlayerIndex, mMusicList.size(), mOldIndex, mIndex);

        // 超出范围重置到最大边界位置
        if (newPlayerIndex >= mMusicList.size()) {
            // An index past the end is clamped to the last song: 7 in a 5-song list becomes 4, and
            // any non-negative index in an empty list becomes -1.
            newPlayerIndex = mMusicList.size() - 1;
        }

        // 更新索引，通知外部索引
        this.mOldIndex = this.mIndex;
        this.mIndex = newPlayerIndex;
        // The notification is refreshed even when needServiceUpdate is false.
        mMusicPlayerNotificationHelper.notifyNotificationChange();
        if (needServiceUpdate) {
            PlayerIndexChange change = new PlayerIndexChange(this.mOldIndex, newPlayerIndex);
            this.mMusicPlayerService.onMusicPlayerIndexChanged(getPlayerPortName(), change);
        }
    }

    private void doPostPlayerErrorEvent(PlayerError error) {
        // Wraps the error in AidlWrapper before handing it to the service together with the
        // current port.
        AidlWrapper<PlayerError> payloadWrapper = new AidlWrapper<>();
        payloadWrapper.model = error;
        mMusicPlayerService.onMusicPlayerError(getPlayerPortName(), payloadWrapper);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        Timber.d("onCompletion");
        // In LOOP_SINGLE the player loops natively, so completion is ignored. Other modes move on
        // through playNext, using the current port and mode rules.
        if (getPlayMode() == PlayerMode.LOOP_SINGLE) {
            return;
        }

        // 播放完成后播放下一首歌
        playNext();
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        Timber.d("onSeekComplete");
        mIsSeeking = false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        Timber.d("onBufferingUpdate percent = %d", percent);
        // Scales the player's 0–100 value to the 0–1000 range, so 45 becomes 450.
        mBufferingPercent = percent * 10;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        Timber.d("onInfo what = %d", what);
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                doChangePlayerState(PlayerState.BUFFERING);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                // Returns to PLAYING only while still BUFFERING, so a pause made during buffering
                // is kept.
                if (this.isBuffering()) {
                    doChangePlayerState(PlayerState.PLAYING);
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer mp, final int what, final int extra) {
        Timber.d("onError what = %d,extra = %d", what, extra);

        // Handling is queued on the scheduler, so it runs after any prepare or reset already
        // queued. For -38 with a playable song, the player prepares again on a new instance: IDLE
        // is set without a service callback, the player is rebuilt, and doPrepare announces
        // PREPARING. All other codes post an error and reset to IDLE.
        doOnSingleScheduler(new Runnable() {
            @Override
            public void run() {
                switch (what) {
                    case -110: // ETIMEDOUT
                        doResetToIdleOnError(PlayerError.TIMED_OUT);
                        break;
                    case -38: // START_NOT_PRARED
                        if (canPrepare()) {
                            doChangePlayerState(PlayerState.IDLE, false);
                            doRecreate();
                            doPrepare(getPlayerPortName());
                        } else {
                            doResetToIdleOnError(PlayerError.START_WHEN_NOT_PREPARED);
                        }
                        break;
                    default:
                        doResetToIdleOnError(PlayerError.UNKNOWN);
                        break;
                }
            }
        });
        return true;
    }

    // -----------------------------------------   Inner Classes, Constructors   -----------------------------------------

    public void requestAudioFocus() {
        // Requests lasting focus on the music stream; later changes arrive at
        // mAudioFocusChangeListener.
        mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
    }

    private void acquireWifiLock() {
        if (mWifiLock == null) {
            WifiManager wifiManager = (WifiManager) Framework.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Created once from the application context, with the WiFi lock in full mode.
            mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "MusicPlayer");
            mWifiLock.setReferenceCounted(false);
        }
        mWifiLock.acquire();
    }

    private void releaseWifiLock() {
        if (mWifiLock != null && mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }

    private void acquireCPULock() {
        if (mIjkPlayer != null) {
            // Hands a partial wake lock to the player so the CPU keeps running during playback
            // with the screen off.
            mIjkPlayer.setWakeMode(Framework.getApp(), PowerManager.PARTIAL_WAKE_LOCK);
        }
    }

    /**
     * Carries whether its prepare used a local file.
     */
    private class OnPreparedListener implements IMediaPlayer.OnPreparedListener {

        private boolean mUseFile;

        private OnPreparedListener(boolean useFile) {
            mUseFile = useFile;
        }

        @Override
        public void onPrepared(IMediaPlayer mp) {
            Timber.d("onPrepared");
            // The service hears about preparation at once on the callback thread. Starting is
            // queued on the scheduler, where a check drops it if the state has left PREPARING in
            // the meantime, for example after a pause or a reset.
            mMusicPlayerService.onMusicPlayerPrepared(mUseFile);
            doOnSingleScheduler(new Runnable() {
                @Override
                public void run() {
                    if (!isPreparing()) {
                        return;
                    }
                    if (mIjkPlayer != null) {
                        // The duration is read, looping is set again from the current mode, and
                        // PLAYING is set before start() is called.
                        mDuration = mIjkPlayer.getDuration();
                        mIjkPlayer.setLooping(mPlayMode == PlayerMode.LOOP_SINGLE);
                        doChangePlayerState(PlayerState.PLAYING);
                        mIjkPlayer.start();
                    }
                }
            });
        }
    }

    public long getSleepEndTimeInMillis() {
        return mSleepEndTimeInMillis;
    }

    public void scheduleSleep(int seconds) {
        Context context = Framework.getApp();
        Intent intent = new Intent(ACTION_SLEEP_PAUSE);
        // A PendingIntent with the same action and request code 0 matches the earlier one, so
        // cancel removes any earlier alarm before a new one is set.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
        if (pi == null) {
            return;
        }
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
        mSleepEndTimeInMillis = 0;

        // seconds <= 0 would cancel sleep.
        if (seconds > 0) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.SECOND, seconds);
            mSleepEndTimeInMillis = c.getTimeInMillis();
            // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm is due.
            KitKatV19Compat.setAlarmTime(am, AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
        }

        EventManager.postMusicPlayerEvent(new MusicPlayerSleepEvent(mSleepEndTimeInMillis));
    }

    public void cancelSleep() {
        scheduleSleep(0);
    }

    /**
     * Static, so it reaches the player only through getInstance. It pauses playback and posts -1
     * as the end time.
     */
    public static class SleepReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_SLEEP_PAUSE)) {
                Timber.d("SleepReceiver received.");
                MusicPlayer.getInstance().pause();
                EventManager.postMusicPlayerEvent(new MusicPlayerSleepEvent(-1));
            }
        }
    }

    private void registerSleepReceiver() {
        // Registers only once until unregisterSleepReceiver clears mIsBound.
        if (!mIsBound) {
            IntentFilter intentFilter = new IntentFilter(ACTION_SLEEP_PAUSE);
            mSleepReceiver = new SleepReceiver();
            mMusicPlayerService.registerReceiver(mSleepReceiver, intentFilter);
            mIsBound = true;
        }
    }

    private void unregisterSleepReceiver() {
        if (mMusicPlayerService != null && mSleepReceiver != null && mIsBound) {
            mMusicPlayerService.unregisterReceiver(mSleepReceiver);
            mIsBound = false;
        }
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches HolderClass, and class
     * initialisation runs that only once, even with concurrent callers.
     */
    private static final class HolderClass {
        private static final MusicPlayer INSTANCE = new MusicPlayer();
    }

    public static MusicPlayer getInstance() {
        return HolderClass.INSTANCE;
    }

    private final AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        // Remembers the state at the last focus loss, so regaining focus resumes only playback
        // that the loss paused.
        private PlayerState lossState = PlayerState.IDLE;

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Timber.d("OnAudioFocusChange AUDIOFOCUS_GAIN");
                    // Resumes only if playback was PLAYING at the loss and is still paused. If the
                    // user resumed in the meantime, nothing happens.
                    if (lossState == PlayerState.PLAYING && isPaused()) {
                        lossState = PlayerState.IDLE;
                        resume();
                    }
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                    // Both kinds of loss pause the same way. pause() from IDLE or PREPARING resets
                    // the player instead of pausing it.
                    lossState = getPlayState();
                    pause();
                    Timber.d("OnAudioFocusChange AUDIOFOCUS_LOSS ");
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    lossState = getPlayState();
                    pause();
                    Timber.d("OnAudioFocusChange AUDIOFOCUS_LOSS_TRANSIENT ");
                    break;

                // Ducking is only logged; the volume is not lowered.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Timber.d("OnAudioFocusChange AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
            }
        }
    };

}
