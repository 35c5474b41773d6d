// Stand-in for Audience Network (com.facebook.ads): the served audience-network-sdk fails verification on this JVM
// (VerifyError). Plain stand-in: a plain banner. A load with a placement id shows the word "Ad" after a short
// delay and reports loaded; an empty placement id reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import standin.PlainAd;

public class AdView extends TextView implements Ad {

    private final String mPlacementId;
    private final AdSize mAdSize;
    private AdListener mAdListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        mPlacementId = placementId;
        mAdSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public void loadAd() {
        PlainAd.load(mPlacementId, () -> {
            PlainAd.fillBanner(this, mAdSize.mHeightDp);
            if (mAdListener != null) {
                mAdListener.onAdLoaded(this);
            }
        }, () -> {
            if (mAdListener != null) {
                mAdListener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void destroy() {
        mAdListener = null;
    }
}
