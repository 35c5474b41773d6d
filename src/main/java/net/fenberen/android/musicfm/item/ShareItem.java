/*
 * Turns one Share into a list row built from item_share. Every bind shows the share's icon and
 * title from resource ids and ignores payloads and selection. The Share is kept non-null and
 * returned by getShare, so code that holds only the item can tell which share entry it stands for.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.NonNull;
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
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Share;

@PABeanItem
public class ShareItem extends BaseItem<ShareItem.ViewHolder> {

    private Share mShare;

    @PABeanItemStructure
    public ShareItem(@NonNull Share share) {
        super(share);
        mShare = share;
    }

    @NonNull
    public Share getShare() {
        return mShare;
    }

    @Override
    public ViewHolder createViewHolder(
            FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(
            FlexibleAdapter adapter, ViewHolder holder, int position, List payloads,
            boolean selected) {
        // iconRes and titleRes are resource ids, so the int overloads load the drawable and the
        // localized string. An id that does not exist makes setText throw.
        holder.mShareImg.setImageResource(mShare.iconRes);
        holder.mShareTxt.setText(mShare.titleRes);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_share;
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img_share)
        ImageView mShareImg;

        @BindView(R.id.txt_share)
        TextView mShareTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
