/*
 * Wraps an AdMob interstitial behind IInterstitialAd. The constructor builds the ad and one
 * reusable request. loadAd sends a request, isLoaded reports whether an ad is ready, and show
 * displays it. Callbacks are passed to an optional IAdListener, and request, load and show events
 * are counted through ST. destroy only clears references, so the object cannot be used after it.
 */
package net.fenberen.android.musicfm.advertise.admob;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;

public class AdMobInterstitialAd implements IInterstitialAd {

    private InterstitialAd mInterstitialAd;
    private AdRequest mAdRequest;
    private IAdListener mAdListener;

    public AdMobInterstitialAd(@NonNull Context context, @NonNull String adUnitId) {
        initInterstitialAd(context, adUnitId);
        initAdRequest();
    }

    private void initAdRequest() {
        // Debug builds register fixed test devices, one fewer than the banner's list; release
        // builds send a plain request.
        if (Framework.isDebug()) {
            mAdRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("0A6B2A422F88B3DB29CD9B47F57505A0")
                    .addTestDevice("D8642C385C147E72374F70571721321C")
                    .addTestDevice("9E8F7C2123D643792095C3A42D714565")
                    .build();
        } else {
            mAdRequest = new AdRequest.Builder().build();
        }
    }

    private void initInterstitialAd(@NonNull Context context, @NonNull String adUnitId) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(adUnitId);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (mAdListener != null) {
                    mAdListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                if (mAdListener != null) {
                    mAdListener.onError(i);
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
                if (mAdListener != null) {
                    mAdListener.onAdShown();
                }
            }

            @Override
            public void onAdLoaded() {
                // Here the statistic is recorded before the listener is told, the reverse of the
                // banner's order.
                ST.onEvent("admob_interstitial_ad", "loaded");
                if (mAdListener != null) {
                    mAdListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void setAdListener(IAdListener listener) {
        mAdListener = listener;
    }

    @Override
    public boolean isLoaded() {
        // Lets callers check that an ad is ready before calling show.
        return mInterstitialAd.isLoaded();
    }

    @Override
    public void loadAd() {
        mInterstitialAd.loadAd(mAdRequest);
        ST.onEvent("admob_interstitial_ad", "request");
    }

    @Override
    public void show(ViewGroup viewGroup) {
        // The viewGroup argument is not used. The show statistic is recorded whether or not an ad
        // was loaded.
        mInterstitialAd.show();
        ST.onEvent("admob_interstitial_ad", "show");
    }

    @Override
    public void destroy() {
        // After these are cleared, isLoaded, loadAd and show would dereference null, so drop this
        // object after destroy.
        mInterstitialAd = null;
        mAdListener = null;
        mAdRequest = null;
    }
}
