/*
 * Displays the feedback message list with transparent dividers and opens a picture page when
 * asked. The presenter drives it in two ways: it calls scrollFeedbackToPosition after adding a
 * newly sent message, and it calls startPicture with a bundle it has already prepared.
 */
package net.fenberen.android.musicfm.page.content.list.feedback;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListFragment;

public class ContentFeedbackListFragment extends ContentBaseListFragment<ContentFeedbackListPresenter> implements ContentFeedbackListView
{

    public static ContentFeedbackListFragment newInstance()
    {
        return new ContentFeedbackListFragment();
    }

    @Override
    protected ContentFeedbackListPresenter createPresenter(Bundle savedInstanceState)
    {
        return new ContentFeedbackListPresenter();
    }

    @Override
    protected RecyclerView.ItemDecoration[] getItemDecorations(BaseRecyclerAdapter adapter)
    {
        // The divider is drawn transparent, so rows are separated without a visible line.
        return new RecyclerView.ItemDecoration[]{
                DecorationHelper.getDefaultDividerHorizontalBuilder()
                        .color(Color.TRANSPARENT)
                        .build()
        };
    }

    @Override
    public void scrollFeedbackToPosition(int position)
    {
        // Assumes the list uses a LinearLayoutManager; any other manager type would throw a
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mContentRV.getLayoutManager();
        layoutManager.scrollToPosition(position);
    }


    @Override
    public void startPicture(Bundle bundle)
    {
        // Opens the picture page from the root instead of inside this child fragment.
        startFromRoot(FragmentHelper.newPictureFragment(bundle));
    }
}
