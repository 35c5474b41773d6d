// Stand-in for Twitter Kit (com.twitter.sdk.android.core), not served here: a plain stand-in; sign-in runs with a
// local test account (see identity.TwitterAuthClient), so the configuration is not needed.
package com.twitter.sdk.android.core;

public class Twitter {

    public static void initialize(TwitterConfig config) {
    }
}
