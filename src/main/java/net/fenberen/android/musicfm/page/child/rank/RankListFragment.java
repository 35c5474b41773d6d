/*
 * Shows the rank list screen: it sets the title, separates rows with a horizontal divider, and
 * opens a rank detail page when the presenter asks for one. Loading, item clicks and ad updates
 * happen in RankListPresenter, which calls back through RankListView.
 */
package net.fenberen.android.musicfm.page.child.rank;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.base.list.BaseSlideListFragment;

@PAFragmentClass
public class RankListFragment extends BaseSlideListFragment<RankListPresenter> implements RankListView {
    @Override
    protected RankListPresenter createPresenter(Bundle savedInstanceState) {
        return new RankListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // mTitleTxt comes from the base class and may be null, so the title is set only when that
        // view exists.
        if (mTitleTxt != null) {
            mTitleTxt.setText(R.string.Rank_Rank);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration[] getItemDecorations(BaseRecyclerAdapter adapter) {
        // Returns a single divider decoration, with margin arguments of 80 dp (converted to
        // pixels) and 0.
        return new RecyclerView.ItemDecoration[]{DecorationHelper.getDefaultDividerHorizontalBuilder()
                .margin(DisplayUtils.dpToPx(80.0F), 0)
                .build()};
    }

    @Override
    public void startRankDetail(Bundle bundle) {
        start(FragmentHelper.newRankDetailFragment(bundle));
    }
}
