/*
 * Shows one Rank as a list row. The holder comes from the inflated item_rank view. Each bind
 * copies the rank's title, source tip and subtitle into the three text views, and hands the cover
 * URL and the SimpleDraweeView to ImageManager for loading. Payloads and selection are ignored, so
 * every bind redraws the whole row.
 */
package net.fenberen.android.musicfm.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Rank;

@PABeanItem
public class RankItem extends BaseItem<RankItem.ViewHolder> {

    /**
     * The rank rendered on every bind; it is also given to BaseItem.
     */
    private Rank mRank;

    @PABeanItemStructure
    public RankItem(Rank rank) {
        super(rank);
        mRank = rank;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder viewHolder, int position, List payloads, boolean selected) {
        ViewHolder holder = viewHolder;
        holder.mTitleTxt.setText(mRank.title);
        holder.mSourceTxt.setText(mRank.sourceTip);
        holder.mDescriptionTxt.setText(mRank.subTitle);
        // The view itself is passed to the loader, so a recycled holder is given the new URL on
        // each bind.
        ImageManager.loadImageToView(mRank.coverUrl, holder.mCoverImg);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_rank;
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img_cover)
        SimpleDraweeView mCoverImg;
        @BindView(R.id.txt_title)
        TextView         mTitleTxt;
        @BindView(R.id.txt_source)
        TextView         mSourceTxt;
        @BindView(R.id.txt_description)
        TextView         mDescriptionTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
