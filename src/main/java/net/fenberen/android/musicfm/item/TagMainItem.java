/*
 * Shows one Tag's title as a single grid cell inside a TagHeaderItem section. Through the
 * ISectionable contract, setHeader stores the section header and getHeader returns it, which ties
 * the row to its section. On each bind the row only sets the title text, ignoring payloads and
 * selection.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Tag;

@PABeanItem
public class TagMainItem extends BaseItem<TagMainItem.ViewHolder> implements ISectionable<TagMainItem.ViewHolder, TagHeaderItem> {

    /**
     * Null until setHeader is called; getHeader then returns whatever header was stored last.
     */
    private TagHeaderItem mHeaderItem;
    private Tag mTag;

    @PABeanItemStructure
    public TagMainItem(@NonNull Tag tag) {
        super(tag);
        this.mTag = tag;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean selected) {
        holder.mTagTxt.setText(mTag.title);
    }

    @Override
    public TagHeaderItem getHeader() {
        return mHeaderItem;
    }

    @Override
    public void setHeader(TagHeaderItem header) {
        mHeaderItem = header;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tag_main;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Each tag takes one cell, so a grid of spanCount columns fits spanCount tags per row
        // under its full-width header, for example 3 tags in a 3-column grid.
        return 1;
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_tag)
        TextView mTagTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
