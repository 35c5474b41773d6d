/*
 * Shows one Language as a selectable list row with a name and a check mark. bindViewHolder sets
 * the name and sets the check visibility from its dragged argument. The holder's toggleActivation
 * later sets the same check from the holder's selection state, so both paths drive one ImageView.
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
import net.fenberen.android.musicfm.bean.Language;

@PABeanItem
public class LanguageItem extends BaseItem<LanguageItem.ViewHolder>{

    /**
     * Source of the displayed name. It is passed to BaseItem as well and read at bind time.
     */
    private Language mLanguage;

    @PABeanItemStructure
    public LanguageItem(Language language) {
        super(language);
        mLanguage = language;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_language;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    /**
     * Runs on every bind, including for recycled holders, so both the text and the check
     * visibility are set each time. INVISIBLE rather than GONE keeps the check's layout space.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               ViewHolder holder,
                               int position,
                               List payloads,
                               boolean dragged) {

        // Text
        holder.mLanguageTxt.setText(mLanguage.disPlayName);

        // Select state
        holder.mCheckImg.setVisibility(dragged ? View.VISIBLE : View.INVISIBLE);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_language)
        TextView mLanguageTxt;

        @BindView(R.id.img_check)
        ImageView mCheckImg;

        public ViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();

            // Implement the custom activation
            mCheckImg.setVisibility(isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
