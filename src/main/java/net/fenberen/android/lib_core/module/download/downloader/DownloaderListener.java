/*
 * Adapts FileDownloader's FileDownloadListener callbacks for one model to the Downloader
 * interface. Each callback writes the task's id, url, path, file name and speed, a DownloadStatus
 * code and byte counts into a single DownloadInfo. It then forwards the model and that info to the
 * matching Downloader method. The info object is created once in the constructor and changed in
 * place on every callback, so any receiver that keeps the reference sees later updates.
 */
package net.fenberen.android.lib_core.module.download.downloader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import net.fenberen.android.lib_core.module.download.DownloadInfo;
import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.download.Downloadable;

class DownloaderListener<Model extends Downloadable> extends FileDownloadListener {

    private final static Throwable      WARN_THROWABLE = new Throwable("Task already add!");

    private final Downloader<Model>     mDownloader;

    private final Model                 mDownloadable;
    private final DownloadInfo          mInfo;

    protected DownloaderListener(@NonNull Downloader<Model> downloader,
                                 @NonNull Model downloadable,
                                 @Nullable Object tag) {
        // Created once with the caller's tag. updateDownloadInfo never writes tag, so the tag
        // stays the same across all callbacks.
        this.mInfo = new DownloadInfo(tag);
        this.mDownloader = downloader;
        this.mDownloadable = downloadable;
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        updateDownloadInfo(mInfo, DownloadStatus.PENDING, task, soFarBytes, totalBytes);
        mDownloader.onPending(mDownloadable, mInfo);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        // Callbacks whose signature carries no byte counts read them from the task's small-file
        // getters instead.
        updateDownloadInfo(mInfo, DownloadStatus.STARTED, task, task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
        mDownloader.onStarted(mDownloadable, mInfo);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        updateDownloadInfo(mInfo, DownloadStatus.CONNECTED, task, soFarBytes, totalBytes);
        // etag and isContinue are not stored in the info and only travel as arguments to
        // onConnected.
        mDownloader.onConnected(mDownloadable, mInfo, etag, isContinue);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        updateDownloadInfo(mInfo, DownloadStatus.PROGRESS, task, soFarBytes, totalBytes);
        mDownloader.onProgress(mDownloadable, mInfo);
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) throws Throwable {
        updateDownloadInfo(mInfo, DownloadStatus.BLOCK_COMPLETE, task, task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
        mDownloader.onBlockComplete(mDownloadable, mInfo);
    }

    @Override
    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        // The retry callback supplies only soFarBytes, so the total comes from the task.
        updateDownloadInfo(mInfo, DownloadStatus.RETRY, task, soFarBytes, task.getSmallFileTotalBytes());
        mDownloader.onRetry(mDownloadable, mInfo, retryingTimes, ex);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        updateDownloadInfo(mInfo, DownloadStatus.COMPLETED, task, task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
        // When the downloader is an AbstractRxCacheDownloader, this call moves the model into its
        // completed list before the event is posted.
        mDownloader.onCompleted(mDownloadable, mInfo);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        updateDownloadInfo(mInfo, DownloadStatus.PAUSED, task, soFarBytes, totalBytes);
        mDownloader.onPaused(mDownloadable, mInfo);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        updateDownloadInfo(mInfo, DownloadStatus.ERROR, task, task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
        mDownloader.onError(mDownloadable, mInfo, e);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        updateDownloadInfo(mInfo, DownloadStatus.WARN, task, task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
        mDownloader.onWarn(mDownloadable, mInfo);
    }

    /**
     * Overwrites every field except tag; int byte counts widen to long and the byte status code
     * widens to int. For example, progress with soFarBytes 512 and totalBytes 2048 leaves
     * info.soFarBytes at 512, info.totalBytes at 2048 and info.status at PROGRESS.
     */
    private static void updateDownloadInfo(DownloadInfo info, int status, BaseDownloadTask task, int soFarBytes,
                                           int totalBytes) {
        info.id = task.getId();
        info.url = task.getUrl();
        info.path = task.getPath();
        info.status = status;
        info.fileName = task.getFilename();
        info.speed = task.getSpeed();
        info.soFarBytes = soFarBytes;
        info.totalBytes = totalBytes;
    }
}
