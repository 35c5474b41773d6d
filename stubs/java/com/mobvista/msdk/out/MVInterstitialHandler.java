// Stand-in for the Mobvista SDK (com.mobvista.msdk), not served here: an interstitial that loads no real ad:
// a preload reports "no fill" and a show reports that no ad is loaded, both on the main thread.
package com.mobvista.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class MVInterstitialHandler {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private InterstitialListener mListener;

    public MVInterstitialHandler(Context context, Map<String, Object> properties) {
    }

    public void setInterstitialListener(InterstitialListener listener) {
        mListener = listener;
    }

    public void preload() {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onInterstitialLoadFail("no fill");
            }
        });
    }

    public void show() {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onInterstitialShowFail("no ad loaded");
            }
        });
    }
}
