/*
 * Loads and shows the songs of a playlist, preferring the server and falling back to the local
 * database. loadContent calls loadSongsFromServer, which switches to loadSongsFromDB when
 * songListId is empty, when the request fails, or when the response says the songs need no
 * refresh. On success both paths refresh the header from mPlaylist, merge the new song items with
 * the current adapter items and the list ads, then clear mLoadingContent; the server path also
 * stores the fetched songs in the database. onClickEdit is refused while mLoadingContent is set,
 * and onListAdEvent re-merges ads into whatever the adapter already holds.
 */
package net.fenberen.android.musicfm.page.content.list.song.playlist.my;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.error.VolleyError;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.rx.helper.RxLoadViewHelper;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.lib_core.util.rx.lifecycle.PresenterEvent;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.event.ListAdEvent;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.bean.SonglistDetailResponseData;
import net.fenberen.android.musicfm.bean.User;
import net.fenberen.android.musicfm.constant.ena.DialogActionEna;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.helper.rx.RXSyncHelper;
import net.fenberen.android.musicfm.page.content.list.song.playlist.ContentPlaylistDetailListPresenter;
import net.fenberen.android.musicfm.page.dialog.more.DialogMorePresenterAutoBundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ContentMyPlaylistDetailListPresenter extends ContentPlaylistDetailListPresenter<ContentMyPlaylistDetailListView> {

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);

        // Only normal playlists get the add button; the sub-header item is updated in place so the
        // adapter redraws it with the button.
        if (Objects.equal(mPlaylist.songListType, Playlist.SONG_LIST_TYPE_NORMAL)){
            // showAddBtn
            mSubHeaderItem.showAddBtn();
            mAdapter.updateItem(mSubHeaderItem, null);
        }
    }

    @Override
    protected DialogActionEna[] getMoreActionEnum() {
        // Actions listed in the more menu for songs on this screen, including removing a song from
        // this playlist.
        return new DialogActionEna[]{
                DialogActionEna.ADD_SONG_TO_PLAYLIST,
                DialogActionEna.DOWNLOAD,
                DialogActionEna.SHARE_SONG,
                DialogActionEna.DELETE_PLAYLIST_SONG
        };
    }

    @Override
    protected String getSTEvent() {
        // Statistics event name: favorite lists report as favorite and every other type as
        // my_playlist; onClickEdit also passes it into the dialog bundle.
        if (Objects.equal(mPlaylist.songListType, Playlist.SONG_LIST_TYPE_FAVORITE)){
            // for favorite
            return "favorite";
        }

        return "my_playlist";
    }

    @Override
    protected void loadContent(int pageNum) {
        // The server is always tried first; loadSongsFromServer decides when to use the database
        // instead.
        loadSongsFromServer(pageNum);
    }

    /**
     * Reads the playlist's songs from the database on an IO thread, orders them there, and
     * delivers them on the main thread while a loading view is shown; the subscription is dropped
     * when the view is destroyed.
     */
    protected void loadSongsFromDB(final int page) {
        RXDBAPI.selectSongsFromPlaylist(mPlaylist)
                .map(new Function<List<Song>, List<Song>>() {
                    @Override
                    public List<Song> apply(@NonNull List<Song> songList) throws Exception {

                        String songNames = "";
                        for (Song song : songList){
                            songNames += song.title + "  " ;
                        }

                        // Non-favorite lists keep the database order unchanged.
                        if (mPlaylist.songListType != Playlist.SONG_LIST_TYPE_FAVORITE) {
                            // only favorites
                            return songList;
                        }

                        // When the in-memory playlist has no order map, the stored playlist row
                        // matching either the server id or the local fake id is read and its
                        // orderMap is copied over.
                        if (mPlaylist.orderMap == null || mPlaylist.orderMap.isEmpty()) {
                            Playlist playlist = DBAPI.getImpl()
                                    .selectFromPlaylist()
                                    .songListIdEq(String.valueOf(mPlaylist.songListId))
                                    .or()
                                    .songListFakeIdEq(String.valueOf(mPlaylist.songListFakeId))
                                    .getOrNull(0);
                            if (playlist != null) {
                                mPlaylist.orderMap = playlist.orderMap;
                            }
                        }

                        // Favorites with no order map are reversed, e.g. stored A, B, C is shown
                        // C, B, A; a new list is made because Lists.reverse returns a view.
                        if (mPlaylist.orderMap == null || mPlaylist.orderMap.isEmpty()) {
                            // 倒序
                            return new ArrayList<>(Lists.reverse(songList));
                        }

                        return songList;
                    }
                })
                .compose(RxSchedulersHelper.<List<Song>>io_main())
                .compose(RxLoadViewHelper.<List<Song>>showLoadingOnSubscribe(mView))
                .compose(this.<List<Song>>bindUntilEvent(PresenterEvent.DESTROY_VIEW))
                .subscribe(new DisposableSingleObserver<List<Song>>() {
                    @Override
                    public void onSuccess(@NonNull List<Song> songList) {

                        String songNames = "";
                        for (Song song : songList){
                            songNames += song.title + "  " ;
                        }

                        List<Song> allSongs = new ArrayList<>();
                        // The first song only serves as a cover fallback; an empty list leaves the
                        // cover alone and yields an empty song section.
                        if (!songList.isEmpty()) {
                            Song firstSong = songList.get(0);
                            updateCoverIfPlaylistCoverIsEmpty(firstSong);
                            allSongs.addAll(songList);
                        }

                        // update header
                        mHeaderItem.setPlaylist(mPlaylist);
                        mAdapter.updateItem(mHeaderItem, null);

                        // 更新adapter
                        List<BaseItem> itemList = ItemHelper.createSongItemListToBase(allSongs);
                        // A copy of the current items is handed to composeAllListItem, so it works
                        // on a snapshot before updateDataSet replaces the adapter data.
                        List<BaseItem> oldItemList = new ArrayList<>(mAdapter.getModelItems());
                        List<BaseItem> resultList = composeAllListItem(oldItemList, itemList);
                        mAdapter.updateDataSet(resultList);

                        // Indices are recomputed only after the data set has been replaced.
                        updateIndexToAdapter();

                        mView.showLoadSuccessView();
                        // The error callback below leaves mLoadingContent as it was.
                        mLoadingContent = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Guards against the callback arriving after the view has been detached.
                        if (mView == null){
                            return;
                        }
                        mView.showLoadFailView();
                    }
                });
    }

    protected void loadSongsFromServer(final int page) {

        // A playlist without a server id can only get its songs from the database.
        if (TextUtils.isEmpty(mPlaylist.songListId)) {
            Timber.i("LoadSongsFromServer but songListId is empty,try loadSongsFromDB");
            loadSongsFromDB(page);
            return;
        }

        // Cancels earlier requests made with this presenter as tag, so an older response cannot
        // overwrite a newer page.
        HttpManager.cancelRequest(this);

        FMHttpAPI.requestSonglistDetail(this, mPlaylist.songListId, page, new ResponseListener<SonglistDetailResponseData>() {
            @Override
            public void onSuccess(SonglistDetailResponseData responseData) {
                // update playlist
                mPlaylist.shareUri = responseData.shareUri;
                // The playlist is shown with the current account as its owner.
                mPlaylist.user = (User) AccountManager.getInstance().getUser();

                // update header
                mHeaderItem.setPlaylist(mPlaylist);
                mAdapter.updateItem(mHeaderItem, null);

                // The server reports the stored songs as current, so the database copy is shown;
                // the header has already been refreshed above.
                if (!responseData.isNeedRefreshSongs()){
                    // 服务器返回的isNeedRefreshSongs为false,客户端从DB加载
                    loadSongsFromDB(page);
                    return;
                }

                if (!CollectionUtils.isEmpty(responseData.songs)) {
                    Song firstSong = responseData.songs.get(0);
                    updateCoverIfPlaylistCoverIsEmpty(firstSong);
                }

                // 更新adapter
                List<Song> songList = new ArrayList<>(responseData.songs);
                if (mPlaylist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                    // 倒序
                    songList = new ArrayList<>(Lists.reverse(responseData.songs));
                }

                List<BaseItem> itemList = ItemHelper.createSongItemListToBase(songList);
                List<BaseItem> oldItemList = new ArrayList<>(mAdapter.getModelItems());
                List<BaseItem> resultList = composeAllListItem(oldItemList, itemList);
                // The adapter is filled before the database write, so the list appears without
                // waiting for it; the write's callbacks then finish the load.
                mAdapter.updateDataSet(resultList);

                // 同步单曲到DB
                RXDBAPI.replaceSongsToPlaylist(responseData.songs, mPlaylist)
                        .compose(RxSchedulersHelper.<Void>io_main())
                        .compose(RXSyncHelper.<Void>noSync())
                        .compose(bindUntilEvent(PresenterEvent.DESTROY_VIEW))
                        .subscribe(new DisposableCompletableObserver() {

                            @Override
                            public void onComplete() {
                                // Indices are refreshed only once the songs are stored.
                                updateIndexToAdapter();
                                mView.showLoadSuccessView();
                                mLoadingContent = false;
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                if (mView == null){
                                    return;
                                }
                                // A failed database write still counts as a successful load,
                                // because the server songs are already displayed; indices are not
                                // refreshed in this case.
                                mView.showLoadSuccessView();
                                mLoadingContent = false;
                            }
                        });
            }

            @Override
            public void onFailure(VolleyError error) {
                if (mView == null){
                    return;
                }
                // A network failure falls back to whatever songs the database holds.
                loadSongsFromDB(page);
            }
        });
    }

    /**
     * Re-merges list ads into an existing item list using the song-row ad layout; it is used when
     * ads change but songs do not.
     */
    private List<BaseItem> composeAllListItem(List<BaseItem> list) {
        return ADManager.getInstance().getMyMusicListAdManager().composeAllItemList(list,
                R.layout.ad_item_song);
    }

    /**
     * Combines old items, new song items and list ads using the song-row ad layout; both load
     * paths pass a copy of the adapter items as oldList.
     */
    private List<BaseItem> composeAllListItem(List<BaseItem> oldList, List<BaseItem> newList) {
        return ADManager.getInstance().getMyMusicListAdManager().composeAllItemList(oldList, newList,
                R.layout.ad_item_song);
    }

    @Override
    public void onClickEdit() {
        // Editing needs the full song list, so it is refused with a toast while a load is in
        // progress.
        if (mLoadingContent){
            WarningToast.showToast(ResUtils.getString(R.string.Common_Loading));
            return;
        }
        ST.onEvent(getSTEvent(), "edit");

        // Bundle for the more dialog offering playlist-info editing and batch song editing, with
        // dragging enabled and the current songs, first inserted song and statistics event
        // attached.
        Bundle bundle = DialogMorePresenterAutoBundle
                .builder(DialogActionEna.newMoreList(DialogActionEna.EDIT_PLAYLIST_INFO, DialogActionEna.BATCH_EDIT_SONG))
                .mPlaylist(mPlaylist)
                .mSongList(getSongList())
                .mSong(getFirstInsertSong())
                .mDraggable(true)
                .mSTEvent(getSTEvent())
                .bundle();
        // The fragment opens the dialog from this bundle.
        mView.startEdit(bundle);
    }

    /**
     * 更新音乐列表广告回调
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAdEvent(ListAdEvent event) {
        Timber.d("onListAdEvent");
        if (mView == null) {
            return;
        }
        // Failed ad loads and ads for other list types are ignored.
        if (!event.success) {
            return;
        }

        if (event.listType != ADManager.LIST_AD_TYPE_MY_MUSIC){
            return;
        }

        // The adapter's live list is passed with no new songs, so only ad placement changes.
        List<BaseItem> oldItemList = mAdapter.getModelItems();
        List<BaseItem> resultList = composeAllListItem(oldItemList);
        mAdapter.updateDataSet(resultList);
    }
}
