/*
 * Runs a paged song search for the current text. onUpdateSearchText resets paging, clears the list
 * and loads page 0, and each later page is appended with search list ads mixed in. After every
 * successful page, the songs are pushed to the player through updateMusicsToPlayer. The text is
 * kept in mSearchText, which also forms part of the player port name.
 */
package net.fenberen.android.musicfm.page.content.list.song.seach;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.volley.error.VolleyError;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.event.ListAdEvent;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.SearchSongs;
import net.fenberen.android.musicfm.constant.ena.DialogActionEna;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.page.content.list.song.ContentSongListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ContentSearchSongListPresenter extends ContentSongListPresenter<ContentSearchSongListView> {

    private String mSearchText;


    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        // Uses mAdapter rather than the parameter, so it must follow the super call.
        mAdapter.canLoadMoreAtLast(4);
    }

    @Override
    protected void loadContent(int page) {
        // An empty or null text sends no request and shows the empty view instead.
        if (TextUtils.isEmpty(mSearchText)) {
            mView.showEmptyView();
            return;
        }

        // Cancels through HttpManager using the same presenter that is passed to requestSearchSong
        // below, before the new request is issued.
        HttpManager.cancelRequest(this);
        FMHttpAPI.requestSearchSong(this, mSearchText, page, new ResponseListener<SearchSongs>() {
            @Override
            public void onSuccess(SearchSongs response) {
                mAdapter.checkHasMore(response.hasMore, response.songs);
                List<BaseItem> newItems = ItemHelper.createSongItemListToBase(response.songs);
                // A copy of the listed items and the new page go to the search ad manager, and its
                // combined list is passed to onLoadMoreComplete.
                List<BaseItem> currentItems = new ArrayList<>(mAdapter.getModelItems());
                mAdapter.onLoadMoreComplete(composeMoreListItem(currentItems, newItems));
                updateMusicsToPlayer();
            }

            @Override
            public void onFailure(VolleyError error) {
                // Uses the same fallback as the rank list: the fail view when the list is empty,
                // otherwise a load-more retry.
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
    protected String getSTEvent() {
        return "search_330";
    }

    private List<BaseItem> composeAllListItem(List<BaseItem> list) {
        return ADManager.getInstance().getSearchListAdManager().composeAllItemList(list, R.layout.ad_item_song);
    }

    private List<BaseItem> composeMoreListItem(List<BaseItem> currentList, List<BaseItem> newList) {
        return ADManager.getInstance().getSearchListAdManager().composeMoreItemList(currentList, newList, R.layout.ad_item_song);
    }

    public void onUpdateSearchText(@NonNull String text) {
        mSearchText = text;
        mAdapter.setEndlessPageSize(0);//reset the endless paging state
        mAdapter.setEndlessTargetCount(0);
        mAdapter.setEndlessCurrentPage(0);
        // Old results are removed before the loading view shows, so page 0 of the new text starts
        // from an empty list.
        mAdapter.removeAllItems();
        mView.showLoadingView();
        loadContent(0);
    }

    @Override
    public String getPlayerPortName() {
        // With no text set yet, string concatenation appends "null" to the tag.
        return mTag + mSearchText;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAdEvent(ListAdEvent event) {
        // Only successful search list ad loads, with the view still attached, rebuild the list
        // from the model items with ads composed in.
        if (mView == null) {
            return;
        }
        Timber.d("onListAdEvent");
        if (!event.success) {
            return;
        }

        // 1: search list
        if (event.listType != ADManager.LIST_AD_TYPE_SEARCH) {
            return;
        }

        mAdapter.updateDataSet(composeAllListItem(mAdapter.getModelItems()));
    }
}
