/*
 * Wraps an AdMob smart banner behind IAdView. The constructor builds the view and one request, and
 * that request is reused by every loadAd. addToLayout adds the view to a parent and loads at once.
 * Load, open, close and failure callbacks are passed to an optional IAdListener, and request, load
 * and show events are counted through ST. Pause, resume, destroy and visibility calls go straight
 * to the AdView.
 */
package net.fenberen.android.musicfm.advertise.admob;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IAdView;

public class AdMobAdView implements IAdView {

    private AdView mAdView;
    private AdRequest mAdRequest;
    private IAdListener mAdListener;

    public AdMobAdView(@NonNull Context context, @NonNull String adUnitId) {
        // The view is built before the request; loadAd needs both.
        initAdView(context, adUnitId);
        initAdRequest();
    }

    private void initAdView(@NonNull Context context, @NonNull String adUnitId) {
        mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(adUnitId);
        // Each callback reads mAdListener when it fires, so a listener set after construction
        // still gets later events.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (mAdListener != null) {
                    mAdListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                if (mAdListener != null) {
                    // The AdMob error code is passed on unchanged.
                    mAdListener.onError(i);
                }
            }

            @Override
            public void onAdLeftApplication() {
                // Only calls the superclass; leaving the app is not passed on to the listener.
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                if (mAdListener != null) {
                    mAdListener.onAdShown();
                }
                ST.onEvent("admob_banner_ad", "show");
            }

            @Override
            public void onAdLoaded() {
                if (mAdListener != null) {
                    mAdListener.onAdLoaded();
                }
                ST.onEvent("admob_banner_ad", "loaded");
            }
        });
    }

    private void initAdRequest() {
        // Debug builds register a fixed list of test devices; release builds send a plain request.
        if (Framework.isDebug()) {
            mAdRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("D8642C385C147E72374F70571721321C")
                    .addTestDevice("0A6B2A422F88B3DB29CD9B47F57505A0")
                    .addTestDevice("9E8F7C2123D643792095C3A42D714565")
                    .addTestDevice("BEC5A61EE3AE6B997843ED56B1C04AFC")
                    .build();
        } else {
            mAdRequest = new AdRequest.Builder().build();
        }
    }

    @Override
    public void setAdListener(IAdListener listener) {
        mAdListener = listener;
    }

    @Override
    public void addToLayout(ViewGroup viewGroup) {
        // A view can have only one parent, so call this once, or remove the view from its old
        // parent first. Loading starts right after the view is added.
        viewGroup.addView(mAdView);
        loadAd();
    }

    @Override
    public void loadAd() {
        mAdView.loadAd(mAdRequest);
        // Counted as soon as the load is started, before it is known whether the load worked.
        ST.onEvent("admob_banner_ad", "request");
    }

    @Override
    public void pause() {
        mAdView.pause();
    }

    @Override
    public void resume() {
        mAdView.resume();
    }

    @Override
    public void destroy() {
        mAdView.destroy();
    }

    @Override
    public void show() {
        mAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // GONE also frees the banner's space in the layout, unlike INVISIBLE.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public int getId() {
        return mAdView.getId();
    }
}
