// Stand-in for the LINE SDK 3 (jp.line.android.sdk), not served here: gives the auth manager.
package jp.line.android.sdk;

import jp.line.android.sdk.login.LineAuthManager;

public class LineSdkContext {

    private final LineAuthManager mAuthManager = new LineAuthManager();

    public LineAuthManager getAuthManager() {
        return mAuthManager;
    }
}
