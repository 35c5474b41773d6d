/*
 * Reuses the main playlist row in a compact, non-draggable form. It binds as PlaylistMainItem
 * does, then hides the drag button, icon and count, shows the arrow, and sets a 15sp title with
 * 12dp of left padding.
 */
package net.fenberen.android.musicfm.item;

import android.util.TypedValue;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Playlist;

@PABeanItem
public class DialogPlaylistItem extends PlaylistMainItem {

    private Playlist mPlaylist;
    @PABeanItemStructure
    public DialogPlaylistItem(Playlist playlist) {
        super(playlist);
        this.mPlaylist = playlist;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean selected) {
        // The parent bind runs first so the overrides below win over its settings, and they are
        // applied again on every bind of a recycled holder.
        super.bindViewHolder(adapter, holder, position, payloads, selected);
        holder.mDragBtn.setVisibility(View.GONE);
        holder.mPlaylistOptionBar.setIconVisibility(View.GONE);
        holder.mPlaylistOptionBar.setArrowVisibility(View.VISIBLE);
        holder.mPlaylistOptionBar.setCountVisibility(View.GONE);
        holder.mPlaylistOptionBar.setTitleTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        holder.mPlaylistOptionBar.setTitlePadding(DisplayUtils.dpToPx(12), 0, 0, 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_playlist_main;
    }
}
