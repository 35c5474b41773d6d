/*
 * Loads the top-artist list page by page from the HTTP API and turns a tapped artist into a search
 * in the hosting page. Each page response is passed through the top-artist ad manager, which
 * combines a copy of the current items with the new artist items before the adapter receives them.
 * A successful ListAdEvent for the top-artist list makes the same manager recompose the whole
 * current list. The first page is requested by the base class once the parent's enter animation
 * ends.
 */
package net.fenberen.android.musicfm.page.content.list.artist;

import android.os.Bundle;

import com.android.volley.error.VolleyError;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.event.ListAdEvent;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.Artist;
import net.fenberen.android.musicfm.bean.Artists;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentArtistListPresenter extends ContentBaseListPresenter<ContentArtistListView>
{

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter)
    {
        super.onAdapterCreated(recyclerViewId, adapter);
        // Enables load-more paging on the adapter that the base class has just created.
        mAdapter.canLoadMore();
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState)
    {
        super.onViewCreated(savedInstanceState);
        autoAttachDefaultEvent();
    }

    @Override
    protected void loadContent(final int page)
    {
        // Cancels any request still tagged with this presenter, so an older page cannot finish
        // after a newer one starts.
        HttpManager.cancelRequest(this);
        FMHttpAPI.requestTopArtist(this, page, new ResponseListener<Artists>()
        {
            @Override
            public void onSuccess(Artists response)
            {
                mAdapter.checkHasMore(response.hasMore, response.artists);
                // Copies the adapter's current models, so the ad manager works on a snapshot
                // rather than the live list.
                List currentItems = new ArrayList(mAdapter.getModelItems());
                List<BaseItem> moreItems = ItemHelper.createArtistItemListToBase(response.artists);
                // Gives the adapter the ad manager's combination of old and new items as the
                // load-more result.
                mAdapter.onLoadMoreComplete(composeMoreListItem(currentItems, moreItems));
            }

            @Override
            public void onFailure(VolleyError error)
            {
                // A failure on any page, not only the first, shows the load-fail view.
                mView.showLoadFailView();
            }
        });
    }

    @Override
    protected void onClickItem(int position)
    {
        super.onClickItem(position);
        Artist artist = mAdapter.getItemModel(position, Artist.class);
        // Null when the row at this position holds no Artist model, for example a row of another
        // type.
        if (artist == null)
        {
            return;
        }
        ST.onEvent("topartist", "click_topartist");

        // The search text is set before the search is started, so the search runs on this artist's
        // name.
        mView.setSearchTextToRoot(artist.name);
        mView.startSearchToRoot();
    }

    /****************************************************************************************/
    /*********************************** ListAdEvent implementation *************************/
    /****************************************************************************************/

    private List<BaseItem> composeAllListItem(List<BaseItem> originalItems)
    {
        // Recomposes the full list, passing the song ad item layout for ad rows.
        return ADManager.getInstance().getTopArtistListAdManager().composeAllItemList(originalItems, R.layout.ad_item_song);
    }

    private List<BaseItem> composeMoreListItem(List<BaseItem> originalItems, List<BaseItem> moreItems)
    {
        return ADManager.getInstance().getTopArtistListAdManager().composeMoreItemList(originalItems, moreItems, R.layout.ad_item_song);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAdEvent(ListAdEvent event)
    {
        // Ad events can arrive after the view is gone; without a view there is no list to update.
        if (mView == null)
        {
            return;
        }

        // A failed ad load leaves the list unchanged.
        if (!event.success)
        {
            return;
        }

        // only ad events for the top artist list
        if (event.listType != ADManager.LIST_AD_TYPE_TOP_ARTIST)
        {
            return;
        }

        // 广告更新
        mAdapter.updateDataSet(composeAllListItem(mAdapter.getCurrentItems()));
    }
}
