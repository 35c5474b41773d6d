/*
 * Adds a drag handle to a batch song row. The mDraggable flag starts true unless setDraggable
 * changes it. It is read when the ViewHolder is created, and it decides whether the handle is
 * shown and registered as the drag handle.
 */
package net.fenberen.android.musicfm.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;

@PABeanItem
public class BatchSongEditItem extends BatchSongItem<BatchSongEditItem.ViewHolder> {

    private boolean mDraggable = true;

    @PABeanItemStructure
    public BatchSongEditItem(Song song) {
        super(song);
    }

    @Override
    public boolean isDraggable() {
        return mDraggable;
    }

    @Override
    public void setDraggable(boolean draggable) {
        this.mDraggable = draggable;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        // The flag is captured at creation, so a later setDraggable does not change handles
        // already built, though isDraggable reports the new value at once.
        return new ViewHolder(view, adapter, mDraggable);
    }

    public static class ViewHolder extends BatchSongItem.ViewHolder {

        @BindView(R.id.btn_drag)
        ImageView mDragBtn;

        public ViewHolder(View view, FlexibleAdapter adapter, boolean draggable) {
            super(view, adapter);
            if (draggable) {
                mDragBtn.setVisibility(View.VISIBLE);
                setDragHandleView(mDragBtn);
            } else {
                // INVISIBLE rather than GONE keeps the handle's space in the layout.
                mDragBtn.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected boolean shouldAddSelectionInActionMode() {
            return true;
        }
    }
}
