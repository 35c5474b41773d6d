/*
 * Tag picker screen. It lays out the presenter's tag items in a four-column grid with 12dp
 * transparent gaps, shows the selection limit and the title, and tells the presenter to save the
 * selection when the screen is closed.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit.tag;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.lib_core.util.divider.HorizontalDividerItemDecoration;
import net.fenberen.android.lib_core.util.divider.VerticalDividerItemDecoration;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.list.BaseSlideListFragment;

@PAFragmentClass
public class PlaylistEditTagFragment extends BaseSlideListFragment<PlaylistEditTagPresenter> implements PlaylistEditTagView {

    @BindView(R.id.txt_limit)
    TextView mLimitTxt;

    @Override
    protected PlaylistEditTagPresenter createPresenter(Bundle bundle) {
        return new PlaylistEditTagPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Fills the format placeholder in the layout's limit text with 3, the same maximum that
        // PlaylistEditTagPresenter enforces in onClickItem.
        mLimitTxt.setText(String.format(mLimitTxt.getText().toString(), 3));
    }

    @Override
    protected RecyclerView.ItemDecoration[] getItemDecorations(BaseRecyclerAdapter adapter) {
        // Both decorations are transparent, so they only add 12dp of spacing between items
        // horizontally and vertically, including after the last item.
        HorizontalDividerItemDecoration.Builder itemBuilder = new HorizontalDividerItemDecoration.Builder(Framework.getApp())
                .colorResId(R.color.transparent).size(DisplayUtils.dpToPx(12)).showLastDivider();
        VerticalDividerItemDecoration.Builder rowBuilder = new VerticalDividerItemDecoration.Builder(Framework.getApp())
                .colorResId(R.color.transparent).size(DisplayUtils.dpToPx(12)).showLastDivider();

        return new RecyclerView.ItemDecoration[]{itemBuilder.build(), rowBuilder.build()};
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(final BaseRecyclerAdapter adapter) {
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                BaseItem item = adapter.getItem(position);
                // Each item decides how many of the 4 columns it takes, so one item can fill a
                // whole row while others share one.
                return item.getSpanSize(4, position);
            }
        });
        return manager;
    }

    @Override
    public void setTitle(CharSequence text) {
        mTitleTxt.setText(text);
    }

    @Override
    public void finish() {
        // The presenter saves the selected tags before the base class finishes the screen, so
        // leaving by any route that calls finish stores the selection.
        mPresenter.onFinish();
        super.finish();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_playlist_edit_tag;
    }
}
