/*
 * Represents the footer row of a playlist list, whose only view is a create-playlist button. Each
 * bind attaches an OnItemViewClickListener, so button taps go through the adapter's item click
 * handling. The item holds no data of its own and passes the adapter to the base item as its
 * object.
 */
package net.fenberen.android.musicfm.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.musicfm.R;

@PABeanItem
public class PlaylistFooterItem extends BaseItem<PlaylistFooterItem.ViewHolder> {

    @PABeanItemStructure
    public PlaylistFooterItem(BaseRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View itemView) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean isInitiator) {
        // Set on every bind, so a recycled holder reports taps against the adapter and holder of
        // the current bind.
        holder.mCreateBtn.setOnClickListener(new OnItemViewClickListener(adapter, holder, holder.mCreateBtn));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_playlist_footer;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_playlist_create)
        Button mCreateBtn;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            // Uses the two-argument base constructor, unlike the header holders, which pass an
            // extra boolean.
            super(view, adapter);
        }
    }
}
