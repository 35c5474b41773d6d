/*
 * Represents one playlist as a row in a sectioned, draggable FlexibleAdapter list that sits under
 * a PlaylistHeaderItem. createViewHolder builds the holder from the inflated item_playlist_main
 * view. bindViewHolder fills the holder according to the playlist type and, for ordinary
 * playlists, the adapter's editing flag. The header reference is held only through setHeader and
 * getHeader.
 */
package net.fenberen.android.musicfm.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.widget.PlaylistOptionBar;

@PABeanItem
public class PlaylistMainItem extends BaseItem<PlaylistMainItem.ViewHolder> implements
        ISectionable<PlaylistMainItem.ViewHolder, PlaylistHeaderItem> {

    /**
     * The playlist this row shows; it is also passed to BaseItem.
     */
    private Playlist          mPlaylist;
    /**
     * The section header given through setHeader; it stays null until that call.
     */
    private PlaylistHeaderItem mHeaderItem;

    @PABeanItemStructure
    public PlaylistMainItem(Playlist playlist) {
        super(playlist);
        mPlaylist = playlist;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder viewHolder, int position, List payloads, boolean selected) {
        ViewHolder holder = viewHolder;

        // Holders are recycled between rows, so every branch sets the drag button, each option bar
        // part and the click state again instead of relying on what the previous row left behind.
        if (Playlist.SONG_LIST_TYPE_FAVORITE == mPlaylist.songListType) {
            // 喜欢歌单
            holder.mDragBtn.setVisibility(View.GONE);
            holder.mPlaylistOptionBar.setIconRes(R.drawable.playlist_ic_love);
            holder.mPlaylistOptionBar.setIconVisibility(View.VISIBLE);
            holder.mPlaylistOptionBar.setArrowVisibility(View.VISIBLE);
            holder.mPlaylistOptionBar.setCountVisibility(View.VISIBLE);
            holder.mPlaylistOptionBar.setTitleText(ResUtils.getString(R.string.MyMusic_Favorite));
            // On Android, setting a null listener still makes the view clickable, so
            // setClickable(false) has to come after it. Together the two calls remove any delete
            // listener left on this holder by an ordinary playlist bound earlier.
            holder.mDeleteBtn.setOnClickListener(null);
            holder.mDeleteBtn.setClickable(false);
        } else if ((Playlist.SONG_LIST_TYPE_DOWNLOAD == mPlaylist.songListType) && "__all__".equals(mPlaylist.songListName)) {
            // 下载歌单
            holder.mDragBtn.setVisibility(View.GONE);
            // Only a download playlist whose name is exactly "__all__" gets this look. A
            // download-type playlist with any other name falls through to the ordinary branch
            // below.
            holder.mPlaylistOptionBar.setIconRes(R.drawable.playlist_ic_download);
            holder.mPlaylistOptionBar.setIconVisibility(View.VISIBLE);
            holder.mPlaylistOptionBar.setArrowVisibility(View.VISIBLE);
            holder.mPlaylistOptionBar.setCountVisibility(View.VISIBLE);
            holder.mPlaylistOptionBar.setTitleText(ResUtils.getString(R.string.MyMusic_MyDownload));
            holder.mDeleteBtn.setOnClickListener(null);
            holder.mDeleteBtn.setClickable(false);
        } else {
            // 普通歌单
            if (((BaseRecyclerAdapter) adapter).isEditing()) {
                // The cast above requires the adapter to be a BaseRecyclerAdapter. In edit mode
                // the drag handle shows and the icon slot holds the delete drawable. The arrow and
                // count use INVISIBLE, so their space is kept.
                holder.mDragBtn.setVisibility(View.VISIBLE);
                holder.mPlaylistOptionBar.setIconRes(R.drawable.playlist_btn_delete);
                holder.mPlaylistOptionBar.setIconVisibility(View.VISIBLE);
                holder.mPlaylistOptionBar.setArrowVisibility(View.INVISIBLE);
                holder.mPlaylistOptionBar.setCountVisibility(View.INVISIBLE);
            } else {
                holder.mDragBtn.setVisibility(View.GONE);
                // Passes 0 as the icon resource and hides the slot with GONE, so no space is kept
                // for it outside edit mode.
                holder.mPlaylistOptionBar.setIconRes(0);
                holder.mPlaylistOptionBar.setIconVisibility(View.GONE);
                holder.mPlaylistOptionBar.setArrowVisibility(View.VISIBLE);
                holder.mPlaylistOptionBar.setCountVisibility(View.VISIBLE);
            }
            // Ordinary playlists show their stored name, while the two special rows use localized
            // strings.
            holder.mPlaylistOptionBar.setTitleText(mPlaylist.songListName);

            holder.mDeleteBtn.setClickable(true);
            // A new listener is created on each bind, tied to this holder and its delete view.
            holder.mDeleteBtn.setOnClickListener(new OnItemViewClickListener(adapter, holder, holder.mDeleteBtn));
        }
    }

    @Override
    public PlaylistHeaderItem getHeader() {
        return mHeaderItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_playlist_main;
    }

    @Override
    public boolean isDraggable() {
        // Returns true for every instance regardless of playlist type; rows differ only in the
        // handle visibility set during binding.
        return true;
    }

    @Override
    public void setHeader(PlaylistHeaderItem header) {
        mHeaderItem = header;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.bar_playlist)
        PlaylistOptionBar mPlaylistOptionBar;
        @BindView(R.id.btn_drag)
        ImageButton       mDragBtn;
        @BindView(R.id.img_icon)
        ImageView         mDeleteBtn;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Registers as the drag handle whatever mDragBtn holds once the super constructor has
            // run.
            setDragHandleView(mDragBtn);
        }

    }
}
