/*
 * Loads the rank list over HTTP, turns each Rank into a list item, mixes ads into the list, and
 * passes a click on a rank to the view as a bundle for the detail page. The adapter is refilled
 * when a load succeeds and when a matching rank-list ad event arrives. Both times the item list
 * goes through the ad manager again.
 */
package net.fenberen.android.musicfm.page.child.rank;

import android.os.Bundle;

import com.android.volley.error.VolleyError;

import java.util.Arrays;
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
import net.fenberen.android.musicfm.bean.Rank;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.page.base.list.BaseListPresenter;
import net.fenberen.android.musicfm.page.child.rank.detail.RankDetailPresenterAutoBundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankListPresenter extends BaseListPresenter<RankListView> {
    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);

        autoAttachDefaultEvent();
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        ST.onEvent("rank_360", "enter");
    }

    @Override
    protected void loadContent(int loadMoreAction) {
        // Cancels requests tied to this presenter before starting another; the rank request below
        // also passes this presenter as its first argument.
        HttpManager.cancelRequest(this);

        FMHttpAPI.requestRankList(this, new ResponseListener<Rank[]>() {
            @Override
            public void onSuccess(Rank[] ranks) {
                List<BaseItem> itemList = ItemHelper.createRankItemListToBase(Arrays.asList(ranks));
                // Replaces the whole data set, so each successful load discards the earlier items
                // instead of appending to them.
                mAdapter.updateDataSet(composeAllListItem(itemList));
            }

            @Override
            public void onFailure(VolleyError error) {
                mView.showLoadFailView();
            }
        });
    }

    @Override
    protected void onClickItem(int position) {
        super.onClickItem(position);

        // Null when the item at this position has no Rank model; such clicks open nothing and log
        // nothing.
        Rank rank = mAdapter.getItemModel(position, Rank.class);
        if (rank == null) {
            return;
        }
        ST.onEvent("rank_360", "click_rank");
        mView.startRankDetail(RankDetailPresenterAutoBundle.builder(rank).bundle());
    }


    /**
     * 创建列表中的广告
     */
    private List<BaseItem> composeAllListItem(List<BaseItem> baseItems) {
        return ADManager.getInstance().getRankListAdManager().composeAllItemList(baseItems, R.layout.ad_item_rank);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAdEvent(ListAdEvent event){
        // Ignores the event when no view is attached, when the ad load failed, or when the ads are
        // for a list other than the rank list.
        if (mView == null) {
            return;
        }

        if (!event.success) {
            return;
        }

        if (event.listType != ADManager.LIST_AD_TYPE_RANK){
            return;
        }

        // Rebuilds from the items currently shown, so the ads are merged into the list as it
        // stands.
        mAdapter.updateDataSet(composeAllListItem(mAdapter.getCurrentItems()));
    }
}
