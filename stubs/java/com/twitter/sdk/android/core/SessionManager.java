// Stand-in for Twitter Kit (com.twitter.sdk.android.core), not served here: keeps the active session.
package com.twitter.sdk.android.core;

public class SessionManager {

    private volatile TwitterSession mActiveSession;

    public void setActiveSession(TwitterSession session) {
        mActiveSession = session;
    }

    public void clearActiveSession() {
        mActiveSession = null;
    }
}
