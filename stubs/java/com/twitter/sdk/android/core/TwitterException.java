// Stand-in for Twitter Kit (com.twitter.sdk.android.core), not served here: a failure.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
