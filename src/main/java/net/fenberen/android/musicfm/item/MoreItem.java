/*
 * Turns a More entry into a dialog action row. getLayoutRes picks one of two layouts depending on
 * whether the entry has an icon, createViewHolder wraps the inflated view, and bindViewHolder sets
 * the title and, when there is one, the icon. getMore hands the wrapped entry back to callers.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import net.fenberen.android.musicfm.bean.More;

@PABeanItem
public class MoreItem extends BaseItem<MoreItem.ViewHolder>{

    /**
     * The entry whose titleRes and iconRes drive both the layout choice and the binding; set once
     * in the constructor.
     */
    private More mMore;

    @PABeanItemStructure
    public MoreItem(@NonNull More more) {
        super(more);
        mMore = more;
    }

    /**
     * Returns the instance passed to the constructor.
     */
    public @NonNull
    More getMore() {
        return mMore;
    }

    @Override
    public int getLayoutRes() {
        // NO_ICON marks an entry without an icon and selects item_action_2. bindViewHolder tests
        // the same value, so both must change together.
        if (mMore.iconRes == More.NO_ICON) {
            return R.layout.item_action_2;
        } else {
            return R.layout.item_action;
        }
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    /**
     * The title is set through setText with a resource id, so titleRes must be a string resource.
     * Example: an entry with an icon gets item_action, and its icon is set; an entry with NO_ICON
     * gets item_action_2, and the image step is skipped.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               ViewHolder holder,
                               int position,
                               List payloads,
                               boolean dragged) {
        // Text
        holder.mActionTxt.setText(mMore.titleRes);

        // Image
        if (mMore.iconRes != More.NO_ICON && holder.mActionImg != null) {
            // mActionImg is null when the inflated layout has no dialog_img_action view, so both
            // the NO_ICON test and the null check are needed.
            holder.mActionImg.setImageResource(mMore.iconRes);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Nullable because its lookup is optional, so any code touching it must check for null, as
         * bindViewHolder does.
         */
        @Nullable
        @BindView(R.id.dialog_img_action)
        ImageView mActionImg;

        @BindView(R.id.dialog_txt_action)
        TextView mActionTxt;

        public ViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
        }
    }
}
