/*
 * Loads the songs of one playlist from the server, merges them with list ads into the adapter
 * below two scrollable header items, and keeps the header, the row order and the player queue in
 * step with later changes. The shared state is mPlaylist, which is replaced by the server response
 * and by UPDATE events, plus the two header items and the mLoadingContent flag. onAdapterCreated
 * must run before loadContent or any event handler, because they all use mHeaderItem and mAdapter.
 * Clicks arrive through the onClick methods and are answered either by view callbacks that carry
 * prepared bundles or by calls on mPlayer. EventBus handlers react to database changes to this
 * same playlist and to finished ad loads.
 */
package net.fenberen.android.musicfm.page.content.list.song.playlist;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.error.VolleyError;
import com.yatatsu.autobundle.AutoBundleField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.event.ListAdEvent;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.bean.SonglistOtherDetailResponseData;
import net.fenberen.android.musicfm.constant.ena.DialogActionEna;
import net.fenberen.android.musicfm.constant.ena.PayloadEna;
import net.fenberen.android.musicfm.event.DBRelationRefreshEvent;
import net.fenberen.android.musicfm.event.PlaylistDBRefreshEvent;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.item.PlaylistDetailHeaderItem;
import net.fenberen.android.musicfm.item.PlaylistDetailSubHeaderItem;
import net.fenberen.android.musicfm.page.child.batch.song.edit.BatchSongEditPresenterAutoBundle;
import net.fenberen.android.musicfm.page.child.playlist.info.PlaylistInfoPresenterAutoBundle;
import net.fenberen.android.musicfm.page.content.list.song.ContentSongListPresenter;
import net.fenberen.android.musicfm.page.dialog.more.DialogMorePresenterAutoBundle;
import net.fenberen.android.musicfm.page.dialog.share.DialogSharePresenterAutoBundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ContentPlaylistDetailListPresenter<V extends ContentPlaylistDetailListView> extends ContentSongListPresenter<V> {

    /**
     * Required argument, set by the generated bind method; it is later replaced whole by server
     * data and by playlist UPDATE events.
     */
    @AutoBundleField
    protected Playlist mPlaylist;

    protected PlaylistDetailSubHeaderItem mSubHeaderItem;
    protected PlaylistDetailHeaderItem mHeaderItem;

    /**
     * Stays true until the first successful load; onClickEdit refuses to open the editor while it
     * is set.
     */
    protected boolean mLoadingContent = true;

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        // super runs first so that mAdapter is set before the header settings and header items are
        // applied.
        super.onAdapterCreated(recyclerViewId, adapter);
        mAdapter.setDisplayHeadersAtStartUp(true);
        mAdapter.setStickyHeaders(true);
        mAdapter.setSupportsChangeAnimations(false);
        addScrollableHeader();
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        ST.onEvent(getSTEvent(), "enter");
    }

    /**
     * Can be called more than once: each item is created only if missing and added only if the
     * adapter lacks it. So after the UPDATE handler removes and rebuilds mHeaderItem, only the new
     * header is added and the sub header stays as it was.
     */
    private void addScrollableHeader() {
        if (mSubHeaderItem == null) {
            mSubHeaderItem = new PlaylistDetailSubHeaderItem(mPlaylist);
        }
        if (!mAdapter.contains(mSubHeaderItem)) {
            mAdapter.addScrollableHeader(mSubHeaderItem);
        }
        if (mHeaderItem == null) {
            mHeaderItem = new PlaylistDetailHeaderItem(mPlaylist);
        }
        if (!mAdapter.contains(mHeaderItem)) {
            mAdapter.addScrollableHeader(mHeaderItem);
        }
    }

    @Override
    protected void loadContent(int page) {
        FMHttpAPI.requestSonglistOtherDetail(this, mPlaylist.songListId, page, new ResponseListener<SonglistOtherDetailResponseData>() {
            @Override
            public void onSuccess(SonglistOtherDetailResponseData playlist) {
                // The response type is stored as the playlist itself, so its fields such as songs
                // and songListCover now come from the server.
                mPlaylist = playlist;
                // With no songs, the header keeps its current cover fallback.
                if (!CollectionUtils.isEmpty(playlist.songs)) {
                    Song firstSong = playlist.songs.get(0);
                    updateCoverIfPlaylistCoverIsEmpty(firstSong);
                }
                mHeaderItem.setPlaylist(mPlaylist);
                mAdapter.updateItem(mHeaderItem, null);

                List<BaseItem> serverItems = ItemHelper.createSongItemListToBase(playlist.songs);
                // The current adapter rows are copied so that the ad manager can combine them with
                // the new server rows; the result replaces the whole data set.
                List<BaseItem> adapterItems = new ArrayList<>(mAdapter.getModelItems());
                List<BaseItem> allItems = composeAllListItem(adapterItems, serverItems);
                mAdapter.updateDataSet(allItems);
                updateIndexToAdapter();

                mView.showLoadSuccessView();
                mLoadingContent = false;
            }

            @Override
            public void onFailure(VolleyError error) {
                if (mView == null) {
                    return;
                }
                mView.showLoadFailView();
            }
        });
    }

    /**
     * Does nothing when the playlist has its own cover. Otherwise the header shows the first
     * song's cover, or clears it when firstSong is null, and is refreshed with a null payload.
     */
    protected void updateCoverIfPlaylistCoverIsEmpty(Song firstSong) {
        if (!TextUtils.isEmpty(mPlaylist.songListCover)) {
            return;
        }

        if (firstSong != null) {
            mHeaderItem.setSongCoverUri(firstSong.getCoverUri());
        } else {
            mHeaderItem.setSongCoverUri(null);
        }
        mAdapter.updateItem(mHeaderItem, null);
    }

    protected ArrayList<Song> getSongList() {
        ArrayList<Song> list = new ArrayList<>();
        // Walks every adapter position, headers and ads included, and keeps only positions where
        // getItemModel yields a Song, so the list holds the songs in display order.
        for (int i = 0, count = mAdapter.getItemCount(); i < count; i++) {
            Song s = mAdapter.getItemModel(i, Song.class);
            if (s != null) {
                list.add(s);
            }
        }
        return list;
    }

    protected Song getFirstInsertSong() {
        // The first row after the scrollable headers. For example, with 2 headers and 5 items in
        // total, 5 > 2, so position 2 is read; with no main items the result is null.
        if (mAdapter.getMainItemCount() > 0 && mAdapter.getItemCount() > mAdapter.getScrollableHeaders().size()) {
            return mAdapter.getItemModel(mAdapter.getScrollableHeaders().size(), Song.class);
        }
        return null;
    }

    @Override
    protected DialogActionEna[] getMoreActionEnum() {
        return new DialogActionEna[]{DialogActionEna.ADD_SONG_TO_PLAYLIST, DialogActionEna.DOWNLOAD, DialogActionEna.SHARE_SONG};
    }

    @Override
    protected DialogMorePresenterAutoBundle.Builder getMoreActionBundleBuild(Song firstSong) {
        return super.getMoreActionBundleBuild(firstSong).mPlaylist(mPlaylist);
    }


    /**
     * Hands both lists and the song ad layout to the online list ad manager; every caller puts the
     * returned list straight into updateDataSet.
     */
    private List<BaseItem> composeAllListItem(List<BaseItem> adapterItems, List<BaseItem> listItems) {
        return ADManager.getInstance().getOnlineListListAdManager().composeAllItemList(adapterItems, listItems, R.layout.ad_item_song);
    }

    private int getScrollableHeaderCount() {
        return mAdapter.getScrollableHeaders().size();
    }

    @Override
    protected String getSTEvent() {
        // The same key is also passed as mSTEvent into the share and more-action dialog bundles.
        return "other_playlist";
    }

    public void onClickInfo() {
        ST.onEvent(getSTEvent(), "click_playlist_info");
        mView.startPlaylistInfo(PlaylistInfoPresenterAutoBundle.builder(mPlaylist).mSong(getFirstInsertSong()).bundle());
    }

    public void onClickShare() {
        ST.onEvent(getSTEvent(), "click_share");
        // A null share URI or cover is replaced by an empty string before it goes to the builder;
        // the title and content strings are both formatted with the translated playlist title.
        mView.startShare(DialogSharePresenterAutoBundle
                .builder(String.format(ResUtils.getString(R.string.Share_PlaylistTitle), mPlaylist.getTranslateTitle()),
                        String.format(ResUtils.getString(R.string.Share_PlaylistContent), mPlaylist.getTranslateTitle()),
                        mPlaylist.shareUri != null ? mPlaylist.shareUri : "",
                        mPlaylist.songListCover != null ? mPlaylist.songListCover : "")
                .mSTEvent(getSTEvent())
                .bundle());

    }

    public void onClickPlay() {
        onClickPlayOrNext("click_header_play_button");
    }

    public void onClickPlayOrNext() {
        onClickPlayOrNext("click_next_song");
    }

    /**
     * Has three branches. An empty list shows a toast. If this presenter holds the player port and
     * a row is selected, it skips to the next song. Otherwise it selects the first row after the
     * headers (position 2 with two headers), refreshes it with INDEX_CHANGE and plays the
     * adapter's songs from index 0.
     */
    public void onClickPlayOrNext(String event) {
        ST.onEvent(getSTEvent(), event);
        if (mAdapter.getMainItemCount() == 0) {
            WarningToast.showToast(ResUtils.getString(R.string.Common_NoContent));
        } else if (mPlayer.checkPlayerPort(this) && mAdapter.getFirstSelectedPosition() != -1) {
            mPlayer.playNext(this);
        } else {
            int firstIndex = getScrollableHeaderCount();
            mAdapter.toggleSelection(firstIndex);
            mAdapter.updateItem(mAdapter.getItem(firstIndex), PayloadEna.INDEX_CHANGE);
            mPlayer.play(this, mAdapter.getItemModelList(Song.class), 0);
        }
    }

    public void onClickPlayMode() {
        // Toggles first and then reports the mode now in effect; a mode without a case reports
        // nothing.
        mPlayer.togglePlayMode();

        switch (mPlayer.getPlayMode()) {
            case LOOP_SINGLE:
                ST.onEvent(getSTEvent(), "click_to_repeat");
                break;
            case LOOP_All:
                ST.onEvent(getSTEvent(), "click_to_sequence");
                break;
            case RANDOM: //随机
                ST.onEvent(getSTEvent(), "click_to_random");
                break;
        }
    }

    public void onClickAddThis() {
        ST.onEvent(getSTEvent(), "click_add_song_button");

        // Goes through startEdit, but with a more-action bundle that offers adding songs from
        // favorites or downloads and carries the current song list.
        mView.startEdit(DialogMorePresenterAutoBundle
                .builder(DialogActionEna.newMoreList(DialogActionEna.ADD_SONG_FROM_FAVORITE, DialogActionEna.ADD_SONG_FROM_DOWNLOAD))
                .mPlaylist(mPlaylist)
                .mSongList(getSongList())
                .mSTEvent(getSTEvent())
                .bundle());
    }

    public void onClickSearch() {
    }

    public void onClickSearchCancel() {
    }

    /**
     * Left empty so that this page keeps its own load views instead of the base empty-view update.
     */
    @Override
    protected void onUpdateEmptyView(int loadingType) {
    }

    public void onClickEdit() {
        if (mLoadingContent) {
            WarningToast.showToast(ResUtils.getString(R.string.Common_Loading));
            return;
        }
        ST.onEvent(getSTEvent(), "edit");

        // Opens batch editing of the current songs with the delete action hidden.
        mView.startEdit(BatchSongEditPresenterAutoBundle
                .builder(mPlaylist, getSongList())
                .mHideDelete(true)
                .bundle());
    }

    /**
     * Ignores events after the view is gone, invalid events, and events for a different playlist.
     * For UPDATE it takes the new playlist, rebuilds the header item and, only when the order map
     * changed, re-sorts the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistDBRefreshEvent(PlaylistDBRefreshEvent event) {
        if (mView == null) {
            return;
        }

        if (!event.isValid() || !Playlist.isEquals(mPlaylist, event.model1)) {
            return;
        }

        switch (event.dbAction) {
            case UPDATE:
                Map<String, Integer> oldOrderMap = mPlaylist.orderMap;
                final Map<String, Integer> newOrderMap = event.model1.orderMap;
                mPlaylist = event.model1;

                mAdapter.removeScrollableHeader(mHeaderItem);
                mHeaderItem = new PlaylistDetailHeaderItem(mPlaylist);
                addScrollableHeader();

                if (newOrderMap != null && !newOrderMap.equals(oldOrderMap)) {
                    List<BaseItem> localItems = new ArrayList<>(mAdapter.getModelItems());
                    // Sorts ascending by the new order values. Rows with no Song model or no map
                    // entry get -1, so they sort before every mapped song, and Collections.sort
                    // keeps their relative order because it is stable. Example: {a:2, b:0} gives b
                    // and then a.
                    Collections.sort(localItems, new Comparator<BaseItem>() {
                        @Override
                        public int compare(BaseItem item1, BaseItem item2) {
                            return getOrder(item1) - getOrder(item2);
                        }

                        private int getOrder(BaseItem item) {
                            Object object = item.getModel(Song.class);
                            if (object instanceof Song) {
                                Song song = (Song) object;
                                Integer order = newOrderMap.get(song.songId);
                                return order != null ? order : -1;
                            }
                            return -1;
                        }
                    });
                    List<BaseItem> serverItems = new ArrayList<>(localItems);
                    List<BaseItem> adapterItems = new ArrayList<>();
                    List<BaseItem> allItems = composeAllListItem(serverItems, adapterItems);
                    mAdapter.updateDataSet(allItems);
                }

                if (!mAdapter.isEmpty()) {
                    Song firstSong = getFirstInsertSong();
                    updateCoverIfPlaylistCoverIsEmpty(firstSong);
                }

                // Subtracts getExtraPositionCount to turn the selected adapter position into an
                // index into the song list given to setMusic; a result below 0 is clamped to 0.
                int firstSelectedPosition = updateIndexToAdapter();
                int newFirstSelectedPosition = firstSelectedPosition - getExtraPositionCount(firstSelectedPosition);
                newFirstSelectedPosition = newFirstSelectedPosition < 0 ? 0 : newFirstSelectedPosition;
                // The player queue changes only when this presenter holds the player port, so a
                // list that is not playing leaves it alone.
                if (mPlayer.checkPlayerPort(this)) {
                    mPlayer.setMusic(mAdapter.getItemModelList(Song.class), false);
                    mPlayer.setIndex(newFirstSelectedPosition, false);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBRelationRefreshEvent(DBRelationRefreshEvent<List<Song>, Playlist> event) {
        if (mView == null) {
            return;
        }

        if (!event.isValid() || !Playlist.isEquals(mPlaylist, event.model2)) {
            return;
        }

        List<BaseItem> serverItems = new ArrayList<>();
        List<BaseItem> adapterItems = new ArrayList<>();

        boolean needRefresh = false;
        switch (event.dbAction) {
            case UPDATE:
                needRefresh = true;
                serverItems.addAll(ItemHelper.createSongItemListToBase(event.model1));
                mAdapter.updateDataSet(composeAllListItem(serverItems, adapterItems));
                break;
            case INSERT:
                needRefresh = true;

                // songListType 1 puts newly added songs first, other types append them
                if (mPlaylist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                    List<BaseItem> createBaseItems = ItemHelper.createSongItemListToBase(event.model1);
                    List<BaseItem> oldBaseItems = mAdapter.getModelItems();

                    // Skipping rows the list already holds relies on BaseItem equality. Example:
                    // old rows [A,B] and inserted [B,C] give [C,A,B] for the favorite type and
                    // [A,B,C] for other types.
                    for (BaseItem item : createBaseItems) {
                        if (!oldBaseItems.contains(item)) {
                            serverItems.add(item);
                        }
                    }
                    serverItems.addAll(oldBaseItems);
                } else {
                    List<BaseItem> createBaseItems = ItemHelper.createSongItemListToBase(event.model1);
                    List<BaseItem> oldBaseItems = mAdapter.getModelItems();

                    serverItems.addAll(oldBaseItems);
                    for (BaseItem item : createBaseItems) {
                        if (!oldBaseItems.contains(item)) {
                            serverItems.add(item);
                        }
                    }
                }
                mAdapter.updateDataSet(composeAllListItem(serverItems, adapterItems));
                break;
            case DELETE:
                needRefresh = true;
                serverItems.addAll(mAdapter.getModelItems());
                // Removal matches freshly built items against the current rows by equality.
                serverItems.removeAll(ItemHelper.createSongItemListToBase(event.model1));
                mAdapter.updateDataSet(composeAllListItem(serverItems, adapterItems));
                // Resets the player only when this page owns the port and the song now playing is
                // among those deleted.
                if (mPlayer.checkPlayerPort(this) && event.model1.contains(mPlayer.getPlayingMusic())) {
                    mPlayer.reset();
                }
                break;
            default:
                break;
        }

        // Uses the same adapter-to-song index conversion and port check as the playlist UPDATE
        // path.
        if (needRefresh) {
            int firstSelectedPosition = updateIndexToAdapter();
            int newFirstSelectedPosition = firstSelectedPosition - getExtraPositionCount(firstSelectedPosition);
            newFirstSelectedPosition = newFirstSelectedPosition < 0 ? 0 : newFirstSelectedPosition;
            if (mPlayer.checkPlayerPort(this)) {
                mPlayer.setMusic(mAdapter.getItemModelList(Song.class), false);
                mPlayer.setIndex(newFirstSelectedPosition, false);
            }
        }

        if (!mAdapter.isEmpty()) {
            Song firstSong = getFirstInsertSong();
            updateCoverIfPlaylistCoverIsEmpty(firstSong);
        }
        // The header is refreshed after every matching relation event, including actions that
        // change no rows.
        mHeaderItem.setPlaylist(mPlaylist);
        mAdapter.updateItem(mHeaderItem, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAdEvent(ListAdEvent event) {
        Timber.d("onListAdEvent");
        if (mView == null) {
            return;
        }

        if (!event.success) {
            return;
        }

        // Only successful ad loads for the online list type trigger a rebuild, which runs the
        // current rows through the ad composition again.
        if (event.listType != ADManager.LIST_AD_TYPE_ONLINE_LIST) {
            return;
        }

        List<BaseItem> serverItems = new ArrayList<>(mAdapter.getModelItems());
        List<BaseItem> adapterItems = new ArrayList<>();
        List<BaseItem> allItems = composeAllListItem(serverItems, adapterItems);
        mAdapter.updateDataSet(allItems);
    }

    @Override
    public String getPlayerPortName() {
        // Adds both playlist ids to mTag so that detail pages for different playlists get
        // different port names; with no playlist, the name is just mTag.
        return mTag + (mPlaylist != null ? (mPlaylist.songListId + "_" + mPlaylist.songListFakeId) : "");
    }
}
