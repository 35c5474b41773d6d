/*
 * Fetches a rank's songs page by page, numbers each song by its place in the rank, and mixes in
 * list ads through the rank detail ad manager. loadContent appends each page after the current
 * items. updateIndexToAdapter, onDownloadEvent and onSongDBRefreshEvent each build a RankSongItem
 * for a song and find it in the adapter, either to select it or to refresh its row. mRank must be
 * bound from the bundle before loading, because the request uses its rankId.
 */
package net.fenberen.android.musicfm.page.content.list.song.rank;

import com.android.volley.error.VolleyError;
import com.yatatsu.autobundle.AutoBundleField;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.module.download.DownloadEvent;
import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.event.ListAdEvent;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.Rank;
import net.fenberen.android.musicfm.bean.RankSongs;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.DialogActionEna;
import net.fenberen.android.musicfm.constant.ena.PayloadEna;
import net.fenberen.android.musicfm.event.SongDBRefreshEvent;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.item.RankSongItem;
import net.fenberen.android.musicfm.page.content.list.song.ContentSongListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentRankSongListPresenter extends ContentSongListPresenter<ContentRankSongListView> {

    /**
     * Filled by ContentRankSongListPresenterAutoBundle.bind from the "mRank" bundle key.
     */
    @AutoBundleField
    Rank mRank;

    @Override
    protected void loadContent(int page) {
        FMHttpAPI.requestRankSongList(this, mRank.rankId, page, new ResponseListener<RankSongs>() {
            @Override
            public void onSuccess(RankSongs response) {
                mAdapter.checkHasMore(response.hasMore, response.songs);
                List<BaseItem> newItems = ItemHelper.createRankSongItemListToBase(response.songs);
                // Rank numbers continue from the songs already in the list, so a later page keeps
                // counting instead of restarting at 1.
                int rank = mAdapter.getItemCountOfTypes(R.layout.item_song_rank);
                // With 20 ranked songs already listed, the first item of this page gets 21 and the
                // next gets 22.
                for (BaseItem item : newItems) {
                    ((RankSongItem) item).setRankNum(++rank);
                }
                // A copy of the current model items goes to the ad manager together with the new
                // page, and the list it returns is passed to onLoadMoreComplete.
                List<BaseItem> currentItems = new ArrayList<>(mAdapter.getModelItems());
                mAdapter.onLoadMoreComplete(composeMoreListItem(currentItems, newItems));
            }

            @Override
            public void onFailure(VolleyError error) {
                // When nothing is shown yet, a failure switches to the fail view; once some pages
                // are loaded, only the load-more step is offered again.
                if (mAdapter.isEmpty()) {
                    mView.showLoadFailView();
                } else {
                    mAdapter.retryOnLoadMore();
                }
            }
        });
    }

    @Override
    protected DialogActionEna[] getMoreActionEnum() {
        return new DialogActionEna[] { DialogActionEna.ADD_SONG_TO_PLAYLIST, DialogActionEna.DOWNLOAD, DialogActionEna.SHARE_SONG };
    }

    @Override
    protected int updateIndexToAdapter() {
        // Returns -1 without touching selection when the adapter or view is gone, and clears
        // selection when nothing is playing.
        if (mAdapter == null || mView == null) {
            return -1;
        }

        Song song = mPlayer.getPlayingMusic();
        if (song == null) {
            mAdapter.clearSelection();
            return -1;
        }
        // The probe item wraps the playing song so that indexOf can find the matching row in the
        // current items. Selection is toggled only when that row is not yet selected, so repeated
        // calls leave it selected.
        RankSongItem item = new RankSongItem(song);
        int index = mAdapter.getCurrentItems().indexOf(item);
        if (index > -1) {
            if (!mAdapter.isSelected(index)) {
                item.setRankNum(index + 1);
                mAdapter.toggleSelection(index);
                mAdapter.updateItem(mAdapter.getItem(index), PayloadEna.INDEX_CHANGE);
            }
        } else {
            mAdapter.clearSelection();
        }
        return index;
    }

    @Override
    public String getPlayerPortName() {
        // Gives each rank its own port name; before mRank is bound, the tag alone is used.
        return mTag + (mRank != null ? mRank.rankId : "");
    }

    private List<BaseItem> composeAllListItem(List<BaseItem> list) {
        return ADManager.getInstance().getRankDetailListAdManager().composeAllItemList(list, R.layout.ad_item_song);
    }

    private List<BaseItem> composeMoreListItem(List<BaseItem> currentList, List<BaseItem> newList) {
        return ADManager.getInstance().getRankDetailListAdManager().composeMoreItemList(currentList, newList, R.layout.ad_item_song);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAdEvent(ListAdEvent event) {
        // Only successful ad loads for the rank detail list rebuild the list, with ads composed
        // into the current items.
        if (!event.success) {
            return;
        }

        // 2: rank detail list
        if (event.listType != ADManager.LIST_AD_TYPE_RANK_DETAIL) {
            return;
        }

        mAdapter.updateDataSet(composeAllListItem(mAdapter.getCurrentItems()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDownloadEvent(DownloadEvent<Song> event) {
        if (!event.isValid()) {
            return;
        }

        int status = event.info.status;
        // Only PENDING and INVALID_STATUS changes refresh the row.
        if (status == DownloadStatus.PENDING || status == DownloadStatus.INVALID_STATUS) {
            RankSongItem item = new RankSongItem(event.model);
            int index = mAdapter.getGlobalPositionOf(item);
            // The rank number is the adapter position minus getExtraPositionCount, plus one. For
            // example, global position 5 with 1 extra gives index 4 and rank 5.
            index -= getExtraPositionCount(index);
            item.setRankNum(index + 1);

            if (index > -1) {
                mAdapter.updateItem(item,null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onSongDBRefreshEvent(SongDBRefreshEvent event) {
        if (mView == null) {
            return;//return if view is destroyed
        }

        if (!event.isValid()) {
            return;
        }
        // The rank number is set from the item's adapter position before the update.
        RankSongItem item = new RankSongItem(event.model1);
        // Uses the same numbering as onDownloadEvent, but with no status filter: every valid
        // refresh event updates the row.
        int index = mAdapter.getGlobalPositionOf(item);
        index -= getExtraPositionCount(index);
        item.setRankNum(index + 1);
        mAdapter.updateItem(item,null);
    }

    @Override
    protected String getSTEvent() {
        return "rank_360";
    }
}
