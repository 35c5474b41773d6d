/*
 * Shows the discover list as a six-column grid and carries out what DiscoverPresenter asks for.
 * The presenter is created here, supplies the items and calls back through DiscoverView to switch
 * loading states or open other screens. Span sizes are looked up per position from the adapter's
 * current item, so the grid follows whatever list the presenter last set. Rank and playlist
 * screens are opened as fragments built from the bundles the presenter prepares, and entrances are
 * opened from a URL.
 */
package net.fenberen.android.musicfm.page.child.discover;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.listad.AbsAdItem;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.helper.SchemaHelper;
import net.fenberen.android.musicfm.page.base.list.BaseListFragment;

@PAFragmentClass
public class DiscoverFragment extends BaseListFragment<DiscoverPresenter> implements DiscoverView {

    @Override
    protected DiscoverPresenter createPresenter(Bundle savedInstanceState) {
        return new DiscoverPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_discover;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(final BaseRecyclerAdapter adapter) {
        // config span
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The item is read when the grid lays out, so ads the presenter inserts later get
                // their span without rebuilding the layout manager.
                BaseItem item = adapter.getItem(position);
                // adjust span size for ad item
                if (item instanceof AbsAdItem) {
                    // An ad takes 3 of the 6 columns, so two ads fit side by side in one row.
                    return 3;
                } else if (item != null) {
                    // Other items choose their own width from the total of 6 columns.
                    return item.getSpanSize(6, position);
                } else {
                    // A position with no item takes a single column.
                    return 1;
                }
            }
        });
        return layoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration[] getItemDecorations(BaseRecyclerAdapter adapter) {
        return new RecyclerView.ItemDecoration[]{DecorationHelper.getDiscoverItemDecoration(adapter)};
    }

    @Override
    public void startRankMore(Bundle data) {
        start(FragmentHelper.newRankListFragment(data));
    }

    @Override
    public void startRankDetail(Bundle data) {
        start(FragmentHelper.newRankDetailFragment(data));
    }

    @Override
    public void startPlaylistDetail(Bundle data) {
        start(FragmentHelper.newPlaylistDetailFragment(data));
    }

    @Override
    public void startEnter(String url) {
        SchemaHelper.startFromOpenUrl(this, url);
    }

    @Override
    public void showEmptyView() {
        mLoadingLayout.showEmptyView();
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoadingView();
    }

    @Override
    public void showLoadFailView() {
        mLoadingLayout.showLoadFailView();
    }

    @Override
    public void showLoadSuccessView() {
        mLoadingLayout.showContentView();
    }
}
