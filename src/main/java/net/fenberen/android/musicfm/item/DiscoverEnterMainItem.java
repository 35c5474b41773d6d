/*
 * Draws a Discover entry as a button spanning 3 grid columns, colored from the entry's color
 * string, with its icon in the center once loaded. The item can belong to a DiscoverHeaderItem
 * section through getHeader and setHeader. During bind, the button is tagged with the entry and
 * given a transparent placeholder, and then a bitmap is requested. The callback applies the bitmap
 * only if the tag still holds the same entry, so a holder reused for another entry keeps that
 * entry's icon.
 */
package net.fenberen.android.musicfm.item;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.List;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.module.image.FrescoUtils;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.lib_core.widget.ProButton;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Enter;

@PABeanItem
public class DiscoverEnterMainItem extends BaseItem<DiscoverEnterMainItem.ViewHolder> implements ISectionable<DiscoverEnterMainItem.ViewHolder, DiscoverHeaderItem> {

    private Enter mEnter;
    /**
     * Null until setHeader is called.
     */
    private DiscoverHeaderItem mHeader;

    @PABeanItemStructure
    public DiscoverEnterMainItem(Enter enter) {
        super(enter);
        this.mEnter = enter;
    }

    @Override
    public DiscoverHeaderItem getHeader() {
        return mHeader;
    }

    @Override
    public void setHeader(DiscoverHeaderItem header) {
        this.mHeader = header;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean selected) {
        holder.mSchemaBtn.setText(mEnter.title);

        // Color.parseColor throws IllegalArgumentException on a color string it cannot parse; it
        // is called for both the text and the border, so both use the same value.
        holder.mSchemaBtn.setTextColor(Color.parseColor(mEnter.color));
        // A new outline drawable is built on each bind: a 0.5dp border in the entry color around a
        // transparent fill.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(DisplayUtils.dpToPx(0.5f), Color.parseColor(mEnter.color));
        drawable.setColor(Color.TRANSPARENT);
        holder.mSchemaBtn.setBackground(drawable);
        // The icon arrives asynchronously, sized from the button's width and one text line height.
        // Until then the recycled row shows no icon, and a result for another entry is ignored.
        holder.mSchemaBtn.setTag(R.id.btn_schema, mEnter);
        holder.mSchemaBtn.setCenterDrawable(0, new ColorDrawable(Color.TRANSPARENT), DisplayUtils.dpToPx(24), DisplayUtils.dpToPx(24));
        // getWidth returns 0 until the button has been laid out, which can be the case on a first
        // bind.
        FrescoUtils.getBitmap(mEnter.icon,
                Framework.getApp(),
                holder.mSchemaBtn.getWidth(),
                holder.mSchemaBtn.getLineHeight(),
                new FrescoUtils.BitmapListener() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // The check compares references, so a different Enter object with equal
                        // fields still counts as another entry.
                        if (holder.mSchemaBtn.getTag(R.id.btn_schema) != mEnter) {
                            return;
                        }
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(Framework.getApp().getResources(), Bitmap.createBitmap(bitmap));
                        holder.mSchemaBtn.setCenterDrawable(0, bitmapDrawable, DisplayUtils.dpToPx(24), DisplayUtils.dpToPx(24));
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_discover_main_enter;
    }

    @Override
    public int getSpanSize(int count, int position) {
        return 3;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_schema)
        ProButton mSchemaBtn;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

        }
    }
}
