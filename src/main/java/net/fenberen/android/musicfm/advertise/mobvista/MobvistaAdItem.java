/*
 * Binds a Mobvista native ad into a list row. On each bind it moves the holder's ad layout into
 * the row's container. It then registers that layout and its install view with the native handler
 * for the campaign held in mAd.
 */
package net.fenberen.android.musicfm.advertise.mobvista;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.mobvista.msdk.out.MvNativeHandler;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.musicfm.advertise.listad.AbsAdItem;
import net.fenberen.android.musicfm.advertise.listad.AdBean;

/**
 * Mobvista广告Item
 *
 * @描述 Mobvista
 **/

public class MobvistaAdItem extends AbsAdItem {

    private MvNativeHandler mHandler;

    public MobvistaAdItem(AdBean bean, int spanCount, int spanSize, @NonNull MvNativeHandler handler) {
        super(bean, spanCount, spanSize);
        this.mHandler = handler;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean isItemSelected) {
        super.bindViewHolder(adapter, holder, position, payloads, isItemSelected);

        // 添加广告布局：如果之前被添加, 先从父布局中删除
        ViewGroup parent = (ViewGroup)holder.adLayout.getParent();
        // A recycled holder may still have adLayout attached to another parent, and Android's
        // addView throws when a child already has a parent, so it is detached first.
        if(parent != null){
            parent.removeViewInLayout(holder.adLayout);
        }
        // 添加广告布局到容器
        holder.adContainer.addView(holder.adLayout);

        // The constructor marks the handler @NonNull, but registration is still skipped when it is
        // null.
        if ( mHandler != null ) {
            mHandler.registerView(holder.adLayout, mAd.mobvistaAdObj);
            mHandler.registerView(holder.adInstallView, mAd.mobvistaAdObj);
        }
    }

}
