/*
 * Shows one SleepTime option as a row with its text and a check icon that marks selection. The
 * check is set from the selected flag on each bind and set again in toggleActivation. This keeps
 * it in step with selection both on rebinds and when the holder's activation is toggled.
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
import net.fenberen.android.musicfm.bean.SleepTime;

@PABeanItem
public class SleepItem extends BaseItem<SleepItem.ViewHolder> {

    /**
     * The option whose text is shown; it is also given to BaseItem.
     */
    private SleepTime mSleep;

    @PABeanItemStructure
    public SleepItem(SleepTime sleep) {
        super(sleep);

        mSleep = sleep;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder viewHolder, int position, List payloads, boolean selected) {
        ViewHolder holder = viewHolder;
        holder.mTimeTxt.setText(mSleep.text);
        // INVISIBLE rather than GONE keeps the icon's space reserved when the row is not selected.
        holder.mCheckImg.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sleep;
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_time)
        TextView  mTimeTxt;
        @BindView(R.id.img_check)
        ImageView mCheckImg;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }

        /**
         * 选择回调
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Runs after the super call, so any state that call changes is already reflected in
            // isSelected().
            mCheckImg.setVisibility(isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
