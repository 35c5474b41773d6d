package net.fenberen.android.lib_core.module.download.downloader;

import net.fenberen.android.lib_core.module.download.DownloadInfo;
import net.fenberen.android.lib_core.module.download.Downloadable;

/**
 * Lifecycle callbacks for one model's download, each receiving the listener's shared DownloadInfo.
 */
public interface Downloader<Model extends Downloadable> {

    /**
     * Waiting in line to be download
     */
    void onPending(Model model, DownloadInfo info);

    /**
     * Start immediately
     */
    void onStarted(Model model, DownloadInfo info);

    /**
     * Connected to remote server already, finish pre-download work
     */
    void onConnected(Model model, DownloadInfo info, String etag, boolean isContinue);

    /**
     * soFarBytes and totalBytes in info hold the latest counts.
     */
    void onProgress(Model model, DownloadInfo info);

    /**
     * The blocking download task has been completed, that is already download but haven't called complete.
     */
    void onBlockComplete(Model model, DownloadInfo info);

    /**
     * @param retryingTimes How many times has been retry.
     */
    void onRetry(Model model, DownloadInfo info, final int retryingTimes, final Throwable ex);

    /**
     * the download is completed successfully!
     */
    void onCompleted(Model model, DownloadInfo info);

    /**
     * Called once the task stops on request; the info carries the bytes reached so far.
     */
    void onPaused(Model model, DownloadInfo info);

    /**
     * download failed
     */
    void onError(Model model, DownloadInfo info, Throwable ex);

    /**
     * the task has been in queue to download
     */
    void onWarn(Model model, DownloadInfo info);
}
