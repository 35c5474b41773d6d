/*
 * Runs the downloading list. It loads songs whose status is neither COMPLETED nor INVALID_STATUS
 * and shows them as DownloadingItem rows. From the end of the parent's enter animation until
 * destroy, download events keep the rows and the all control current. Row clicks pause or resume a
 * song depending on whether SongDownloader reports it interrupted. The all control pauses
 * everything if any row is still running and otherwise resumes the rows. A delete needs
 * confirmation before the row is removed and its download cancelled.
 */
package net.fenberen.android.musicfm.page.content.list.song.downloading;

import android.support.annotation.NonNull;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.download.DownloadEvent;
import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.rx.helper.RxLoadViewHelper;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.lib_core.util.rx.lifecycle.PresenterEvent;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.download.SongDownloader;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.item.DownloadingItem;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentDownloadingListPresenter extends ContentBaseListPresenter<ContentDownloadingListView> {

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        mAdapter.setSupportsChangeAnimations(false);
    }

    @Override
    protected void onParentEnterAnimationEndFinish() {
        super.onParentEnterAnimationEndFinish();
        // Download events are not received until the enter animation has finished; onDestroy
        // unregisters them.
        EventManager.registerDownloadEvent(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregisterDownloadEvent(this);
    }

    @Override
    protected void loadContent(final int offset) {
        // The offset argument is not used; one query returns every song that is neither completed
        // nor invalid.
        DBAPI.getImpl().selectFromSong()
                .downloadStatusNotEq(DownloadStatus.COMPLETED)
                .downloadStatusNotEq(DownloadStatus.INVALID_STATUS)
                .executeAsObservable()
                .toList()
                .compose(RxSchedulersHelper.<List<Song>>io_main())
                .compose(RxLoadViewHelper.<List<Song>>showLoadingOnSubscribe(mView))
                .compose(bindUntilEvent(PresenterEvent.DESTROY_VIEW))
                .subscribe(new DisposableSingleObserver<List<Song>>() {
                    @Override
                    public void onSuccess(List<Song> songs) {
                        mAdapter.updateDataSet(ItemHelper.createDownloadingItemListToBase(songs));
                        // empty view
                        onUpdateEmptyView(songs.size());
                        // The all control's state is computed from the rows just loaded.
                        updateHaveDownloadingTask(haveDownloadingTask());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLoadFailView();
                    }
                });
    }

    /**
     * Returns true at the first row whose song is not interrupted. Rows that are not
     * DownloadingItem or have no song are skipped, and an empty list gives false.
     */
    private boolean haveDownloadingTask() {
        int itemCount = mAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            DownloadingItem item = mAdapter.getItem(i, DownloadingItem.class);
            if (item == null) {
                continue;
            }
            Song song = item.getSong();
            if (song == null) {
                continue;
            }

            if (!SongDownloader.isDownloadInterrupted(song)) {
                return true;
            }
        }
        return false;
    }

    private void downloadAll() {
        // The loop ends at the first row that is not a DownloadingItem or has no song, so rows
        // after it are not resumed.
        int itemCount = mAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            DownloadingItem item = mAdapter.getItem(i, DownloadingItem.class);
            if (item == null) {
                break;
            }
            Song song = item.getSong();
            if (song == null) {
                break;
            }

            // Each row is shown as PENDING and redrawn before its download is requested.
            item.setDownloadStatus(DownloadStatus.PENDING);
            mAdapter.updateItem(item, null);
            SongDownloader.download(song, false);
        }
    }

    /**
     * Returns early on a row that is not a DownloadingItem or has no song; in that case
     * SongDownloader.pauseAll is never reached.
     */
    private void pauseAll() {
        int itemCount = mAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            DownloadingItem item = mAdapter.getItem(i, DownloadingItem.class);
            if (item == null) {
                return;
            }
            if (item.getSong() == null) {
                return;
            }

            item.setDownloadStatus(DownloadStatus.PAUSED);
            mAdapter.updateItem(item, null);
        }
        SongDownloader.pauseAll();
    }

    private void updateHaveDownloadingTask(boolean have) {

        // With rows present, the control is shown with the given state; with none it is hidden and
        // the argument is ignored.
        if (mAdapter.getItemCount() > 0) {
            mView.showHaveDownloadingTask();
            mView.setHaveDownloadingTask(have);
        } else {
            mView.hideHaveDownloadingTask();
        }
    }

    // Action Bar
    public void onClickEdit() {
        ST.onEvent("downloading", "edit_multiple_operate");
        if (mAdapter.isEditing()) {
            mAdapter.stopEdit();
        } else {
            mAdapter.startEdit();
        }
    }

    public void onClickAll() {
        // For example, one running row among two paused ones pauses everything; with every row
        // interrupted, all rows are resumed.
        if (haveDownloadingTask()) {
            pauseAll();
            ST.onEvent("downloading", "pause_all");
        } else {
            downloadAll();
            ST.onEvent("downloading", "continue_all");

        }
    }

    public void onClickDownloadingItemDelete(int position) {
        // This only asks for confirmation; nothing is removed until
        // onClickDownloadingItemDeleteConfirm runs.
        Song song = mAdapter.getItemModel(position, Song.class);
        if (song == null) {
            return;
        }
        ST.onEvent("downloading", "delete");
        mView.startConfirmDelete(song);
    }

    public void onClickDownloadingItemDeleteConfirm(@NonNull Song song) {
        ST.onEvent("downloading", "edit_delete");
        // The row is found again by item equality because rows may have changed while the dialog
        // was open. If the song is gone, for example removed by a COMPLETED event, nothing is
        // removed or cancelled.
        int index = mAdapter.getCurrentItems().indexOf(new DownloadingItem(song));
        if (index > -1) {
            mAdapter.removeItem(index);
            SongDownloader.cancel(song);
        }
    }

    public void onClickDownloadingItemDownload(int position) {
        DownloadingItem item = mAdapter.getItem(position, DownloadingItem.class);
        if (item == null) {
            return;
        }
        Song song = item.getSong();
        if (song == null) {
            return;
        }

        // An interrupted song is resumed and any other song is paused. In both cases the row and
        // the all control are updated before the downloader is called.
        if (SongDownloader.isDownloadInterrupted(song)) {
            item.setDownloadStatus(DownloadStatus.PENDING);
            mAdapter.updateItem(item, null);
            mView.setHaveDownloadingTask(true);
            SongDownloader.download(song, false);

            ST.onEvent("downloading", "continue");
        } else {
            item.setDownloadStatus(DownloadStatus.PAUSED);
            mAdapter.updateItem(item, null);
            mView.setHaveDownloadingTask(false);
            SongDownloader.pause(song);

            ST.onEvent("downloading", "pause");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent<Song> event) {
        if (mView == null) {
            return;
        }

        if (!event.isValid()) {
            return;
        }

        int status = event.info.status;
        // A new item is built only to locate the matching row by equality.
        DownloadingItem item = new DownloadingItem(event.model);

        switch (status) {
            // WARN and RETRY leave the rows unchanged, though the all control is still recomputed
            // below.
            case DownloadStatus.WARN: {
                break;
            }
            case DownloadStatus.RETRY: {
                break;
            }
            case DownloadStatus.INVALID_STATUS:
            case DownloadStatus.COMPLETED: {
                // Completed or invalid songs leave this list.
                mAdapter.removeItem(mAdapter.getGlobalPositionOf(item));
                break;
            }
            default:
                // still in progress
                mAdapter.addItemIfNotExists(item);
                mAdapter.updateItem(item, null);
                break;
        }

        // Recomputed after every valid event, so the all control follows each status change.
        updateHaveDownloadingTask(haveDownloadingTask());
    }
}
