// Stand-in for Audience Network (com.facebook.ads): the served audience-network-sdk fails verification on this JVM
// (VerifyError). Plain stand-in: an error; a load with an empty placement id reports NO_FILL.
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError(1001);

    private final int mErrorCode;

    private AdError(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
