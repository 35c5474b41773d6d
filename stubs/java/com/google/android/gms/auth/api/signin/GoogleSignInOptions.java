// Stand-in for Google Sign-In (play-services-auth/base). The served 17.x is built on AndroidX while this code
// is written against the support library (enableAutoManage with a support FragmentActivity), and a real sign-in
// needs the Google Play services app. Plain stand-in: signs in with a local test account made on the device.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
