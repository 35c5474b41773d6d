/*
 * Shows the Song player's progress as a seek bar with current and total time labels, and lets the
 * user seek by dragging. `start()` subscribes a one-second interval that reads a `ProgressInfo`
 * snapshot on an io scheduler. The snapshot is passed through `RxSchedulersHelper.io_main()` to a
 * consumer that updates the views unless a drag is in progress. `stop()` disposes that
 * subscription, and `start()` calls it first, so repeated starts leave one running subscription.
 * Time strings are formatted through one shared `StringBuilder`/`Formatter` pair, guarded by this
 * instance's lock because the interval and the drag listener both use it.
 */
package net.fenberen.android.musicfm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Formatter;
import java.util.concurrent.TimeUnit;

import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;

import timber.log.Timber;

public class PlayerSeekBar extends RelativeLayout {
    /**
     * Loaded once when the class is initialised, and shared by `reset` and `setEnabled`.
     */
    private static final String TEXT_TIME_ZERO = ResUtils.getString(R.string.player_text_time_zero);

    private final MusicPlayerProxy<Song> mPlayer;

    /**
     * Last progress value chosen by the user's drag; it is what `onStopTrackingTouch` seeks to.
     */
    private int mTrackingProgress;
    /**
     * True between the start and the stop of a touch, which makes the interval consumer skip its
     * view updates so the thumb is not pulled back mid-drag.
     */
    private boolean mTrackingTouch;

    @BindView(R.id.player_txt_current) TextView mCurrentTimeTxt;
    @BindView(R.id.player_txt_total) TextView mTotalTimeTxt;

    /**
     * `mFormatter` appends into this builder, so its length is reset to zero before each
     * formatting call; otherwise each result would carry the text of the previous one.
     */
    private final StringBuilder mStringBuilder;
    private final Formatter mFormatter;

    @BindView(R.id.player_seek_center) SeekBar mSongSeek;

    /**
     * Snapshot of progress and both time strings, built off the UI thread and applied to the views
     * in one `update` call.
     */
    private static class ProgressInfo {
        public int progress;
        public String currentTime;
        public String totalTime;
    }

    private Flowable<ProgressInfo> mProgressInfoFlowable;
    private Consumer<ProgressInfo> mProgressInfoConsumer;
    private Disposable mDisposable;

    private String mSTEvent;

    public PlayerSeekBar(Context context) {
        this(context, null);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPlayer = MusicPlayerProxy.getInstance(Song.class);

        mStringBuilder = new StringBuilder();
        mFormatter = new Formatter(mStringBuilder);

        // An initial delay of 0 makes the first tick fire at once. `onBackpressureLatest` keeps
        // only the newest tick when downstream falls behind, so stale positions are dropped rather
        // than queued.
        mProgressInfoFlowable = Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                .onBackpressureLatest()
                .map(new Function<Long, ProgressInfo>() {
                    @Override
                    public ProgressInfo apply(@NonNull Long aLong) throws Exception {
                        Timber.d("apply");
                        // The player is read inside the interval's map, so reading and formatting
                        // happen before the scheduler switch to the consumer.
                        return getCurrentProgressInfo();
                    }
                })
                .compose(RxSchedulersHelper.io_main());

        mProgressInfoConsumer = new Consumer<ProgressInfo>() {
            @Override
            public void accept(@NonNull ProgressInfo info) throws Exception {
                Timber.d("accept");
                // Don't modify the UI if user is dragging the seekbar
                if (mTrackingTouch) {
                    return;
                }

                update(info);
            }
        };

        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.include_player_seek, this);
        ButterKnife.bind(this);

        initSeekBar();
    }

    /**
     * Disabling also zeroes the bar and the current-time label but leaves the total-time label as
     * it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mSongSeek.setEnabled(enabled);

        if (!enabled) {
            mSongSeek.setProgress(0);
            mCurrentTimeTxt.setText(TEXT_TIME_ZERO);
        }
    }

    /**
     * When set, drag releases are reported to `ST` under this event name; when null, no report is
     * sent.
     */
    public void setSTEvent(String STEvent) {
        mSTEvent = STEvent;
    }

    private void initSeekBar() {
        mSongSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 只有推动seek的时候才更新播放时间
                if (fromUser) {
                    // Remembered only for user drags; programmatic `setProgress` calls from
                    // `update` arrive with `fromUser` false and do not change the seek target.
                    mTrackingProgress = progress;

                    // Takes the same lock as the synchronized `getCurrentProgressInfo`, because
                    // the interval may be formatting with the shared builder on another thread at
                    // the same moment.
                    synchronized (PlayerSeekBar.this) {
                        mStringBuilder.setLength(0);
                        mCurrentTimeTxt.setText(mPlayer.getProgressTime(mFormatter, progress));
                        mStringBuilder.setLength(0);
                    }
                }
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                mTrackingTouch = true;
                // Seeding with the current position means a touch released without movement seeks
                // to where the thumb already was.
                mTrackingProgress = seekBar.getProgress();
            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                mTrackingTouch = false;

                if (mSTEvent != null) {
                    // Compares the drag target with the player's position before seeking. For
                    // example, a drag to 60 while the player is at 40 logs forward; an equal value
                    // logs back.
                    if (mTrackingProgress > mPlayer.getProgress()) {
                        ST.onEvent(mSTEvent, "drag_progress_forward");
                    } else {
                        ST.onEvent(mSTEvent, "drag_progress_back");
                    }
                }

                // Seeking comes after the report so the comparison above still sees the pre-seek
                // position.
                mPlayer.seekTo(mTrackingProgress);
            }
        });
    }

    public void start() {
        Timber.d("start");
        // Disposes any earlier subscription first, so calling `start` twice does not create two
        // tickers.
        stop();

        mDisposable = mProgressInfoFlowable.subscribe(mProgressInfoConsumer);
    }

    public void stop() {
        Timber.d("stop");
        // The old `Disposable` is kept after disposal; the next `start` overwrites it.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Clears the labels and the bar but does not touch the subscription, so a running ticker will
     * refill them on its next tick.
     */
    public void reset() {
        Timber.d("reset");
        mCurrentTimeTxt.setText(TEXT_TIME_ZERO);
        mTotalTimeTxt.setText(TEXT_TIME_ZERO);

        mSongSeek.setProgress(0);
    }

    /**
     * Reads the player synchronously on the calling thread, independent of the interval
     * subscription.
     */
    public void update() {
        update(getCurrentProgressInfo());
    }

    public void update(ProgressInfo info) {
        Timber.d("update");
        mCurrentTimeTxt.setText(info.currentTime);
        mTotalTimeTxt.setText(info.totalTime);

        mSongSeek.setProgress(info.progress);
    }

    /**
     * Synchronized so the interval thread and the drag listener never share the builder at once.
     * The builder is cleared before each format and once more at the end, so it is left empty for
     * the next user.
     */
    public synchronized ProgressInfo getCurrentProgressInfo() {
        ProgressInfo info = new ProgressInfo();
        info.progress = mPlayer.getProgress();

        mStringBuilder.setLength(0);
        info.currentTime = mPlayer.getCurrentTime(mFormatter);

        mStringBuilder.setLength(0);
        info.totalTime = mPlayer.getTotalTime(mFormatter);

        mStringBuilder.setLength(0);
        return info;
    }
}
