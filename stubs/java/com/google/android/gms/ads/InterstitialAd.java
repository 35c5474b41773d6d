// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a plain interstitial. A load with a unit id loads
// after a short delay, an empty one reports no fill; show puts up a plain full-screen ad, reports opened, and closed
// when it goes.
package com.google.android.gms.ads;

import android.content.Context;

import standin.PlainAd;

public class InterstitialAd {

    private final Context mContext;
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void loadAd(AdRequest request) {
        PlainAd.load(mAdUnitId, () -> {
            mLoaded = true;
            if (mAdListener != null) {
                mAdListener.onAdLoaded();
            }
        }, () -> {
            if (mAdListener != null) {
                mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        PlainAd.showFullScreen(mContext, () -> {
            if (mAdListener != null) {
                mAdListener.onAdClosed();
            }
        });
        if (mAdListener != null) {
            mAdListener.onAdOpened();
        }
    }
}
