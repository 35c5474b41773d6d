/*
 * Loads feedback messages page by page and keeps the list in step with messages the user sends.
 * Each page from the HTTP API goes straight to the adapter as feedback items, with no ad mixing. A
 * SEND_MESSAGE FeedbackEvent appends a user item and scrolls to it. Tapping a message that has an
 * image opens its first image.
 */
package net.fenberen.android.musicfm.page.content.list.feedback;

import com.android.volley.error.VolleyError;

import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.FeedbackMsg;
import net.fenberen.android.musicfm.bean.FeedbackResponseData;
import net.fenberen.android.musicfm.constant.ena.FeedbackActionEna;
import net.fenberen.android.musicfm.event.FeedbackEvent;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.item.FeedbackUserItem;
import net.fenberen.android.musicfm.page.child.picture.PicturePresenterAutoBundle;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentFeedbackListPresenter extends ContentBaseListPresenter<ContentFeedbackListView>
{

    @Override
    protected void onParentEnterAnimationEnd()
    {
        super.onParentEnterAnimationEnd();
        // Attaches events only after the parent's enter animation ends, later than the artist
        // presenter, which does it in onViewCreated.
        autoAttachDefaultEvent();
    }

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter)
    {
        super.onAdapterCreated(recyclerViewId, adapter);
        // Enables load-more paging on the adapter that the base class has just created.
        mAdapter.canLoadMore();
    }

    @Override
    protected void loadContent(final int page)
    {
        // Drops any unfinished request from this presenter before starting the new page.
        HttpManager.cancelRequest(this);

        FMHttpAPI.requestFeedbacks(this, page, new ResponseListener<FeedbackResponseData>()
        {
            @Override
            public void onSuccess(FeedbackResponseData data)
            {
                mAdapter.checkHasMore(data.hasMore, data.feedbacks);
                // Page items are handed to the adapter unchanged, without the ad composition the
                // artist list uses.
                mAdapter.onLoadMoreComplete(ItemHelper.createFeedbackItemListToBase(data.feedbacks));
            }


            @Override
            public void onFailure(VolleyError error)
            {
                // A failure on any page shows the load-fail view.
                mView.showLoadFailView();
            }
        });
    }

    @Override
    protected void onClickItem(int position)
    {
        super.onClickItem(position);
        FeedbackMsg feedback = mAdapter.getItemModel(position, FeedbackMsg.class);
        if (feedback == null)
        {
            return;
        }

        // Guards against a missing image, missing URLs or an empty URL array; only the first URL
        // is shown.
        if (feedback.image != null && feedback.image.imageUrl != null && feedback.image.imageUrl.length >= 1)
        {
            mView.startPicture(PicturePresenterAutoBundle.builder(feedback.image.imageUrl[0]).bundle());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedbackEvent(FeedbackEvent event)
    {
        // Other feedback actions are ignored, and so is a SEND_MESSAGE whose object is not a
        // FeedbackMsg.
        if (event.action == FeedbackActionEna.SEND_MESSAGE)
        {
            if (event.object instanceof FeedbackMsg)
            {
                mAdapter.addItem(new FeedbackUserItem((FeedbackMsg) event.object));
                // Scrolls to the last adapter position, where the new item was just added; if this
                // is the only item, that position is 0.
                mView.scrollFeedbackToPosition(mAdapter.getItemCount() - 1);
            }
        }
    }
}
