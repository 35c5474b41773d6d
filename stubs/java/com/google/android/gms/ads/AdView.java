// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a plain banner. A load with a unit id shows the word
// "Ad" after a short delay and reports loaded; an empty unit id reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import standin.PlainAd;

public class AdView extends TextView {

    private AdSize mAdSize;
    private String mAdUnitId;
    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public void loadAd(AdRequest request) {
        PlainAd.load(mAdUnitId, () -> {
            PlainAd.fillBanner(this, mAdSize.mHeightDp);
            if (mAdListener != null) {
                mAdListener.onAdLoaded();
            }
        }, () -> {
            if (mAdListener != null) {
                mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        mAdListener = null;
    }
}
