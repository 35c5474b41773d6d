// Stand-in for Audience Network (com.facebook.ads): the served audience-network-sdk fails verification on this JVM
// (VerifyError). Plain stand-in: the ad callbacks.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
