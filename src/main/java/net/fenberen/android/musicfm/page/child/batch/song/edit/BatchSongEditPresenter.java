/*
 * Holds the state and logic for batch-editing a playlist's songs. The playlist, the songs and two
 * flags arrive as bundle fields. onViewCreated loads the items into the adapter stored by
 * onAdapterCreated, so it relies on that hook having run first. Each selection change updates the
 * title, the select-all state and the bottom buttons through the view. A delete goes through the
 * confirm dialog and then the database. A finished drag saves the new order through saveOrder, and
 * mSTEvent, chosen by playlist ownership, tags every statistics event.
 */
package net.fenberen.android.musicfm.page.child.batch.song.edit;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.SpannableString;

import com.yatatsu.autobundle.AutoBundleField;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.helper.rx.RXDBSchedulersHelper;
import net.fenberen.android.musicfm.page.dialog.playlist.DialogPlaylistPresenterAutoBundle;

public class BatchSongEditPresenter extends BasePresenter<BatchSongEditView> {
    /**
     * Stored in onAdapterCreated and used by every handler; it is the source of the selection and
     * the item order.
     */
    private BaseRecyclerAdapter mAdapter;
    /**
     * The latest saveOrder subscription; starting a new save disposes the previous one, so an
     * earlier pending write is cancelled.
     */
    private Disposable mDisposable;

    /**
     * mPlaylist and mSongList are required bundle fields; mHideDelete and mDraggable stay false
     * when their keys are absent.
     */
    @AutoBundleField
    Playlist mPlaylist;
    @AutoBundleField
    ArrayList<Song> mSongList;
    @AutoBundleField(required = false)
    boolean mHideDelete;
    @AutoBundleField(required = false)
    boolean mDraggable;
    /**
     * Statistics event name set once in onViewCreated and reused by all later events.
     */
    private String mSTEvent;

    @Override
    protected void onAdapterCreated(int recyclerViewId, final BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        mAdapter = adapter;
        mAdapter.setMode(2);
        // 处理拖动事件
        mAdapter.setHandleDragEnabled(true);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // Playlists the user owns and other playlists are reported under different event names.
        if (mPlaylist.isMyPlaylist()) {
            mSTEvent = "playlist_edit_page";
        } else {
            mSTEvent = "other_playlist_edit_page";
        }

        ST.onEvent(mSTEvent, "enter");

        // Items are built from mSongList, with mDraggable passed through to ItemHelper.
        mAdapter.updateDataSet(ItemHelper.createBatchSongEditItemListToBase(mSongList, mDraggable));

        // Nothing is selected at start, so add and delete begin disabled.
        mView.setBottomLayoutEnable(false);
        if (mHideDelete) {
            mView.hideDeleteBtn();
        }
    }

    /**
     * Collects the Song models in the adapter's current order, skipping items whose model is not a
     * Song, and writes that order for mPlaylist; success does nothing further, and failure shows a
     * warning toast.
     */
    private void saveOrder() {
        List<Song> songList = new ArrayList<>();

        for (BaseItem baseItem : mAdapter.getCurrentItems()) {
            Object model = baseItem.getModel(Object.class);
            if (model instanceof Song) {
                songList.add((Song) model);
            }
        }

        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = RXDBAPI.updatePlaylistOrderMapAndReselect(songList, mPlaylist)
                .compose(RxSchedulersHelper.io_main())
                .subscribeWith(new DisposableSingleObserver<Playlist>() {
                    @Override
                    public void onSuccess(@NonNull Playlist playlist) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WarningToast.showToast(ResUtils.getString(R.string.Common_UnknownError));
                    }
                });
    }

    /**
     * Follows the order of getSelectedPositions; positions whose model comes back null are
     * skipped, so the result can be shorter than the selection.
     */
    private ArrayList<Song> getSelectedSongs() {
        ArrayList<Song> songList = new ArrayList<>();
        for (Integer position : mAdapter.getSelectedPositions()) {
            Song song = mAdapter.getItemModel(position.intValue(), Song.class);
            if (song != null) {
                songList.add(song);
            }
        }
        return songList;
    }

    /**
     * For example, with 3 selected the label is the selected-count string plus " 3", with "3"
     * drawn in the color resource.
     */
    private SpannableString getTitleString() {
        int count = mAdapter.getSelectedPositionsAsSet().size();
        String countStr = String.valueOf(count);
        String titleStr = ResUtils.getString(R.string.MyMusic_NumberSeclected) + " " + countStr;

        return StringUtils.getForegroundColorString(titleStr, countStr, ResUtils.getColor(R.color.unnamed36));
    }

    /**
     * Toggles between a full selection with the buttons enabled and no selection with them
     * disabled. The select-all state is then read back from the adapter rather than assumed.
     */
    public void onClickSelectAll() {
        if (mAdapter.isSelectionAll()) {
            mAdapter.clearSelection();
            mView.setBottomLayoutEnable(false);
        } else {
            mAdapter.selectAll();
            mView.setBottomLayoutEnable(true);
        }
        mView.setIsSelectedAll(mAdapter.isSelectionAll());
        mView.setTitle(getTitleString());
    }

    public void onClickBatchItem(int position) {
        mAdapter.toggleSelection(position);
        mView.setIsSelectedAll(mAdapter.isSelectionAll());
        // The buttons are enabled only while at least one item is selected; deselecting the last
        // one disables them.
        mView.setBottomLayoutEnable(!mAdapter.getSelectedPositionsAsSet().isEmpty());
        mView.setTitle(getTitleString());
    }

    public void onClickBatchItemDeleteConfirm(final ArrayList<Song> list) {
        // The buttons and the select-all state are reset before the database call, whatever its
        // outcome.
        mView.setBottomLayoutEnable(false);
        mView.setIsSelectedAll(false);
        ST.onEvent(mSTEvent, "delete", String.valueOf(list.size()));
        // Download lists mark the songs as not downloaded and delete their files; other playlists
        // remove the songs from mPlaylist and then save the remaining order.
        if (mPlaylist.songListType == Playlist.SONG_LIST_TYPE_DOWNLOAD) {
            RXDBAPI.updateSongsToUndownloadAndDeleteFile(list).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onComplete() {
                    // Removes whichever rows are selected when the call completes, then clears the
                    // selection and restores the default title.
                    mAdapter.removeAllSelectedItems();
                    mAdapter.clearSelection();
                    mView.setTitle(ResUtils.getString(R.string.Common_SelectTrack));
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    WarningToast.showToast(ResUtils.getString(R.string.Common_UnknownError));
                }
            });
        } else {
            RXDBAPI.deleteSongFromPlaylist(list, mPlaylist)
                    .compose(RXDBSchedulersHelper.smartRead(list.size()))
                    .subscribeWith(new DisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            mAdapter.removeAllSelectedItems();
                            mAdapter.clearSelection();
                            mView.setTitle(ResUtils.getString(R.string.Common_SelectTrack));

                            // After a removal the remaining songs are written back so the
                            // playlist's stored order matches the list.
                            saveOrder();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            WarningToast.showToast(ResUtils.getString(R.string.Common_UnknownError));
                        }
                    });
        }
    }

    public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper reports the idle state when a drag is released, so each release saves
        // the full order once, even if nothing moved.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            ST.onEvent(mSTEvent, "set_sort");
            saveOrder();
        }
    }

    public void onItemMove(int fromPosition, int toPosition) {

    }

    /**
     * Every move is allowed.
     */
    public boolean onShouldMoveItem(int fromPosition, int toPosition) {
        return true;
    }

    public void onClickDelete() {
        // The selection is snapshotted here and carried through the dialog to
        // onClickBatchItemDeleteConfirm.
        mView.startDeleteConfirm(getSelectedSongs());
    }

    public void onClickAdd() {
        ArrayList<Song> list = getSelectedSongs();
        // The event records how many songs are being added; the same list is packed as the
        // playlist dialog's argument.
        ST.onEvent(mSTEvent, "add_to_playlist", String.valueOf(list.size()));
        mView.startDialogPlaylist(DialogPlaylistPresenterAutoBundle.builder(list).bundle());
    }

    public void onClickDone() {
        mView.finish();
    }

}
