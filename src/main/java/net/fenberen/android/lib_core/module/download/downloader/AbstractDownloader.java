/*
 * Base Downloader that turns every task callback into a posted event. The abs methods are thin
 * wrappers that pass the model to static methods of DownloaderManager; for downloads they also
 * pass this instance and the tag. Each Downloader callback, as forwarded by DownloaderListener,
 * takes the same three steps. It logs the file name under TAG, lets the subclass refresh the model
 * from the DownloadInfo through updateModel, then posts through EventManager the event that
 * getDownloadEvent builds from the refreshed model.
 */
package net.fenberen.android.lib_core.module.download.downloader;

import android.support.annotation.NonNull;

import net.fenberen.android.lib_core.module.download.DownloadEvent;
import net.fenberen.android.lib_core.module.download.DownloadInfo;
import net.fenberen.android.lib_core.module.download.Downloadable;
import net.fenberen.android.lib_core.module.event.EventManager;

import timber.log.Timber;

public abstract class AbstractDownloader<Model extends Downloadable> implements Downloader<Model> {

    /**
     * Simple name of the runtime class, so logs from each concrete subclass carry that subclass's
     * own name.
     */
    public final String TAG = getClass().getSimpleName();

    public void absDownload(Model model, Object tag) {
        // This instance is handed over together with the model and tag; AbstractRxCacheDownloader
        // overrides this method to record the model first.
        DownloaderManager.download(this, model, tag);
    }

    public void absPause(Model model) {
        DownloaderManager.pause(model);
    }

    public void absPauseAll() {
        DownloaderManager.pauseAll();
    }

    public void absClear(Model model) {
        DownloaderManager.clear(model);
    }

    public void absCancelAndClear(Model model) {
        // Passes null as the listener before clearing, which absClear does not do.
        // absReplaceListener is marked NonNull, but this path calls the manager directly with
        // null.
        DownloaderManager.replaceListener(model, null);
        DownloaderManager.clear(model);
    }

    public void absReplaceListener(Model model, @NonNull DownloaderListener<Model> listener) {
        DownloaderManager.replaceListener(model, listener);
    }

    public int absGetDownloadStatus(Model model) {
        return DownloaderManager.getDownloadStatus(model);
    }

    public boolean absIsDownload(Model model) {
        return DownloaderManager.isDownload(model);
    }

    public boolean absIsDownloadProgress(Model model) {
        return DownloaderManager.isDownloadProgress(model);
    }

    public boolean absIsDownloadCompleted(Model model) {
        return DownloaderManager.isDownloadCompleted(model);
    }

    public boolean absIsDownloading(Downloadable model) {
        return DownloaderManager.isDownloading(model);
    }

    public boolean absIsDownloadInterrupted(Downloadable model) {
        return DownloaderManager.isDownloadInterrupted(model);
    }

    public boolean absIsDownloadWarn(Downloadable model) {
        return DownloaderManager.isDownloadWarn(model);
    }

    /**
     * Subclasses return the model to post for this update. The callbacks post whatever instance
     * this returns, which may differ from the one passed in.
     */
    protected abstract Model updateModel(Model model, DownloadInfo info);

    /**
     * Override to post a DownloadEvent subclass; by default it pairs the model and info exactly as
     * given.
     */
    protected DownloadEvent<Model> getDownloadEvent(Model model, DownloadInfo info) {
        return new DownloadEvent<>(model, info);
    }

    @Override
    public void onPending(Model model, DownloadInfo info) {
        Timber.tag(TAG).d("%s onPending", info.fileName);

        // Reassigned so the event carries the model returned by updateModel rather than the
        // original argument.
        model = updateModel(model, info);
        EventManager.postDownloadEvent(getDownloadEvent(model, info));
    }

    @Override
    public void onStarted(Model model, DownloadInfo info) {
        Timber.tag(TAG).d("%s onStarted", info.fileName);

        model = updateModel(model, info);
        EventManager.postDownloadEvent(getDownloadEvent(model, info));
    }

    @Override
    public void onConnected(Model model, DownloadInfo info, String etag, boolean isContinue) {
        // etag and isContinue are received only here; the posted event holds just the model and
        // info.
        Timber.tag(TAG).d("%s onConnected", info.fileName);

        model = updateModel(model, info);
        EventManager.postDownloadEvent(getDownloadEvent(model, info));
    }

    @Override
    public void onProgress(Model model, DownloadInfo info) {
        Timber.tag(TAG).d("%s onProgress", info.fileName);

        model = updateModel(model, info);
        EventManager.postDownloadEvent(getDownloadEvent(model, info));
    }

    @Override
    public void onBlockComplete(Model model, DownloadInfo info) {
        Timber.tag(TAG).d("%s onBlockComplete", info.fileName);

        model = updateModel(model, info);
        EventManager.postDownloadEvent(getDownloadEvent(model, info));
    }

    @Override
    public void onRetry(Model model, DownloadInfo info, int retryingTimes, Throwable ex) {
        // retryingTimes and ex are neither logged nor posted; only the info, which
        // DownloaderListener has already marked RETRY, reaches the event.
        Timber.tag(TAG).d("%s onRetry", info.fileName);

        model = updateModel(model, info);
        EventManager.postDownloadEvent(getDownloadEvent(model, info));
    }

    @Override
    public void onCompleted(Model model, DownloadInfo info) {
        Timber.tag(TAG).d("%s onCompleted", info.fileName);

        model = updateModel(model, info);
        EventManager.postDownloadEvent(getDownloadEvent(model, info));
    }

    @Override
    public void onPaused(Model model, DownloadInfo info) {
        Timber.tag(TAG).d("%s onPaused", info.fileName);

        model = updateModel(model, info);
        EventManager.postDownloadEvent(getDownloadEvent(model, info));
    }

    @Override
    public void onError(Model model, DownloadInfo info, Throwable ex) {
        // Unlike the other callbacks, this log line includes the exception, but the event itself
        // carries no Throwable.
        Timber.tag(TAG).d("%s onError|e = %s", info.fileName, ex);

        model = updateModel(model, info);
        EventManager.postDownloadEvent(getDownloadEvent(model, info));
    }

    @Override
    public void onWarn(Model model, DownloadInfo info) {
        Timber.tag(TAG).d("%s onWarn", info.fileName);

        model = updateModel(model, info);
        EventManager.postDownloadEvent(getDownloadEvent(model, info));
    }
}
