/*
 * Wraps a Facebook banner AdView of 50dp height behind the IAdView interface. The constructor
 * builds the view and its SDK listener at once. The app-level IAdListener can be set at any time
 * later, because each callback reads mAdListener when it fires and skips it while it is null.
 * addToLayout attaches the view and starts the first load. Every loadAd call records a request
 * statistic, and loads and clicks are recorded from the SDK callbacks.
 */
package net.fenberen.android.musicfm.advertise.facebook;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IAdView;

/**
 * This class loads Facebook ads using AdView
 */
public class FacebookAdView implements IAdView {


    private AdView mAdView;
    private IAdListener mAdListener;

    public FacebookAdView(@NonNull Context context, @NonNull String placementId) {
        initAdView(context, placementId);
    }

    private void initAdView(@NonNull Context context, @NonNull String placementId) {
        mAdView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Forwards only the numeric SDK error code; the rest of the AdError is dropped.
                if (mAdListener != null) {
                    mAdListener.onError(adError.getErrorCode());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (mAdListener != null) {
                    mAdListener.onAdLoaded();
                }
                // This is logged even when no listener is set, after the forwarding above.
                ST.onEvent("fb_banner_ad", "loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                ST.onEvent("fb_banner_ad", "click");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }


        });
    }

    @Override
    public void setAdListener(IAdListener listener) {
        mAdListener = listener;
    }

    /**
     * The view is added before the load starts. Calling this again with another layout throws,
     * because the view already has a parent.
     */
    @Override
    public void addToLayout(ViewGroup layout) {
        layout.addView(mAdView);
        loadAd();
    }

    @Override
    public void loadAd() {
        mAdView.loadAd();
        ST.onEvent("fb_banner_ad", "request");
    }

    @Override
    public void destroy() {
        mAdView.destroy();
    }

    @Override
    public int getId() {
        return mAdView.getId();
    }

    @Override
    public void show() {
        mAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        mAdView.setVisibility(View.GONE);
    }

    /**
     * Both lifecycle hooks are no-ops, so pausing or resuming the host does nothing to this
     * banner.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
