/*
 * Wraps a Facebook InterstitialAd behind IInterstitialAd. Callers build it, set an IAdListener,
 * call loadAd, check isLoaded, then show. SDK callbacks are passed to the listener as shown,
 * closed, error and loaded events, and request, loaded, show and click statistics are recorded
 * through ST. destroy releases the SDK ad and clears both fields, so the instance cannot be used
 * again afterwards.
 */
package net.fenberen.android.musicfm.advertise.facebook;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;

/**
 * A ad manager for Facebook.
 */
public class FacebookInterstitialAd implements IInterstitialAd {

    private InterstitialAd mInterstitialAd;
    private IAdListener mAdListener;


    public FacebookInterstitialAd(@NonNull Context context, @NonNull String placementId) {
        initInterstitialAd(context, placementId);
    }

    private void initInterstitialAd(@NonNull Context context, @NonNull String placementId) {
        // In debug builds these devices are registered with the SDK as test devices before the ad
        // object is created.
        if (Framework.isDebug()) {
            AdSettings.addTestDevice("e295a9a0f7faad27aa62f114c49ed389");
            AdSettings.addTestDevice("d6a5707c80152422fdee40287b89f26c");
        }

        mInterstitialAd = new InterstitialAd(context, placementId);
        mInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                if (mAdListener != null) {
                    mAdListener.onAdShown();
                }
                ST.onEvent("fb_intertitial_ad", "show");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (mAdListener != null) {
                    mAdListener.onAdClosed();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (mAdListener != null) {
                    mAdListener.onError(adError.getErrorCode());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (mAdListener != null) {
                    mAdListener.onAdLoaded();
                    ST.onEvent("fb_intertitial_ad", "loaded");
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                ST.onEvent("fb_intertitial_ad", "click");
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

    @Override
    public void loadAd() {
        mInterstitialAd.loadAd();
        ST.onEvent("fb_intertitial_ad", "request");
    }

    @Override
    public boolean isLoaded() {
        return mInterstitialAd.isAdLoaded();
    }

    /**
     * The layout argument is ignored, because the SDK shows an interstitial full screen rather
     * than inside a view. Call this only after isLoaded returns true.
     */
    @Override
    public void show(ViewGroup layout) {
        mInterstitialAd.show();
    }

    /**
     * After this call the ad field is null, so loadAd, isLoaded and show would throw a
     * NullPointerException. Create a new instance to load again.
     */
    @Override
    public void destroy() {
        mInterstitialAd.destroy();
        mInterstitialAd = null;
        mAdListener = null;
    }
}
