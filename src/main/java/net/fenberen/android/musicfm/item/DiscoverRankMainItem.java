/*
 * Adapts one Rank to a discover-screen grid cell. createViewHolder wraps the inflated
 * item_discover_main_rank view, and bindViewHolder writes the rank's title, subtitle and cover
 * image into it. The item also carries the section header the adapter sets through setHeader, and
 * getSpanSize gives it two spans whatever the grid size.
 */
package net.fenberen.android.musicfm.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Rank;

@PABeanItem
public class DiscoverRankMainItem extends BaseItem<DiscoverRankMainItem.ViewHolder>
        implements ISectionable<DiscoverRankMainItem.ViewHolder, DiscoverHeaderItem> {

    /**
     * Stays null until the adapter calls setHeader.
     */
    private DiscoverHeaderItem mHeader;
    private Rank mRank;

    @PABeanItemStructure
    public DiscoverRankMainItem(Rank rank) {
        super(rank);
        this.mRank = rank;
    }

    @Override
    public DiscoverHeaderItem getHeader() {
        return mHeader;
    }

    @Override
    public void setHeader(DiscoverHeaderItem header) {
        this.mHeader = header;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View itemView) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean hasPayload) {
        // Every bind overwrites all three views, so nothing from a recycled holder's earlier rank
        // remains.
        holder.mTitleTxt.setText(mRank.title);
        holder.mSubTitleTxt.setText(mRank.subTitle);
        ImageManager.loadImageToView(mRank.coverUrl, holder.mCoverImg);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_discover_main_rank;
    }

    /**
     * Fixed at 2 spans. In a 6-span grid three rank cells fill a row, while the playlist item's 3
     * spans fit two per row.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        return 2;
    }

    /**
     * Its three fields are filled by DiscoverRankMainItem$ViewHolder_ViewBinding from the ids in
     * the annotations, so each id must exist in the inflated row.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img_cover)
        SimpleDraweeView mCoverImg;
        @BindView(R.id.txt_title)
        TextView mTitleTxt;
        @BindView(R.id.txt_title_sub)
        TextView mSubTitleTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
