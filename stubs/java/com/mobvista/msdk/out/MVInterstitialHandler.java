// Stand-in for the Mobvista SDK (com.mobvista.msdk), not served here: a plain interstitial. A preload with a unit id
// loads after a short delay on the main thread, an empty one reports "no fill"; show puts up a plain full-screen ad
// and reports it shown, and closed when it goes; a show with nothing loaded reports that no ad is loaded.
package com.mobvista.msdk.out;

import android.content.Context;

import java.util.Map;

import standin.PlainAd;

public class MVInterstitialHandler {

    private final Context mContext;
    private final String mUnitId;
    private InterstitialListener mListener;
    private boolean mLoaded;

    public MVInterstitialHandler(Context context, Map<String, Object> properties) {
        mContext = context;
        mUnitId = (String) properties.get("unit_id");
    }

    public void setInterstitialListener(InterstitialListener listener) {
        mListener = listener;
    }

    public void preload() {
        PlainAd.load(mUnitId, () -> {
            mLoaded = true;
            if (mListener != null) {
                mListener.onInterstitialLoadSuccess();
            }
        }, () -> {
            if (mListener != null) {
                mListener.onInterstitialLoadFail("no fill");
            }
        });
    }

    public void show() {
        if (!mLoaded) {
            if (mListener != null) {
                mListener.onInterstitialShowFail("no ad loaded");
            }
            return;
        }
        mLoaded = false;
        PlainAd.showFullScreen(mContext, () -> {
            if (mListener != null) {
                mListener.onInterstitialClosed();
            }
        });
        if (mListener != null) {
            mListener.onInterstitialShowSuccess();
        }
    }
}
