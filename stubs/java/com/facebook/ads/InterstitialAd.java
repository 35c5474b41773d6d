// Stand-in for Audience Network (com.facebook.ads): the served audience-network-sdk fails verification on this JVM
// (VerifyError). Plain stand-in: a plain interstitial. A load with a placement id loads after a short delay, an
// empty one reports no fill; show puts up a plain full-screen ad and reports displayed, and dismissed when it goes.
package com.facebook.ads;

import android.content.Context;

import standin.PlainAd;

public class InterstitialAd implements Ad {

    private final Context mContext;
    private final String mPlacementId;
    private InterstitialAdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context, String placementId) {
        mContext = context;
        mPlacementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        mAdListener = listener;
    }

    public void loadAd() {
        PlainAd.load(mPlacementId, () -> {
            mLoaded = true;
            if (mAdListener != null) {
                mAdListener.onAdLoaded(this);
            }
        }, () -> {
            if (mAdListener != null) {
                mAdListener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return mLoaded;
    }

    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        PlainAd.showFullScreen(mContext, () -> {
            if (mAdListener != null) {
                mAdListener.onInterstitialDismissed(this);
            }
        });
        if (mAdListener != null) {
            mAdListener.onInterstitialDisplayed(this);
        }
    }

    public void destroy() {
        mAdListener = null;
    }
}
