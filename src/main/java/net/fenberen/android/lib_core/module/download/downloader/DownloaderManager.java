/*
 * Static facade over the FileDownloader library. init installs an OkHttp-backed connection creator
 * and stores a DownloadConfig, and download applies that config's retry count and progress
 * interval to each task it creates. Every other call finds its task through an id derived from the
 * downloadable's URL and path, so they address the same task only while both stay unchanged.
 * Status checks fetch the library's status code and classify it through the int overloads. init
 * must run before download or the setters, because config stays null until then.
 */
package net.fenberen.android.lib_core.module.download.downloader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.dreamtobe.filedownloader.OkHttp3Connection;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.concurrent.TimeUnit;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.download.DownloadConfig;
import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.download.Downloadable;

import okhttp3.OkHttpClient;

/**
 * 下载服务管理类
 */
public class DownloaderManager {

    /**
     * Assigned only by init(DownloadConfig). download and both setters dereference it, so calling
     * them before init throws NullPointerException.
     */
    private static DownloadConfig config;

    public static void init() {
        // The default setup uses 20,000 ms for both connect and read timeouts, with other config
        // fields left to the builder.
        OkHttpClient.Builder httpClientBuilder
                = new OkHttpClient
                .Builder()
                .connectTimeout(20_000L, TimeUnit.MILLISECONDS)
                .readTimeout(20_000L, TimeUnit.MILLISECONDS);
        init(new DownloadConfig.Builder()
                .okHttpClientBuilder(httpClientBuilder)
                .build());
    }

    /**
     * 初始化
     */
    public static void init(DownloadConfig config) {
        DownloaderManager.config = config;
        // After this call, connections FileDownloader opens are created from the OkHttp builder
        // held by config.
        FileDownloader.init(Framework.getApp(),
                new DownloadMgrInitialParams.InitCustomMaker()
                        .connectionCreator(new OkHttp3Connection.Creator(config.okHttpClientBuilder)));
    }

    /**
     * config里面的属性要修改必须用static方法在DownloaderManager里面提供
     */
    public static void setDefaultAutoRetryTimes(int defaultAutoRetryTimes) {
        // Mutates the shared config. download reads the value when it creates a task, so only
        // tasks created afterwards see the change.
        config.defaultAutoRetryTimes = defaultAutoRetryTimes;
    }

    public static void setDefaultCallbackProgressMinInterval(int defaultCallbackProgressMinInterval) {
        config.defaultCallbackProgressMinInterval = defaultCallbackProgressMinInterval;
    }

    /**
     * 查询下载进度
     */
    static long getSoFar(Downloadable downloadable) {
        // Looks up by the derived id, so a downloadable whose URL or path changed after starting
        // reports another task's progress.
        return FileDownloader.getImpl().getSoFar(getDownloadId(downloadable));
    }

    /**
     * 获取下载总量
     */
    static long getTotal(Downloadable downloadable) {
        return FileDownloader.getImpl().getTotal(getDownloadId(downloadable));
    }

    /**
     * 获取任务ID
     */
    static int getDownloadId(Downloadable downloadable) {
        // The same URL and path always yield the same id, so two downloadables with identical
        // values share one task.
        return FileDownloadUtils.generateId(downloadable.getDownloadUrl(), downloadable.getDownloadPath());
    }

    /**
     * 获取下载状态
     */
    static int getDownloadStatus(Downloadable downloadable) {
        // Looks up by URL and path directly, which maps to the same task as getDownloadId.
        return FileDownloader.getImpl().getStatus(downloadable.getDownloadUrl(), downloadable.getDownloadPath());
    }

    /**
     * 判定任务状态
     */
    static boolean isDownload(Downloadable downloadable) {//下载理论上是否有效,(进行中)和(结束)
        // Paused, failed and completed tasks all count here. Only INVALID_STATUS returns false.
        return isDownload(getDownloadStatus(downloadable));
    }

    static boolean isDownloadProgress(Downloadable downloadable) {//是否在下载进程中
        return isDownloadProgress(getDownloadStatus(downloadable));
    }

    static boolean isDownloading(Downloadable downloadable) { //是否在正在下载
        return isDownloading(getDownloadStatus(downloadable));
    }

    static boolean isDownloadInterrupted(Downloadable downloadable) {//下载是否中断
        return isDownloadInterrupted(getDownloadStatus(downloadable));
    }

    static boolean isDownloadWarn(Downloadable downloadable) {//下载是否警告
        return isDownloadWarn(getDownloadStatus(downloadable));
    }

    static boolean isDownloadCompleted(Downloadable downloadable) { //是否完成
        return isDownloadCompleted(getDownloadStatus(downloadable));
    }


    /**
     * 下载
     */
    static <Model extends Downloadable> void download(@NonNull Downloader<Model> downloader, @NonNull Model downloadable, @Nullable Object tag) {
        // The same tag goes to the task and the listener. Sync callback keeps listener calls on
        // the download thread rather than posting them to the main thread.
        FileDownloader.getImpl().create(downloadable.getDownloadUrl())//设置任务URL
                .setPath(downloadable.getDownloadPath())//设置下载目录
                .setCallbackProgressMinInterval(config.defaultCallbackProgressMinInterval)//进度时间间隔
                .setAutoRetryTimes(config.defaultAutoRetryTimes) // 重试次数
                .setSyncCallback(true)
                .setTag(tag)
                .setListener(new DownloaderListener<>(downloader, downloadable, tag))//设置监听
                .start();
    }


    /**
     * 暂停下载任务
     */
    static void pause(@NonNull Downloadable downloadable) {
        FileDownloader.getImpl().pause(getDownloadId(downloadable));
    }

    static void pauseAll() {
        FileDownloader.getImpl().pauseAll();
    }

    static void clear(@NonNull Downloadable downloadable) {
        FileDownloader.getImpl().clear(getDownloadId(downloadable), downloadable.getDownloadPath());
    }

    /**
     * Replaces the listener of the task belonging to the given downloadable.
     *
     * @param listener new listener.
     */
    static <Model extends Downloadable> void replaceListener(@NonNull Model downloadable, @Nullable DownloaderListener<Model> listener) {
        // The listener may be null and is passed through unchanged.
        FileDownloader.getImpl().replaceListener(DownloaderManager.getDownloadId(downloadable), listener);
    }

    // 以下方法的参数是 FileDownloader 的任务状态码
    static boolean isDownload(int status) {
        return status != DownloadStatus.INVALID_STATUS;
    }

    static boolean isDownloadCompleted(int status) {
        return status == DownloadStatus.COMPLETED;
    }

    static boolean isDownloadInterrupted(int status) {
        // INVALID_STATUS counts as interrupted, so a never-started task is both interrupted and
        // not isDownload.
        return status == DownloadStatus.ERROR
                || status == DownloadStatus.PAUSED
                || status == DownloadStatus.INVALID_STATUS;
    }

    static boolean isDownloadProgress(int status) {
        return status == DownloadStatus.PROGRESS;
    }

    static boolean isDownloadWarn(int status) {
        return status == DownloadStatus.WARN;
    }

    static boolean isDownloading(int status) {
        // BLOCK_COMPLETE and RETRY count as downloading, while COMPLETED, WARN, PAUSED and ERROR
        // do not.
        return status == DownloadStatus.PROGRESS
                || status == DownloadStatus.CONNECTED
                || status == DownloadStatus.STARTED
                || status == DownloadStatus.PENDING
                || status == DownloadStatus.BLOCK_COMPLETE
                || status == DownloadStatus.RETRY;
    }
}
