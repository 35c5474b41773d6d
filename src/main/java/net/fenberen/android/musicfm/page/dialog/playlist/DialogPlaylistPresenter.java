/*
 * Drives the playlist dialog: it loads playlists, adds the passed-in songs to the chosen one, and
 * keeps the list in step with database changes. The songs and an optional statistics event name
 * arrive through the bundle fields. Once the view exists, it reads the playlists into the adapter
 * and subscribes to database events; when the view is destroyed it unsubscribes. A row click
 * inserts every song into that playlist, shows a toast, closes the dialog and records the
 * statistic. mAdapter must be set by onAdapterCreated before any load result, click or event
 * reaches it.
 */
package net.fenberen.android.musicfm.page.dialog.playlist;

import android.os.Bundle;

import com.yatatsu.autobundle.AutoBundleField;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.lib_core.util.rx.lifecycle.PresenterEvent;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.event.PlaylistDBRefreshEvent;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.helper.rx.RXDBSchedulersHelper;
import net.fenberen.android.musicfm.item.DialogPlaylistItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class DialogPlaylistPresenter extends BasePresenter<DialogPlaylistView> {
    /**
     * Required bundle field: the songs to be added; binding fails if it is absent.
     */
    @AutoBundleField ArrayList<Song> mSongs;
    /**
     * Optional statistics event name; when null, no event is recorded after a successful insert.
     */
    @AutoBundleField(required = false) String mSTEvent;

    /**
     * Shared by the load callback, row clicks and database events.
     */
    private BaseRecyclerAdapter mAdapter;

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        this.mAdapter = adapter;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // Fills the list when the view is created; the database-event registration that follows
        // keeps it current afterwards.
        loadPlaylistFromDB();

        //注册更新所需事件
        EventManager.registerDBEvent(this);
    }

    @Override
    protected void onDestroyView() {
        // Matches the registration in onViewCreated, so no database event reaches a destroyed
        // view.
        super.onDestroyView();

        //注销更新所需事件
        EventManager.unregisterDBEvent(this);
    }

    //**************************************************************************************************
    //  region Load 加载数据
    //**************************************************************************************************
    private void loadPlaylistFromDB() {

        // The subscription is disposed when the view is destroyed, so load results cannot arrive
        // after that point.
        RXDBAPI.selectAllPlaylistAndSortedWithOutMyDownload()
                .compose(RXDBSchedulersHelper.<List<Playlist>>smartRead(RXDBAPI.getPlaylistCount(), mView))
                .compose(this.<List<Playlist>>bindUntilEvent(PresenterEvent.DESTROY_VIEW))
                .subscribe(new DisposableSingleObserver<List<Playlist>>() {
                    @Override
                    public void onSuccess(@NonNull List<Playlist> result) {
                        // Replaces the whole data set with dialog items built from the loaded
                        // playlists, then shows the content state.
                        mAdapter.updateDataSet(ItemHelper.createDialogPlaylistItemListToBase(result));
                        mView.showLoadSuccessView();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view may already be detached when the error arrives; in that case
                        // nothing is shown.
                        if (mView == null) return;
                        mView.showLoadFailView();
                    }
                });
    }

    private void insertSongToPlaylist(final Playlist playlist) {

        // Inserts all of mSongs into the chosen playlist as a single Completable.
        RXDBAPI.insertSongToPlaylist(mSongs, playlist)
                .compose(RxSchedulersHelper.main_main())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // The favourites playlist type gets its own confirmation text; every other
                        // type gets the generic completion text.
                        if (playlist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                            WarningToast.showToast(ResUtils.getString(R.string.Tip_AddedToFavorites));
                        } else {
                            WarningToast.showToast(ResUtils.getString(R.string.Tip_AddingComplete));
                        }

                        // The dialog closes only on success and only if the view is still
                        // attached.
                        if (mView != null) {
                            mView.finish();
                        }

                        if (mSTEvent != null) {
                            ST.onEvent(mSTEvent, "add_playlist_done");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the dialog stays open, so the user can pick again; the error
                        // is shown as a generic toast and logged.
                        WarningToast.showToast(ResUtils.getString(R.string.Common_UnknownError));
                        Timber.e("insertSongToPlaylist onError.e = %s", e.toString());
                    }
                });
    }
    //**************************************************************************************************
    //  endregion
    //**************************************************************************************************

    //**************************************************************************************************
    //  region Click Response 处理点击事件
    //**************************************************************************************************

    public void onClickPlaylistItem(int position) {
        // If there is no Playlist model at the position, the click is ignored.
        Playlist playlist = mAdapter.getItemModel(position, Playlist.class);
        if (playlist == null) return;

        insertSongToPlaylist(playlist);
    }

    public void onClickCreatePlaylist() {
        // Creating a playlist is left to the view; the result comes back as an INSERT database
        // event.
        mView.startCreatePlaylist();
    }
    //**************************************************************************************************
    //  endregion
    //**************************************************************************************************

    //**************************************************************************************************
    //  region EventBus 事件回调
    //**************************************************************************************************

    /**
     * 歌单数据库更新事件
     * 同步更新列表中对应的项
     *
     * @param event Event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistDBRefreshEvent(PlaylistDBRefreshEvent event) {
        //View被销毁了
        if (mView == null) return;

        //验证参数
        if(!event.isValid()) return;

        // The changed playlist (model1) is wrapped in a new dialog item so the adapter can insert,
        // locate or replace it.
        DialogPlaylistItem item = new DialogPlaylistItem(event.model1);

        switch (event.dbAction) {
            case INSERT: {
                // New playlists go in at index 1, not at the end of the list.
                mAdapter.addItem(1, item);
                break;
            }
            case DELETE: {
                // Finds the existing row with the newly built item and removes whatever position
                // the adapter reports for it.
                mAdapter.removeItem(mAdapter.getGlobalPositionOf(item));
                break;
            }

            case UPDATE: {
                // Updates with a null payload.
                mAdapter.updateItem(item, null);
                break;
            }

            // Any other database action leaves the list unchanged.
            default:
                break;
        }
    }
    //**************************************************************************************************
    //  endregion
    //**************************************************************************************************
}
