/*
 * Represents one saved search string as a FlexibleAdapter list row. getLayoutRes supplies
 * item_history, createViewHolder wraps the inflated view, and bindViewHolder writes the text and
 * wires the delete button. The same string goes to BaseItem and is also kept locally for binding.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.musicfm.R;

@PABeanItem
public class HistoryItem extends BaseItem<HistoryItem.ViewHolder> {

    /**
     * The text shown in the row, set once in the constructor and never changed here.
     */
    private String mSearchText;

    @PABeanItemStructure
    public HistoryItem(@NonNull String searchText) {
        super(searchText);
        mSearchText = searchText;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_history;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               ViewHolder holder,
                               int position,
                               List payloads,
                               boolean dragged) {

        // The holder may be recycled from another row, so the text is rewritten on every bind.
        holder.mHistorySearchTxt.setText(mSearchText);

        // A new listener is set on each bind. setOnClickListener replaces any listener left from
        // the holder's previous use, and the new one receives this adapter, this holder and the
        // button.
        holder.mDeleteBtn.setOnClickListener(new OnItemViewClickListener(adapter, holder, holder.mDeleteBtn));
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_history_search)
        TextView mHistorySearchTxt;

        @BindView(R.id.btn_delete)
        ImageButton mDeleteBtn;

        public ViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
        }
    }
}
