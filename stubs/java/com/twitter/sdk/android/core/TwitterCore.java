// Stand-in for Twitter Kit (com.twitter.sdk.android.core), not served here: holds the session manager.
package com.twitter.sdk.android.core;

public class TwitterCore {

    private static final TwitterCore sInstance = new TwitterCore();

    private final SessionManager mSessionManager = new SessionManager();

    public static TwitterCore getInstance() {
        return sInstance;
    }

    public SessionManager getSessionManager() {
        return mSessionManager;
    }
}
