/*
 * Shows a category name in a selectable list row; a selected row is marked activated and its text
 * is larger. The size is set in two places. bindViewHolder sets it from the adapter's selected
 * flag on each bind. The ViewHolder's toggleActivation sets it again after the base class has
 * handled activation. Both paths must use the same sizes.
 */
package net.fenberen.android.musicfm.item;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Category;

@PABeanItem
public class CategoryItem extends BaseItem<CategoryItem.ViewHolder> {

    private Category mCategory;

    @PABeanItemStructure
    public CategoryItem(Category category) {
        super(category);
        this.mCategory = category;
    }

    public Category getCategory() {
        return mCategory;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean selected) {
        holder.itemView.setActivated(selected);
        holder.mNameTxt.setText(mCategory.name);

        // Selected rows use 19sp and others 17sp; these values match toggleActivation and must
        // change together with it.
        if (selected) {
            holder.mNameTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
        } else {
            holder.mNameTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_fm_cotegory;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_name)
        TextView mNameTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void toggleActivation() {
            // isSelected is read after the base call, so the size follows the state that call
            // leaves behind: a row that reads as selected there ends at 19sp, and any other row at
            // 17sp.
            super.toggleActivation();
            if (isSelected()) {
                mNameTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
            } else {
                mNameTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
            }
        }
    }
}
