/*
 * Loads the discover page and turns it into adapter items, mixing list ads into the playlist
 * section. loadContent replaces the whole list with the non-playlist items, followed by playlist
 * items composed with ads. onLoadMore fetches further playlist pages and appends them, passing
 * along the playlist and ad items already shown so the ad manager can place the new ads after
 * them. Every ad is tied to the playlist header, reused from the adapter or newly built. A
 * successful discover-list ad event rebuilds the playlist section, and clicks are routed by the
 * model found at the position.
 */
package net.fenberen.android.musicfm.page.child.discover;

import android.os.Bundle;

import com.android.volley.error.VolleyError;

import eu.davidea.flexibleadapter.items.IHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.event.ListAdEvent;
import net.fenberen.android.musicfm.advertise.listad.AbsAdItem;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.Discover;
import net.fenberen.android.musicfm.bean.DiscoverHeader;
import net.fenberen.android.musicfm.bean.Enter;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Playlists;
import net.fenberen.android.musicfm.bean.Rank;
import net.fenberen.android.musicfm.constant.ena.DiscoverHeaderEna;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.item.DiscoverHeaderItem;
import net.fenberen.android.musicfm.item.DiscoverPlaylistMainItem;
import net.fenberen.android.musicfm.page.base.list.BaseListPresenter;
import net.fenberen.android.musicfm.page.child.playlist.detail.PlaylistDetailPresenterAutoBundle;
import net.fenberen.android.musicfm.page.child.rank.detail.RankDetailPresenterAutoBundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverPresenter extends BaseListPresenter<DiscoverView> {

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        // Headers are shown from the first data set, so the section headers appear together with
        // their items.
        mAdapter.setDisplayHeadersAtStartUp(true);
        mAdapter.canLoadMore();
        autoAttachDefaultEvent();
    }

    @Override
    protected void onCreateViewEnd(Bundle savedInstanceState) {
        super.onCreateViewEnd(savedInstanceState);
        // The loading view stays up until the first response arrives; onSuccess only replaces the
        // data set.
        mView.showLoadingView();
    }

    @Override
    protected void loadContent(int childFragmentId) {
        FMHttpAPI.requestDiscover(this, new ResponseListener<Discover>() {

            @Override
            public void onSuccess(Discover discover) {
                //Create all class item.
                List<BaseItem> list = ItemHelper.createDiscoverItemListToBaseWithoutPlaylist(discover);

                // combine all popular items with popular ad
                DiscoverHeaderItem headerItem = getPlaylistDiscoverHeader();
                // On the first load the adapter has no headers yet, so the header passed here is a
                // freshly built PLAYLIST header.
                List<BaseItem> playlistItems = new ArrayList<>(ItemHelper.createDiscoverPlaylistMainItemListToBase(discover.playlists, headerItem));


                list.addAll(composeAllListItem(playlistItems, headerItem));


                // Replaces everything shown, including any items added earlier by load-more.
                mAdapter.updateDataSet(list);
            }

            @Override
            public void onFailure(VolleyError error) {
                // A failure is only reported when nothing is displayed, so an earlier successful
                // list stays visible.
                if (mAdapter.isEmpty()) {
                    mView.showLoadFailView();
                }
            }
        });
    }

    private void loadMorePopular(int startPage) {
        FMHttpAPI.requestDiscoverLoadMore(this, startPage, new ResponseListener<Playlists>() {

            @Override
            public void onSuccess(Playlists model) {
                // Lets the adapter decide from hasMore and the new page whether further load-more
                // requests follow.
                mAdapter.checkHasMore(model.hasMore, model.playlists);

                DiscoverHeaderItem headerItem = getPlaylistDiscoverHeader();

                List<BaseItem> currentItems = new ArrayList<>();
                // Only playlist and ad items are collected, because the ad manager places new ads
                // relative to the items already in the playlist section.
                for (BaseItem item : mAdapter.getModelItems()) {
                    if (item instanceof DiscoverPlaylistMainItem || item instanceof AbsAdItem) {
                        currentItems.add(item);
                    }
                }

                List<BaseItem> playlistItems = new ArrayList<>(ItemHelper.createDiscoverPlaylistMainItemListToBase(model.playlists, headerItem));


                // The composed list holds the new playlist items plus any ads placed among them,
                // and is appended as the load-more result.
                mAdapter.onLoadMoreComplete(composeMoreListItem(currentItems, playlistItems, headerItem));
            }

            @Override
            public void onFailure(VolleyError error) {
                // With nothing shown, the page falls back to the fail view; otherwise the
                // load-more row lets the user retry the same page.
                if (mAdapter.isEmpty()) {
                    mView.showLoadFailView();
                } else {
                    mAdapter.retryOnLoadMore();
                }
            }
        });
    }

    private DiscoverHeaderItem getPlaylistDiscoverHeader() {
        DiscoverHeaderItem headerItem = null;
        // Takes the first header whose model is of the PLAYLIST kind.
        for (IHeader header : mAdapter.getHeaderItems()) {
            if (header instanceof DiscoverHeaderItem
                    && ((DiscoverHeaderItem) header).getModel(DiscoverHeader.class).headerEna == DiscoverHeaderEna.PLAYLIST) {
                headerItem = (DiscoverHeaderItem) header;
                break;
            }
        }
        if (headerItem == null) {
            // If the adapter has no such header, a new one is built; it is returned but not added
            // to the adapter here.
            DiscoverHeader header = new DiscoverHeader(DiscoverHeaderEna.PLAYLIST);
            headerItem = new DiscoverHeaderItem(header);
        }
        return headerItem;
    }

    // compose all popular item adding ads
    private List<BaseItem> composeAllListItem(List<BaseItem> playlist, List<BaseItem> subInfoList) {
        List<BaseItem> allItemlist = ADManager.getInstance().getDiscoverListListAdManager().composeAllItemList(playlist, subInfoList, R.layout.ad_item_discover_hot);
        for (BaseItem baseItem : allItemlist) {
            if (baseItem instanceof AbsAdItem) {
                ((AbsAdItem) baseItem).setHeader(getPlaylistDiscoverHeader());
            }
        }
        return allItemlist;
    }

    private List<BaseItem> composeAllListItem(List<BaseItem> subInfoList, DiscoverHeaderItem headerItem) {
        // Every ad returned by the ad manager is bound to the given header so it sits in the
        // playlist section.
        List<BaseItem> allItemlist = ADManager.getInstance().getDiscoverListListAdManager().composeAllItemList(subInfoList, R.layout.ad_item_discover_hot);
        for (BaseItem baseItem : allItemlist) {
            if (baseItem instanceof AbsAdItem) {
                ((AbsAdItem) baseItem).setHeader(headerItem);
            }
        }
        return allItemlist;
    }

    // compose all more popular item, including ads
    private List<BaseItem> composeMoreListItem(List<BaseItem> currentItems, List<BaseItem> subInfoList, DiscoverHeaderItem headerItem) {
        // currentItems gives the ad manager the section as it is shown, so ads in the new page can
        // continue its placement.
        List<BaseItem> allItemlist = ADManager.getInstance().getDiscoverListListAdManager().composeMoreItemList(currentItems, subInfoList, R.layout.ad_item_discover_hot);
        for (BaseItem baseItem : allItemlist) {
            if (baseItem instanceof AbsAdItem) {
                ((AbsAdItem) baseItem).setHeader(headerItem);
            }
        }
        return allItemlist;
    }

    @Override
    protected void onLoadMore(int lastPosition, int currentPage) {
        // Example: current page 9 becomes 10 and the request starts at 11. A value of -1 or lower
        // clamps to 0, so the request starts at 1.
        currentPage = Math.max(0, currentPage + 1);
        loadMorePopular(currentPage + 1);
    }

    @Override
    protected void onClickItem(int position) {

        // Checks run in this order and the first model found wins: rank, playlist, header, then
        // entrance.
        Rank rank = mAdapter.getItemModel(position, Rank.class);
        if (rank != null) {
            ST.onEvent("discover", "rank_click");
            mView.startRankDetail(RankDetailPresenterAutoBundle.builder(rank).bundle());
            return;
        }

        Playlist playlist = mAdapter.getItemModel(position, Playlist.class);
        if (playlist != null) {
            ST.onEvent("discover", "click_playlist");
            mView.startPlaylistDetail(PlaylistDetailPresenterAutoBundle.builder(false, playlist).bundle());
            return;
        }

        // Any discover header model opens the rank list, whatever its kind.
        DiscoverHeader header = mAdapter.getItemModel(position, DiscoverHeader.class);
        if (header != null) {
            ST.onEvent("discover", "rank_more");
            mView.startRankMore(new Bundle());
            return;
        }

        Enter enter = mAdapter.getItemModel(position, Enter.class);
        if (enter != null) {
            // The event name carries the entrance title; for example, the title "Radio" gives
            // "click_button_entrance_Radio".
            ST.onEvent("discover", String.format("click_button_entrance_%s", enter.title));
            mView.startEnter(enter.openUrl);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAdEvent(ListAdEvent event) {
        // The event can arrive after the fragment is gone, and the adapter must not be touched
        // then.
        if (mView == null) { // fragment has been destroyed
            return;
        }

        if (!event.success) {
            return;
        }

        // Ad events for other list types are ignored.
        if (event.listType != ADManager.LIST_AD_TYPE_DISCOVER_LIST) {
            return;
        }

        // remove and recompute ad items
        List<BaseItem> subPlaylist = new ArrayList<>();
        // The playlist items are kept, while the ads between them are dropped and placed again.
        for (BaseItem item : mAdapter.getModelItems()) {
            if (item instanceof DiscoverPlaylistMainItem) {
                subPlaylist.add(item);
            }
        }

        // For example, with [A, B, p1, ad, p2] and no headers among them, A and B remain, and [p1,
        // p2] recomposed with the new ads is appended after them.
        List allItems = new ArrayList<>(mAdapter.getCurrentItemsWithoutProgressItem());
        allItems.removeAll(subPlaylist);
        // Headers are removed from the copy before the update; the playlist section and its ads
        // are rebuilt after the other items.
        allItems.removeAll(mAdapter.getHeaderItems());
        Iterator iterator = allItems.iterator();
        while (iterator.hasNext()) {
            BaseItem item = (BaseItem) iterator.next();
            if (item instanceof AbsAdItem) {
                iterator.remove();
            }
        }
        allItems.addAll(composeAllListItem(subPlaylist, getPlaylistDiscoverHeader()));
        mAdapter.updateDataSet(allItems);
    }
}
