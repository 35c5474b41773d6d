/*
 * Extends the event-posting downloader with two in-memory lists: models being downloaded and
 * models already completed. absLoadModelList must run once to fill both lists on an IO thread from
 * the subclass's loadDownloadList and loadDownloadCompletedList. Until it finishes, absIsReady is
 * false and both getters throw. Each list is guarded by synchronizing on the list itself.
 * absDownload records a model in the download list, and onCompleted moves it to the completed list
 * before the completion event is posted.
 */
package net.fenberen.android.lib_core.module.download.downloader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fenberen.android.lib_core.module.download.DownloadInfo;
import net.fenberen.android.lib_core.module.download.Downloadable;

public abstract class AbstractRxCacheDownloader<Model extends Downloadable> extends AbstractDownloader<Model> {

    /**
     * Volatile so that the flag written on the IO thread is seen by callers on other threads. It
     * is set true only after both lists are merged, so a reader never sees a half-loaded state.
     */
    private volatile boolean         mIsReady               = false;

    private final ArrayList<Model> mDownloadList          = new ArrayList<>();
    private final ArrayList<Model> mDownloadCompletedList = new ArrayList<>();


    /**
     * must be called
     */
    public void absLoadModelList() {
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                ArrayList<Model> downloadList = loadDownloadList();
                ArrayList<Model> downloadCompletedList = loadDownloadCompletedList();

                synchronized (mDownloadList) {
                    Iterator<Model> iterator = downloadList.iterator();
                    while (iterator.hasNext()) {
                        Model model = iterator.next();
                        // Merges rather than replaces, skipping models already present by equals.
                        // Loading [A, A] into an empty list keeps one A, and a model that
                        // absDownload added before loading finished is not added twice.
                        if (!mDownloadList.contains(model)) {
                            mDownloadList.add(model);
                        }
                    }
                }

                synchronized (mDownloadCompletedList) {
                    Iterator<Model> iterator = downloadCompletedList.iterator();
                    while (iterator.hasNext()) {
                        Model model = iterator.next();
                        if (!mDownloadCompletedList.contains(model)) {
                            mDownloadCompletedList.add(model);
                        }
                    }
                }


                // Not reached if either load method throws; absIsReady then stays false and the
                // getters keep throwing.
                mIsReady = true;
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public boolean absIsReady() {
        return mIsReady;
    }

    @NonNull
    public ArrayList<Model> absGetDownloadList() {
        if (!mIsReady) {
            throw new IllegalStateException("Must check ready!");
        }

        synchronized (mDownloadList) {
            // Returns a copy taken under the lock, so callers can iterate it while downloads
            // change the live list.
            return new ArrayList<>(mDownloadList);
        }
    }

    @NonNull
    public ArrayList<Model> absGetDownloadCompletedList() {
        if (!mIsReady) {
            throw new IllegalStateException("Must check ready!");
        }

        synchronized (mDownloadCompletedList) {
            return new ArrayList<>(mDownloadCompletedList);
        }
    }

    @Override
    public void absDownload(Model model, @Nullable Object tag) {
        synchronized (mDownloadList) {
            // Added only when the manager reports the model as neither downloading nor completed.
            // This runs even before loading is ready, and the later merge skips the duplicate.
            if (!absIsDownload(model) && !absIsDownloadCompleted(model)) {
                mDownloadList.add(model);
            }
        }

        super.absDownload(model, tag);
    }

    public void absRemoveDownloadModel(@NonNull Model model) {
        synchronized (mDownloadList) {
            if (mDownloadList.contains(model)) {
                // Removes only the first equal element; the list overload below uses removeAll,
                // which drops every equal element.
                mDownloadList.remove(model);
            }
        }
    }

    public void absRemoveDownloadModel(@NonNull List<Model> modelList) {
        synchronized (mDownloadList) {
            mDownloadList.removeAll(modelList);
        }
    }

    public void absRemoveDownloadCompletedModel(@NonNull Model model) {
        synchronized (mDownloadCompletedList) {
            if (mDownloadCompletedList.contains(model)) {
                mDownloadCompletedList.remove(model);
            }
        }
    }

    public void absRemoveDownloadCompletedModel(@NonNull List<Model> modelList) {
        synchronized (mDownloadCompletedList) {
            mDownloadCompletedList.removeAll(modelList);
        }
    }

    @NonNull
    protected abstract ArrayList<Model> loadDownloadList();

    @NonNull
    protected abstract ArrayList<Model> loadDownloadCompletedList();

    private void addModelToDownloadCompletedListIfNotContain(Model model) {
        synchronized (mDownloadCompletedList) {
            if (!mDownloadCompletedList.contains(model)) {
                mDownloadCompletedList.add(model);
            }
        }
    }

    private void removeModelFromDownloadListIfContain(Model model) {
        synchronized (mDownloadList) {
            if (mDownloadList.contains(model)) {
                mDownloadList.remove(model);
            }
        }
    }

    @Override
    public void onCompleted(@NonNull Model model, @NonNull DownloadInfo info) {
        // Both lists are updated before the completion event is posted through super.onCompleted.
        removeModelFromDownloadListIfContain(model);
        addModelToDownloadCompletedListIfNotContain(model);
        super.onCompleted(model, info);
    }
}
