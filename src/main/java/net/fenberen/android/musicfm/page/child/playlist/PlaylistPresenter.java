/*
 * Shows the user's playlists under sticky headers. Each load asks the server for the playlists,
 * reverses them, stamps them with the current account, replaces the database copy and only then
 * fills the adapter; if the request fails, the list is read from the database instead. While a
 * view exists the presenter listens for events: database change events insert, remove or redraw
 * one row under the first header without a reload, and successful login or logout asks the view to
 * refresh. Edit mode turns on drag handles, and when a drag ends the on-screen order is written
 * back to the database.
 */
package net.fenberen.android.musicfm.page.child.playlist;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;

import com.android.volley.error.VolleyError;
import com.google.common.collect.Lists;

import eu.davidea.flexibleadapter.items.IHeader;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.account.event.LoginEvent;
import net.fenberen.android.lib_core.module.account.event.LogoutEvent;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.lib_core.util.rx.lifecycle.PresenterEvent;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.PlaylistHeader;
import net.fenberen.android.musicfm.bean.PlaylistsResponseData;
import net.fenberen.android.musicfm.bean.User;
import net.fenberen.android.musicfm.constant.ena.PlaylistHeaderEna;
import net.fenberen.android.musicfm.event.PlaylistDBRefreshEvent;
import net.fenberen.android.musicfm.event.PlaylistRefreshEvent;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.helper.rx.RXDBSchedulersHelper;
import net.fenberen.android.musicfm.helper.rx.RXSyncHelper;
import net.fenberen.android.musicfm.item.PlaylistFooterItem;
import net.fenberen.android.musicfm.item.PlaylistHeaderItem;
import net.fenberen.android.musicfm.item.PlaylistMainItem;
import net.fenberen.android.musicfm.page.base.list.BaseListPresenter;
import net.fenberen.android.musicfm.page.child.playlist.detail.PlaylistDetailPresenterAutoBundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaylistPresenter extends BaseListPresenter<PlaylistView> {

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);

        // 打开固定悬浮
        mAdapter.setDisplayHeadersAtStartUp(true);
        mAdapter.setStickyHeaders(true);

        // 添加底部留白
        mAdapter.addScrollableFooter(new PlaylistFooterItem(mAdapter));

        // 关闭动画
        mAdapter.setSupportsChangeAnimations(false);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // Paired with the unregistration in onDestroyView, so the @Subscribe handlers below only
        // run between view creation and view destruction.
        EventManager.registerDBEvent(this);
        EventManager.registerDefaultEvent(this);
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();

        EventManager.unregisterDBEvent(this);
        EventManager.unregisterDefaultEvent(this);
    }

    @Override
    protected void loadContent(int start) {
        // The start offset is ignored, so every load, including onRefresh, replaces the whole list
        // from the server.
        loadPlaylistFromServer();
    }

    // 加载歌单
    private void loadPlaylistFromDB() {
        // The count is read before the query runs and is handed both to smartRead and to the item
        // builder, so both see the same number even if rows change meanwhile.
        final int count = RXDBAPI.getPlaylistCount();
        RXDBAPI.selectAllPlaylistAndSorted()
                .compose(RXDBSchedulersHelper.smartRead(count, mView))
                .compose(bindUntilEvent(PresenterEvent.DESTROY_VIEW))
                .subscribe(new DisposableSingleObserver<List<Playlist>>() {
                    @Override
                    public void onSuccess(@NonNull List<Playlist> playlists) {
                    	// Database rows get the current user attached here; unlike the server
                    	// path, accountId is not set.
                    	for (Playlist playlist : playlists) {
							playlist.user = (User) AccountManager.getInstance().getUser();
						}
                        mAdapter.updateDataSet(ItemHelper.createPlaylistCategoriesItemListToBase(playlists, count));

                        mView.showLoadSuccessView();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The subscription is bound until DESTROY_VIEW; this check returns quietly
                        // if the view is already gone.
                        if (mView == null) return;

                        mView.showLoadFailView();
                    }
                });
    }

    private void loadPlaylistFromServer() {
        // Drops any request still pending under this presenter's tag, so quick repeated refreshes
        // deliver only the newest response.
        HttpManager.cancelRequest(this);

        FMHttpAPI.requestPlaylists(this, 0, new ResponseListener<PlaylistsResponseData>() {
            @Override
            public void onSuccess(final PlaylistsResponseData responseData) {
            	// Guava's Lists.reverse gives a reversed view, so the server order [A, B, C] is
            	// stored and shown as [C, B, A].
            	final List<Playlist> datalist = Lists.reverse(responseData.playlists);
            	
            	// 添加用户数据
            	for (Playlist playlist : datalist) {
					playlist.accountId = AccountManager.getInstance().getUserid();
					playlist.user = (User) AccountManager.getInstance().getUser();
				}

                // The adapter is filled only after the database write completes, so the screen
                // matches what is now stored; io_main runs the write off the main thread and
                // delivers the result on it.
                RXDBAPI.replacePlaylists(datalist)
                        .compose(RxSchedulersHelper.io_main())
                        .compose(RXSyncHelper.noSync())
                        .compose(bindUntilEvent(PresenterEvent.DESTROY_VIEW))
                        .subscribe(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                // Here the item count is the server list size, not a database
                                // count as in loadPlaylistFromDB.
                                mAdapter.updateDataSet(ItemHelper.createPlaylistCategoriesItemListToBase(datalist, datalist.size()));

                                mView.finishRefresh();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                if (mView == null) return;

                                // If the write fails, the refresh indicator stops and the adapter
                                // keeps its previous rows.
                                mView.finishRefresh();
                            }
                        });
            }

            @Override
            public void onFailure(VolleyError e) {
                // The refresh indicator is stopped first; loadPlaylistFromDB then reports its own
                // success or failure view.
                mView.finishRefresh();

                // 加载失败，读取数据库
                loadPlaylistFromDB();
            }
        });
    }

    private void addPlaylistItem(PlaylistMainItem item) {
        // The item's header decides the section; with no rows in that section, nothing is
        // inserted.
        List<Integer> sectionItemPositions = mAdapter.getSectionItemPositions(item.getHeader());
        if (sectionItemPositions.isEmpty()) {
            return;
        }

        // Inserts just below the section's first row, so that row stays on top: with section rows
        // at positions 1, 2 and 3, the new item goes to position 2.
        mAdapter.addItem(sectionItemPositions.get(0) + 1, item);
        updatePlaylistCount();
    }

    private void removePlaylistItem(PlaylistMainItem item) {
        List<Integer> sectionItemPositions = mAdapter.getSectionItemPositions(item.getHeader());
        // The item was built fresh from the event, so the adapter must find the shown row by
        // equality; a missing row gives -1.
        int position = mAdapter.getGlobalPositionOf(item);
        // Rejects a missing row (-1) and the section's first row, so that row can never be removed
        // this way.
        if (sectionItemPositions.isEmpty()
                || position <= sectionItemPositions.get(0)) {
            return;
        }
        mAdapter.removeItem(position);
        updatePlaylistCount();
    }

    private void updatePlaylistItem(PlaylistMainItem item) {
        // A null payload makes the adapter rebind the whole row.
        mAdapter.updateItem(item, null);
    }

    private void updatePlaylistCount() {
        // A new header model with the database count replaces the shown MY_CREATE header, which
        // the adapter finds by equality.
        PlaylistHeader model = new PlaylistHeader(PlaylistHeaderEna.MY_CREATE);
        model.count = RXDBAPI.getPlaylistCount();
        mAdapter.updateItem(new PlaylistHeaderItem(model), null);
    }

    /**
     * Maps each sortable playlist id to its adapter index and keeps the ids in screen order: rows
     * [favorite "a", download, normal "b"] give {"a": 0, "b": 2} and [a, b]; the indexes keep
     * their gaps.
     */
    private void saveOrder() {
        Map<String, Integer> result = new HashMap<>();
        List<String> ids = new LinkedList<>();

        int count = mAdapter.getMainItemCount();
        for (int i = 0; i < count; i++) {
            Playlist model = mAdapter.getItemModel(i, PlaylistMainItem.class, Playlist.class);
            // 2 = downloads entry, not part of the sortable order
            if (model != null && model.songListType != Playlist.SONG_LIST_TYPE_DOWNLOAD) {
                if (!TextUtils.isEmpty(model.songListId)) {
                    result.put(model.songListId, i);
                    ids.add(model.songListId);
                } else if (!TextUtils.isEmpty(model.songListFakeId)) {
                    result.put(model.songListFakeId, i);
                    ids.add(model.songListFakeId);
                }
            }
        }

        // sort
        RXDBAPI.savePlaylistOrder(result, ids);
    }

    //////////////////////////////////////////////// Event Call ////////////////////////////////////////////////

    void onRefresh() {
        loadContent(0);
    }

    public void onClickEdit() {
        ST.onEvent("my_music", "edit_playlist");

        // Handles are enabled only while editing, so toggling edit off also disables dragging.
        mAdapter.toggleEdit();
        mAdapter.setHandleDragEnabled(mAdapter.isEditing());
    }

    @Override
    protected void onClickItem(int position) {
        // Playlist rows are tried first; favorite and normal lists open the same detail screen,
        // and only the downloads entry leaves edit mode first.
        Playlist model = mAdapter.getItemModel(position, Playlist.class);
        if (model != null) {
            switch (model.songListType) {
                case Playlist.SONG_LIST_TYPE_NORMAL:
                    ST.onEvent("my_music", "enter_playlist");
                    mView.startPlaylistDetail(PlaylistDetailPresenterAutoBundle.builder(true, model).bundle());
                    break;
                case Playlist.SONG_LIST_TYPE_FAVORITE:
                    ST.onEvent("my_music", "enter_favorite");
                    mView.startPlaylistDetail(PlaylistDetailPresenterAutoBundle.builder(true, model).bundle());
                    break;
                case Playlist.SONG_LIST_TYPE_DOWNLOAD:
                    ST.onEvent("my_music", "enter_downloads");
                    mAdapter.stopEdit();
                    mView.startMyDownload();
                    break;
                default:
                    break;
            }
            return;
        }

        // Header taps are handled only for the MY_CREATE header, which opens playlist creation.
        PlaylistHeader headerModel = mAdapter.getItemModel(position, PlaylistHeader.class);
        if (headerModel != null) {
            switch (headerModel.categoryType) {
                case MY_CREATE:
                    ST.onEvent("my_music", "create_playlist_tab");
                    mAdapter.stopEdit();
                    mView.startCreatePlaylist();
                    break;
            }
            return;
        }
    }

    void onClickItemCreate(int position) {
        ST.onEvent("my_music", "create_playlist_button");
        // Edit mode is ended before leaving the screen.
        mAdapter.stopEdit();
        mView.startCreatePlaylist();
    }

    void onClickItemDelete(int position) {
        Playlist model = mAdapter.getItemModel(position, Playlist.class);
        // The favorite list cannot be deleted; for other lists, the view's confirmation is
        // expected to call onClickItemDeleteConfirm.
        if (model != null && model.songListType != Playlist.SONG_LIST_TYPE_FAVORITE) {
            ST.onEvent("my_music", "edit_playlist_delete");
            mView.startDeleteConfirm(model);
        }
    }

    void onClickItemDeleteConfirm(Playlist playlist) {
        ST.onEvent("my_music", "delete_playlist");
        // Nothing in the adapter changes here; rows leave the list only through the DELETE case of
        // onPlaylistDBRefreshEvent.
        RXDBAPI.deletePlaylist(playlist)
                .compose(RxSchedulersHelper.main_main())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    @Override
    protected boolean onCheckShouldMoveItem(int fromPosition, int toPosition) {
        // Only the drop target is checked: moves are allowed only onto normal playlists, never
        // onto the favorite or downloads rows or a header.
        Playlist model = mAdapter.getItemModel(toPosition, Playlist.class);
        if (model == null || model.songListType != Playlist.SONG_LIST_TYPE_NORMAL) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Idle follows the end of a gesture, so the order is saved once per drag rather than on
        // every step.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            ST.onEvent("my_music", "sort_my_playlist_list");
            saveOrder();
        }
    }

    //////////////////////////////////////////////// Subscribe ////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent<User> event) {
        // Refresh only after a successful login and while a view exists; logout below follows the
        // same rule.
        if (mView == null) return;
        if (!event.success) return;

        mView.runRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        if (mView == null) return;
        if (!event.success) return;

        mView.runRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistDBRefreshEvent(PlaylistDBRefreshEvent event) {
        // Invalid events are ignored, and rows are placed only under the first header, and only
        // when that header is a PlaylistHeaderItem.
        if (!event.isValid()) return;

        List<IHeader> headers = mAdapter.getHeaderItems();
        if (headers.isEmpty()) {
            return;
        }

        IHeader header = headers.get(0);
        if (!(header instanceof PlaylistHeaderItem)) {
            return;
        }

        // The fresh item is attached to that header so the section lookups in addPlaylistItem and
        // removePlaylistItem can find its section.
        PlaylistMainItem item = new PlaylistMainItem(event.model1);
        item.setHeader((PlaylistHeaderItem) header);

        switch (event.dbAction) {
            case INSERT:
                addPlaylistItem(item);
                break;
            case DELETE:
                removePlaylistItem(item);
                break;
            case UPDATE:
                updatePlaylistItem(item);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistRefreshEvent(PlaylistRefreshEvent event) {
        // Reloads from the database only, with no server request.
        loadPlaylistFromDB();
    }
}
