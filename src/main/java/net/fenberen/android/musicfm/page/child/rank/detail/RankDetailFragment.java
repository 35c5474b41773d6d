/*
 * Shows the rank detail page, with the rank title in its header and the rank's song list as a
 * child fragment. RankDetailPresenter decides the title and when the child is loaded.
 */
package net.fenberen.android.musicfm.page.child.rank.detail;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

@PAFragmentClass
public class RankDetailFragment extends BaseSlideFragment<RankDetailPresenter> implements RankDetailView {

    @BindView(R.id.txt_title)
    TextView mTitleTxt;

    @Override
    protected RankDetailPresenter createPresenter(Bundle savedInstanceState) {
        return new RankDetailPresenter();
    }

    @Override
    public void setTitle(String title) {
        mTitleTxt.setText(title);
    }

    @Override
    public void loadDetailContent(Bundle bundle) {
        // Places the song list fragment, built from the given bundle, into the detail content
        // container as its root.
        loadRootFragment(R.id.root_rank_detail_content, FragmentHelper.newContentRankSongListFragment(bundle));
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_discover_rank_detail;
    }
}
