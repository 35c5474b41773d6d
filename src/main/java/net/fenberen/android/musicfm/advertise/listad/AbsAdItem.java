/*
 * Renders one ad, held as an AdBean, as a row in a FlexibleAdapter list. The item id comes from
 * the ad id plus a numeric suffix, and the view type comes from the ad's source type. Binding
 * loads the cover image and sets the title. Concrete subclasses pass in the layout resource, and
 * the nested holder looks up the shared ad views in that layout by id.
 */
package net.fenberen.android.musicfm.advertise.listad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.List;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseHeaderItem;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.musicfm.R;

public abstract class AbsAdItem extends BaseItem<AbsAdItem.ViewHolder> implements IFilterable, ISectionable<AbsAdItem.ViewHolder, BaseHeaderItem> {

    protected AdBean mAd;
    protected int mLayoutRes;
    protected BaseHeaderItem mHeader;

    /**
     * The id is built by string concatenation, so an ad id "u1" with postfix 2 gives item id
     * "u12". The ad must be non-null, because its id is read here.
     */
    public AbsAdItem(AdBean ad, int typePostfix, int layoutRes) {
        super(ad.id + typePostfix);
        mAd = ad;
        mLayoutRes = layoutRes;
    }

    @Override
    public void setHeader(BaseHeaderItem header) {
        mHeader = header;
    }

    @Override
    public BaseHeaderItem getHeader() {
        return mHeader;
    }

    /**
     * Ads from the same SDK source all report the same item type, so the adapter treats them as
     * one view type.
     */
    @Override
    public int getItemType() {
        return mAd.type;
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean selected) {
        ImageManager.loadImageToView(mAd.imageUrl, holder.adCoverView);
        holder.adTitleView.setText(mAd.name);
        // In debug builds the plain title is overwritten with type, id and name, for example "1,
        // u1, Name".
        if (Framework.isDebug()) {
            holder.adTitleView.setText(mAd.type + ", " + mAd.id + ", " + mAd.name);
        }
    }

    /**
     * Returning false means an ad item never matches a filter constraint, so ads drop out while
     * the adapter is filtering.
     */
    @Override
    public boolean filter(String constraint) {
        return false;
    }

    //========== ViewHolder ==========
    public static class ViewHolder extends BaseViewHolder {

        public ViewGroup adContainer;
        public ViewGroup adLayout;
        public SimpleDraweeView adCoverView;
        public TextView adTitleView;
        public TextView adInstallView;

        /**
         * Every view is looked up once, when the holder is created, and binding then reuses these
         * fields for each ad bound to this holder.
         */
        public ViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            adContainer = (ViewGroup) findViewById(R.id.ad_container);
            adLayout = (ViewGroup) findViewById(R.id.ad_layout);
            adCoverView = (SimpleDraweeView) findViewById(R.id.ad_image);
            adTitleView = (TextView) findViewById(R.id.ad_name);
            adInstallView = (TextView) findViewById(R.id.txt_install);
        }
    }
}
