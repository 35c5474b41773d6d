// Stand-in for Audience Network (com.facebook.ads): the served audience-network-sdk fails verification on this JVM
// (VerifyError). Plain stand-in: a banner size, in dp.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int mHeightDp;

    private AdSize(int heightDp) {
        mHeightDp = heightDp;
    }
}
