/*
 * Supplies RecyclerView item decorations: divider builders with a shared color and thickness, a
 * shared horizontal divider that is built lazily, and a discover-screen decoration that insets
 * items horizontally by type and position. The divider builders read resources through the
 * application from Framework, so it must be available when they are called.
 */
package net.fenberen.android.musicfm.helper;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.lib_core.util.divider.HorizontalDividerItemDecoration;
import net.fenberen.android.lib_core.util.divider.VerticalDividerItemDecoration;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.listad.AbsAdItem;
import net.fenberen.android.musicfm.item.DiscoverEnterMainItem;
import net.fenberen.android.musicfm.item.DiscoverPlaylistMainItem;
import net.fenberen.android.musicfm.item.DiscoverRankMainItem;

public class DecorationHelper {

    /**
     * Holder class, so the shared divider is built on the first call to
     * getDefaultHorizontalDivider, and class loading guarantees a single instance.
     */
    private static final class DefaultHorizontalDividerHolderClass {
        private static final RecyclerView.ItemDecoration INSTANCE =
                DecorationHelper.getDefaultDividerHorizontalBuilder().build();
    }

    public static HorizontalDividerItemDecoration.Builder getDefaultDividerHorizontalBuilder() {
        return new HorizontalDividerItemDecoration.Builder(Framework.getApp())
                .colorResId(R.color.line_1)
                .sizeResId(R.dimen.line_h)
                .marginResId(R.dimen.base_root_margin, R.dimen.base_zero);
    }

    public static VerticalDividerItemDecoration.Builder getDefaultDividerVerticalBuilder() {
        return new VerticalDividerItemDecoration.Builder(Framework.getApp())
                .colorResId(R.color.line_1)
                .sizeResId(R.dimen.line_h);
    }

    public static RecyclerView.ItemDecoration getDefaultHorizontalDivider() {
        return DefaultHorizontalDividerHolderClass.INSTANCE;
    }

    /**
     * Unlike the shared divider, this builds a new decoration on each call, and that decoration
     * also draws after the last item.
     */
    public static RecyclerView.ItemDecoration getDefaultHorizontalDividerWithLast() {
        return DecorationHelper.getDefaultDividerHorizontalBuilder()
                .showLastDivider()
                .build();
    }

    public static RecyclerView.ItemDecoration getDiscoverItemDecoration(BaseRecyclerAdapter adapter) {
        return new DiscoverItemDecoration(adapter);
    }

    private static class DiscoverItemDecoration extends RecyclerView.ItemDecoration {

        private BaseRecyclerAdapter mAdapter;


        public DiscoverItemDecoration(BaseRecyclerAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);

            // If the adapter is of another type, or the item matches none of the branches below,
            // outRect is left as it was passed in.
            if (parent.getAdapter() instanceof BaseRecyclerAdapter) {

                BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) parent.getAdapter();
                if (adapter.isHeader(adapter.getItem(position))) {
                    outRect.set(0, 0, 0, 0);
                } else if (adapter.getItem(position) instanceof DiscoverRankMainItem) {
                    // Positions cycle through three cases whose insets each total 5.34dp: position
                    // 3 gets 5.34dp on the left, 4 gets 5.34dp on the right, and 5 gets 2.67dp on
                    // each side.
                    switch (position % 3) {
                        case 0:
                            outRect.set(DisplayUtils.dpToPx(5.34f), 0, 0, 0);
                            break;
                        case 1:
                            outRect.set(0, 0, DisplayUtils.dpToPx(5.34f), 0);
                            break;
                        case 2:
                            outRect.set(DisplayUtils.dpToPx(2.67f), 0, DisplayUtils.dpToPx(2.67f), 0);
                            break;
                    }
                } else if (adapter.getItem(position) instanceof DiscoverEnterMainItem) {
                    // Counting starts at the first non-rank item: with 6 rank items, position 6
                    // gives 0 and a 5dp left inset, and position 7 gives 1 and a 5dp right inset.
                    int posCount = position - adapter.getItemCountOfTypes(R.layout.item_discover_main_rank);
                    // position计算时应当减去所有不需要计算的item的个数
                    if (posCount % 2 == 0) {
                        outRect.set(DisplayUtils.dpToPx(5), 0, 0, 0);
                    } else {
                        outRect.set(0, 0, DisplayUtils.dpToPx(5), 0);
                    }
                } else if (adapter.getItem(position) instanceof DiscoverPlaylistMainItem
                        || adapter.getItem(position) instanceof AbsAdItem) {
                    // Ad items are counted in the same sequence as playlists. For example, with 2
                    // headers and 10 rank or enter items, position 12 gives 12 - 2 + 1 - 10 = 1,
                    // which is odd, so the item gets a 4.5dp right inset.
                    int posCount = position - adapter.getHeaderItems().size()
                            + 1 // position由0开始计算！
                            - adapter.getItemCountOfTypes(R.layout.item_discover_main_rank,
                            R.layout.item_discover_main_enter);
                    // position计算时应当减去所有不需要计算的item的个数
                    if (posCount % 2 == 0) {
                        outRect.set(DisplayUtils.dpToPx(4.5f), 0, 0, 0);
                    } else {
                        outRect.set(0, 0, DisplayUtils.dpToPx(4.5f), 0);
                    }
                }
            }
        }
    }
}
