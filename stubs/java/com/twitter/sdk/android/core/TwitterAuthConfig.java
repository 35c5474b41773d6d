// Stand-in for Twitter Kit (com.twitter.sdk.android.core), not served here: the app's consumer key and secret, not
// needed by the local test sign-in.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
