/*
 * Static front end for a singleton AbstractDownloader of Song that enforces a per-day download
 * quota kept in Preference. download() checks whether the song is already stored, checks the
 * remaining credit and offers rewarded-video dialogs, then marks the song PENDING. It inserts or
 * updates the song's database row asynchronously and only then posts a pending event and starts
 * the base-class download. The base class reports progress through updateModel, which on
 * completion also stores cover and lyric and writes the progress fields back to the row. pause and
 * cancel update the base downloader, the row and listeners in one step.
 */
package net.fenberen.android.musicfm.download;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.common.base.Objects;

import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.util.Calendar;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.download.downloader.AbstractDownloader;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.image.FrescoUtils;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.ToastUtils;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.bean.DownloadInfo;
import net.fenberen.android.musicfm.advertise.bean.RewardInfo;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.event.DownloadAmountChangeEvent;
import net.fenberen.android.musicfm.widget.lyric.Lyric;
import net.fenberen.android.musicfm.widget.lyric.LyricLoader;

/**
 * Download manager of Song
 */
public class SongDownloader extends AbstractDownloader<Song> {

    /**
     * Lies under the app's private files directory and ends with a slash so a file name can be
     * appended directly.
     */
    public static final String DEFAULT_DOWNLOAD_DIRECTORY = Framework.getApp().getFilesDir() + "/download/music/";
    public static final String DEFAULT_SUFFIX = ".mp3";

    /**
     * Daily quota, persisted and defaulting to 20; addMaxDownloadPerDay raises it and
     * resetMaxDownloadPerDay puts it back to 20.
     */
    private static int sMaxDownloadPerDay = Preference.getInt("SONG_DOWNLOADER_MAX_PER_DAY", 20);
    /**
     * Time of the last quota reset. It defaults to now, so a fresh install does not reset until
     * the next local midnight has passed.
     */
    private static long sInitTimestamp = Preference.getLong("SONG_DOWNLOADER_INIT_TIME", System.currentTimeMillis());

    private SongDownloader() {

    }

    /**
     * The holder class is initialized only on first access to INSTANCE, and JVM class
     * initialization makes that creation happen once.
     */
    private static class HolderClass {
        private static final SongDownloader INSTANCE = new SongDownloader();
    }

    private static SongDownloader getInstance() {
        return HolderClass.INSTANCE;
    }

    /**
     * Always runs the duplicate, quota and advert checks.
     */
    public static boolean download(Song song) {
        return download(song, true);
    }

    /**
     * Download a song, optionally checking the daily download credit first
     */
    public static boolean download(final Song song, boolean needPreCheck) {
        // Any exception in the synchronous part ends in a plain false, with no toast.
        try {
            if (song != null && !TextUtils.isEmpty(song.songId)) {

                // Fetches the stored row for this songId, or null if there is none.
                Song existSong = DBAPI.getImpl().selectFromSong().songIdEq(song.songId).getOrNull(0L);
                // With needPreCheck false the duplicate, quota and advert steps are all skipped
                // and the song is queued directly.
                if (needPreCheck) {
                    // Check if song has been downloaded
                    if (existSong != null && existSong.downloadStatus != DownloadStatus.INVALID_STATUS) {
                        ToastUtils.showToast(ResUtils.getString(R.string.MyMusic_Downloaded));
                        return false;
                    }

                    // Counts songs whose downloadTimestamp falls within today, including songs
                    // still in progress.
                    final int downloadedCount = getDownloadedCount();
                    // Remaining credit is the quota minus today's count: with a quota of 20 and 5
                    // downloads today it is 15.
                    int downloadAmount = getDownloadAmount(downloadedCount);

                    // Only records a statistics event when the dialog button is pressed.
                    DialogInterface.OnClickListener advertiseDialogLisenter = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ST.onEvent("reward_video_ad", "show_ad_position_download_admob");
                        }
                    };

                    // If has no credit
                    if (downloadAmount <= 0) {
                        // With no credit, a loaded rewarded video is offered and the dialog text
                        // shows its per-view credit, or 0 when no reward info is available.
                        // Otherwise only a toast is shown. Either way nothing is queued.
                        if (ADManager.getInstance().isRewardedVideoAdLoaded()) {
                            RewardInfo advertiseRewardInfo = ADManager.getInstance().getRewardedVideoAdRewardInfo();

                            int once_credit = 0;
                            if (advertiseRewardInfo != null) {
                                once_credit = advertiseRewardInfo.onceCredit;
                            }
                            ST.onEvent("reward_video_ad", "download_alert_show");

                            ADManager.getInstance().showRewardedVideoAdDialog(String.format(ResUtils.getString(R.string.Tip_AddCompleteGoVideoAdContent), once_credit),
                                    advertiseDialogLisenter);
                        } else {
                            ToastUtils.showToast(ResUtils.getString(R.string.Tip_DownloadTrackNoCredit));
                        }
                        return false;
                    }


                    if (existSong == null || existSong.downloadTimestamp == 0L) {
                        downloadAmount -= 1;
                    }
                    ToastUtils.showToast(String.format(
                            ResUtils.getString(R.string.Tip_DownloadTrackSuccess), song.title, downloadAmount));
                    EventManager.postDefaultEvent(new DownloadAmountChangeEvent(downloadAmount));

                    // currCount is this download's position today. With start 3 and step 2, the
                    // dialog appears on the 3rd, 5th, 7th and later downloads at that spacing.
                    if (ADManager.getInstance().isRewardedVideoAdLoaded()) {
                        DownloadInfo rewardedDownloadInfo = ADManager.getInstance().getRewardedVideoAdDownloadInfo();
                        if (rewardedDownloadInfo != null) {
                            final int start = rewardedDownloadInfo.start;
                            final int step = rewardedDownloadInfo.step;
                            final int currCount = downloadedCount + 1;

                            if (currCount == start) {
                                ST.onEvent("reward_video_ad", "download_alert_show");

                                ADManager.getInstance().showRewardedVideoAdDialog(null, advertiseDialogLisenter);
                            }

                            if (currCount > start && (currCount - start) % step == 0) {
                                ST.onEvent("reward_video_ad", "download_alert_show");

                                ADManager.getInstance().showRewardedVideoAdDialog(null, advertiseDialogLisenter);
                            }
                        }
                    }
                }

                // This stamp is what makes the song count toward today's total in
                // getDownloadedCount.
                song.downloadTimestamp = System.currentTimeMillis();
                song.downloadStatus = DownloadStatus.PENDING;

                // The insert branch and the update branch both resolve to Single<Long>; the
                // update's row count is widened to Long so the two can share flatMap.
                RXDBAPI.isSongNotExists(song)
                        .flatMap(new Function<Boolean, SingleSource<Long>>() {
                            @Override
                            public SingleSource<Long> apply(@NonNull Boolean isNotExist) throws Exception {

                                if (isNotExist) {
                                    return DBAPI.getImpl().prepareInsertIntoSong().executeAsSingle(song);
                                }
                                return DBAPI.getImpl().updateSong()
                                        .songIdEq(song.songId)
                                        .downloadStatus(song.downloadStatus)
                                        .downloadTimestamp(song.downloadTimestamp)
                                        .executeAsSingle()
                                        .map(new Function<Integer, Long>() {
                                            @Override
                                            public Long apply(@NonNull Integer integer) throws Exception {
                                                return integer.longValue();
                                            }
                                        });
                            }
                        })
                        .compose(RxSchedulersHelper.<Long>main_main())
                        .subscribe(new DisposableSingleObserver<Long>() {
                            // Runs only after the row is written, so the pending event and the
                            // base-class download start after the database reflects PENDING.
                            @Override
                            public void onSuccess(@NonNull Long aLong) {

                                // Set status to wait download
                                net.fenberen.android.lib_core.module.download.DownloadInfo waitDownload = new net.fenberen.android.lib_core.module.download.DownloadInfo();
                                waitDownload.status = DownloadStatus.PENDING;
                                EventManager.postDownloadEvent(getInstance().getDownloadEvent(song, waitDownload));
                                getInstance().absDownload(song, null);
                            }

                            @Override
                            public void onError(@NonNull Throwable throwable) {
                                ToastUtils.showToast(ResUtils.getString(R.string.Common_UnknownError));
                            }
                        });


                // True means the song was accepted; the database write and the download start
                // still happen asynchronously.
                return true;
            } else {
                // Reached for a null song or an empty songId.
                ToastUtils.showToast(ResUtils.getString(R.string.Common_Error));
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Acts only on completed songs; the empty-field checks are in saveCover.
     */
    public static void downloadCoverIfNotExistsWhenDownloaded(Song song) {
        if (song.downloadStatus != DownloadStatus.COMPLETED) {
            return;
        }
        saveCover(song);
    }

    /**
     * Acts only on completed songs; saveLyric chooses where the lyric comes from.
     */
    public static void downloadLyricIfNotExistsWhenDownloaded(Song song) {
        if (song.downloadStatus != DownloadStatus.COMPLETED) {
            return;
        }
        saveLyric(song);
    }

    /**
     * Unlike cancel, this leaves the passed Song's downloadStatus field unchanged and updates only
     * the base downloader, the row and listeners.
     */
    public static void pause(Song song) {
        getInstance().absPause(song);
        DBAPI.getImpl().updateSong()
                .songIdEq(song.songId)
                .downloadStatus(DownloadStatus.PAUSED)
                .execute();

        // Set status to pause
        net.fenberen.android.lib_core.module.download.DownloadInfo pauseDownload = new net.fenberen.android.lib_core.module.download.DownloadInfo();
        pauseDownload.status = DownloadStatus.PAUSED;
        EventManager.postDownloadEvent(getInstance().getDownloadEvent(song, pauseDownload));
    }

    /**
     * Resets the row, the in-memory Song and listeners to INVALID_STATUS, so isDownload then
     * depends only on the base downloader.
     */
    public static void cancel(Song song) {
        getInstance().absCancelAndClear(song);
        DBAPI.getImpl().updateSong()
                .songIdEq(song.songId)
                .downloadStatus(DownloadStatus.INVALID_STATUS)
                .execute();

        // Set status to not downloaded
        net.fenberen.android.lib_core.module.download.DownloadInfo cancelDownload = new net.fenberen.android.lib_core.module.download.DownloadInfo();
        cancelDownload.status = DownloadStatus.INVALID_STATUS;
        song.downloadStatus = DownloadStatus.INVALID_STATUS;
        EventManager.postDownloadEvent(getInstance().getDownloadEvent(song, cancelDownload));


    }

    public static void pauseAll() {
        getInstance().absPauseAll();
    }

    /**
     * True when the stored status is anything other than INVALID_STATUS, or when the base
     * downloader still tracks the song.
     */
    public static boolean isDownload(Song song) {
        return song.downloadStatus != DownloadStatus.INVALID_STATUS ||
                getInstance().absIsDownload(song);
    }

    @Deprecated
    public static boolean isDownloading(Song song) {
        return (song.downloadStatus == DownloadStatus.PROGRESS ||
                song.downloadStatus == DownloadStatus.CONNECTED ||
                song.downloadStatus == DownloadStatus.STARTED ||
                song.downloadStatus == DownloadStatus.PENDING ||
                song.downloadStatus == DownloadStatus.BLOCK_COMPLETE ||
                song.downloadStatus == DownloadStatus.RETRY)
                &&
                getInstance().absIsDownloadProgress(song);
    }

    /**
     * True for ERROR, PAUSED or INVALID_STATUS on the model, or when the base downloader reports
     * an interruption.
     */
    public static boolean isDownloadInterrupted(Song song) {
        return song.downloadStatus == DownloadStatus.ERROR ||
                song.downloadStatus == DownloadStatus.PAUSED ||
                song.downloadStatus == DownloadStatus.INVALID_STATUS ||
                getInstance().absIsDownloadInterrupted(song);
    }

    /**
     * Queries today's count and then applies the same daily-reset logic.
     */
    public static int getDownloadAmount() {
        return getDownloadAmount(getDownloadedCount());
    }

    /**
     * Resets the quota lazily on the first call after midnight: a reset at 22:00 yesterday is at
     * or before today's 00:00, so the quota returns to 20. The result is negative when today's
     * count exceeds the quota, which download() treats as no credit.
     */
    private static int getDownloadAmount(int downloadedCount) {
        if (sInitTimestamp <= SongDownloader.getTodayMinTimestamp()) {
            resetMaxDownloadPerDay();
        }
        return sMaxDownloadPerDay - downloadedCount;
    }

    /**
     * Get how many songs has been downloaded today
     */
    private static int getDownloadedCount() {

        return DBAPI.getImpl().selectFromSong()
                .downloadTimestampBetween(getTodayMinTimestamp(), getTodayMaxTimestamp())
                .count();
    }

    /**
     * Add to how many songs can be downloaded per day
     *
     * @param add
     */
    public static void addMaxDownloadPerDay(int add) {
        sMaxDownloadPerDay += add;
        Preference.putInt("SONG_DOWNLOADER_MAX_PER_DAY", sMaxDownloadPerDay);

        EventManager.postDefaultEvent(new DownloadAmountChangeEvent(getDownloadAmount()));
    }

    /**
     * Stamping now prevents another reset until the next midnight. The posted event carries the
     * full quota, not the quota minus today's count.
     */
    public static void resetMaxDownloadPerDay() {
        sInitTimestamp = System.currentTimeMillis();
        sMaxDownloadPerDay = 20;
        Preference.putInt("SONG_DOWNLOADER_MAX_PER_DAY", sMaxDownloadPerDay);
        Preference.putLong("SONG_DOWNLOADER_INIT_TIME", sInitTimestamp);

        EventManager.postDefaultEvent(new DownloadAmountChangeEvent(sMaxDownloadPerDay));
    }

    /**
     * Local midnight at the start of the current day, in the default time zone.
     */
    public static long getTodayMinTimestamp() {
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        currentDate.set(Calendar.MILLISECOND, 0);
        return currentDate.getTimeInMillis();
    }

    /**
     * The last millisecond of the current local day, which pairs with getTodayMinTimestamp as an
     * inclusive range.
     */
    public static long getTodayMaxTimestamp() {
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.HOUR_OF_DAY, 23);
        currentDate.set(Calendar.MINUTE, 59);
        currentDate.set(Calendar.SECOND, 59);
        currentDate.set(Calendar.MILLISECOND, 999);
        return currentDate.getTimeInMillis();
    }

    /**
     * Skips silently if the cover directory, URL or title is empty. On success it records the
     * saved file's path in the row; failures and progress are ignored.
     */
    private static void saveCover(final Song song) {
        if (TextUtils.isEmpty(song.getCoverDirectory()) ||
                TextUtils.isEmpty(song.coverURL) ||
                TextUtils.isEmpty(song.title)) {
            return;
        }
        FrescoUtils.savePicture(song.coverURL, song.getCoverDirectory(), song.title, new FrescoUtils.DownloadListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null && file.exists()) {
                    DBAPI.getImpl().updateSong()
                            .songIdEq(song.songId)
                            .coverPath(file.getPath())
                            .execute();
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onProgress(float v) {

            }
        });
    }

    /**
     * Three sources are tried in order: an existing lyricStr, where the literal "null" counts as
     * missing; then the in-memory lyric serialized to JSON; then an asynchronous load from
     * lyricURL. A null serialization result stores nothing.
     */
    private static void saveLyric(final Song song) {
        if (!TextUtils.isEmpty(song.lyricStr) && !Objects.equal(song.lyricStr, "null")) {
            DBAPI.getImpl().updateSong()
                    .songIdEq(song.songId)
                    .lyricStr(song.lyricStr)
                    .execute();
        } else {
            if (song.lyric != null) {
                song.lyricStr = JacksonUtils.writeValueAsString(song.lyric);
                if (song.lyricStr != null) {
                    DBAPI.getImpl().updateSong()
                            .songIdEq(song.songId)
                            .lyricStr(song.lyricStr)
                            .execute();
                }
            } else {
                LyricLoader.getInstance().load(song.lyricURL, new LyricLoader.OnLoadedListener() {
                    @Override
                    public void onSuccess(Lyric lyric) {
                        song.lyricStr = JacksonUtils.writeValueAsString(lyric);
                        if (song.lyricStr != null) {
                            DBAPI.getImpl().updateSong()
                                    .songIdEq(song.songId)
                                    .lyricStr(song.lyricStr)
                                    .execute();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
            }
        }
    }

    /**
     * Copies progress fields from the download info onto the song and updates the row. If no row
     * matched the songId, the whole song is inserted instead. The same mutated instance is
     * returned.
     */
    private static Song updateSong(Song song, net.fenberen.android.lib_core.module.download.DownloadInfo downloadInfo) {
        song.downloadSoFarBytes = downloadInfo.soFarBytes;
        song.downloadTotalBytes = downloadInfo.totalBytes;
        song.downloadStatus = downloadInfo.status;
        song.downloadPath = downloadInfo.path;

        int count = DBAPI.getImpl().updateSong()
                .songIdEq(song.songId)
                .downloadSoFarBytes(song.downloadSoFarBytes)
                .downloadTotalBytes(song.downloadTotalBytes)
                .downloadStatus(song.downloadStatus)
                .downloadPath(song.downloadPath)
                .execute();
        if (count == 0) {
            DBAPI.getImpl().insertIntoSong(song);
        }
        return song;
    }

    /**
     * The base-class callback for each status change. On COMPLETED it saves cover and lyric before
     * the progress fields are written.
     */
    @Override
    protected Song updateModel(Song model, net.fenberen.android.lib_core.module.download.DownloadInfo downloadInfo) {

        if (downloadInfo.status == DownloadStatus.COMPLETED) {
            saveCover(model);
            saveLyric(model);

        }
        return updateSong(model, downloadInfo);
    }
}
