// Stand-in for Google Sign-In (play-services-auth/base). The served 17.x is built on AndroidX while this code
// is written against the support library (enableAutoManage with a support FragmentActivity), and a real sign-in
// needs the Google Play services app. Plain stand-in: signs in with a local test account made on the device.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String mIdToken;
    private final String mServerAuthCode;

    public GoogleSignInAccount(String idToken, String serverAuthCode) {
        mIdToken = idToken;
        mServerAuthCode = serverAuthCode;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getServerAuthCode() {
        return mServerAuthCode;
    }
}
