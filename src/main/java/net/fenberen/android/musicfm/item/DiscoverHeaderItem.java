/*
 * Renders the section header above Discover entries and spans a whole grid row. It picks the title
 * text and the arrow's visibility from the header's kind. DiscoverEnterMainItem uses this type as
 * its section header.
 */
package net.fenberen.android.musicfm.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseHeaderItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.DiscoverHeader;

@PABeanItem
public class DiscoverHeaderItem extends BaseHeaderItem<DiscoverHeaderItem.ViewHolder> {

    private DiscoverHeader mDiscoverHeader;

    @PABeanItemStructure
    public DiscoverHeaderItem(DiscoverHeader discoverHeader) {
        super(discoverHeader);
        this.mDiscoverHeader = discoverHeader;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean selected) {
        // Only RANK and PLAYLIST are handled. Any other value leaves the recycled holder's text
        // and arrow as the previous bind left them, and a null value throws NullPointerException.
        switch (mDiscoverHeader.headerEna) {
            case RANK:
                holder.mRankTxt.setText(R.string.Rank_Rank);
                holder.mArrowImg.setVisibility(View.VISIBLE);
                break;
            case PLAYLIST:
                holder.mRankTxt.setText(R.string.Discover_PopularPlaylist);
                // INVISIBLE keeps the arrow's space in the layout.
                holder.mArrowImg.setVisibility(View.INVISIBLE);
                break;
        }


    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_discover_header;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_rank)
        TextView mRankTxt;

        @BindView(R.id.img_arrow)
        ImageView mArrowImg;


        public ViewHolder(View view, FlexibleAdapter adapter) {
            // Passes a third argument, false, to BaseViewHolder, unlike the two-argument form the
            // other holders here use.
            super(view, adapter, false);

        }
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }
}
