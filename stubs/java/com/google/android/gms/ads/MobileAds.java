// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the served play-services-ads never answers under this
// host (it needs the Play Store app). Plain stand-in: nothing to set up, no sound to set, one rewarded video.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context) {
    }

    public static void setAppMuted(boolean muted) {
    }

    public static void setAppVolume(float volume) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}
