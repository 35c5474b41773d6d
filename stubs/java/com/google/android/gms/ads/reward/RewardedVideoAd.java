// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward): a plain rewarded video. A load with a unit id
// loads after a short delay, an empty one reports no fill; show puts up a plain full-screen ad in the activity last
// resumed and reports opened and started; closing it reports completed, the reward, then closed.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import standin.PlainAd;

public class RewardedVideoAd {

    private Context mContext;
    private RewardedVideoAdListener mListener;
    private boolean mLoaded;

    public RewardedVideoAd(Context context) {
        mContext = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        PlainAd.load(adUnitId, () -> {
            mLoaded = true;
            if (mListener != null) {
                mListener.onRewardedVideoAdLoaded();
            }
        }, () -> {
            if (mListener != null) {
                mListener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        final RewardedVideoAdListener listener = mListener;
        PlainAd.showFullScreen(mContext, () -> {
            if (listener != null) {
                listener.onRewardedVideoCompleted();
                listener.onRewarded(new RewardItem() {
                });
                listener.onRewardedVideoAdClosed();
            }
        });
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
        }
    }

    public void resume(Context context) {
        mContext = context;
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
