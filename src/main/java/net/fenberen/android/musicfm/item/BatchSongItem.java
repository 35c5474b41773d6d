/*
 * Renders a Song as a selectable row for batch operations, with a selection marker, title and
 * artist. The type parameter lets BatchSongEditItem reuse this binding with its own ViewHolder
 * subclass.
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
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;

@PABeanItem
public class BatchSongItem<VH extends BatchSongItem.ViewHolder> extends BaseItem<VH> {

    /**
     * Protected so subclasses can read the song; the same object is also passed to the base class.
     */
    protected Song mSong;

    @PABeanItemStructure
    public BatchSongItem(Song song) {
        super(song);
        this.mSong = song;
    }

    @Override
    public VH createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        // The object built here is the base ViewHolder, so any subclass whose VH is a ViewHolder
        // subclass must override this method, as BatchSongEditItem does.
        return (VH) new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, VH holder, int position, List payloads, boolean selected) {
        // The marker's activated state mirrors the adapter's selected flag on each bind.
        holder.mSelectedImg.setActivated(selected);
        holder.mTitleTxt.setText(mSong.title);
        holder.mArtistTxt.setText(mSong.artist);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_song_batch;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img_selected)
        ImageView mSelectedImg;

        @BindView(R.id.txt_title)
        TextView mTitleTxt;

        @BindView(R.id.txt_artist)
        TextView mArtistTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
