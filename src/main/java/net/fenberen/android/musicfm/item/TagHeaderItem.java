/*
 * Represents a tag category as a section header in a FlexibleAdapter grid, showing the category's
 * icon and name. TagMainItem rows refer to an instance of it through setHeader. It spans the full
 * grid width, so each category begins on its own row above its tags.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.NonNull;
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
import net.fenberen.android.lib_core.base.BaseHeaderItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.TagCategory;

@PABeanItem
public class TagHeaderItem extends BaseHeaderItem<TagHeaderItem.ViewHolder> {

    private TagCategory mTagCategory;

    @PABeanItemStructure
    public TagHeaderItem(@NonNull TagCategory tagCategory) {
        super(tagCategory);
        this.mTagCategory = tagCategory;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean selected) {
        // The icon value is handed to ImageManager to load into the drawee view. Payloads and
        // selection are ignored, so every bind sets both the image and the name again.
        ImageManager.loadImageToView(mTagCategory.icon, holder.mCategoryImg);
        holder.mCategoryTxt.setText(mTagCategory.name);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tag_header;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returning spanCount makes the header fill a whole grid row, for example all 4 cells when
        // the grid has 4 columns.
        return spanCount;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img_category)
        SimpleDraweeView mCategoryImg;
        @BindView(R.id.txt_category)
        TextView mCategoryTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
