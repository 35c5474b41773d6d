/*
 * Renders a section header in the playlist list that shows a category label with a count, plus an
 * optional extra button. Each bind reads the header's category type. Created playlists get the
 * owned-playlists label, the count and a visible add-image button. Favorites get the favorite
 * label and no button. Any other category shows empty text and no button.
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
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.PlaylistHeader;

@PABeanItem
public class PlaylistHeaderItem extends BaseHeaderItem<PlaylistHeaderItem.ViewHolder> {

    private PlaylistHeader mPlaylistHeader;

    @PABeanItemStructure
    public PlaylistHeaderItem(PlaylistHeader playlistHeader) {
        super(playlistHeader);
        mPlaylistHeader = playlistHeader;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View itemView) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean isInitiator) {
        String text = "";
        switch (mPlaylistHeader.categoryType) {
            case MY_CREATE:
                // Example: a count of 3 gives the owned-playlists string followed by "(3)".
                text = ResUtils.getString(R.string.MyMusic_OwnedPlaylists) + "(" + mPlaylistHeader.count + ")";
                holder.mExtraBtn.setVisibility(View.VISIBLE);
                holder.mExtraBtn.setImageResource(R.drawable.playlist_btn_add);
                break;

            case MY_FAVORITE:
                text = ResUtils.getString(R.string.MyMusic_Favorite) + "(" + mPlaylistHeader.count + ")";
                holder.mExtraBtn.setVisibility(View.GONE);
                break;

            // The text stays empty in this case, so an unknown category clears any label left on a
            // recycled holder.
            default:
                holder.mExtraBtn.setVisibility(View.GONE);
                break;
        }
        holder.mCountTxt.setText(text);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_playlist_header;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_count)
        TextView mCountTxt;
        @BindView(R.id.btn_extra)
        ImageView mExtraBtn;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            // Passes true to the base holder, as the sub header holder does.
            super(view, adapter, true);
        }
    }
}
