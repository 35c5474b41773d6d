/*
 * Shows a rank's song list: the fragment builds a fresh ContentRankSongListPresenter for its data
 * and adds one horizontal divider per row, indented on the left.
 */
package net.fenberen.android.musicfm.page.content.list.song.rank;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.page.content.list.song.ContentSongListFragment;

@PAFragmentClass
public class ContentRankSongListFragment extends ContentSongListFragment<ContentRankSongListPresenter> implements ContentRankSongListView {

    @Override
    protected ContentRankSongListPresenter createPresenter(Bundle savedInstanceState) {
        return new ContentRankSongListPresenter();
    }

    @Override
    protected RecyclerView.ItemDecoration[] getItemDecorations(BaseRecyclerAdapter adapter) {
        // The divider starts 39dp from the left edge with no right margin, and the dp value is
        // converted to pixels for the current screen.
        return new RecyclerView.ItemDecoration[] {
                DecorationHelper.getDefaultDividerHorizontalBuilder().margin(DisplayUtils.dpToPx(39.0F), 0).build()
        };
    }
}
