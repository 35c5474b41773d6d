// Stand-in for Google Sign-In (play-services-auth/base). The served 17.x is built on AndroidX while this code
// is written against the support library (enableAutoManage with a support FragmentActivity), and a real sign-in
// needs the Google Play services app. Plain stand-in: signs in with a local test account made on the device.
package com.google.android.gms.auth.api;

import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.UUID;

public final class Auth {

    public static final Object GOOGLE_SIGN_IN_API = new Object();
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    public static class GoogleSignInApi {
        static final String EXTRA_ID_TOKEN = "id_token";
        static final String EXTRA_AUTH_CODE = "server_auth_code";

        /** The sign-in screen hands these extras back as its result. */
        public Intent getSignInIntent(GoogleApiClient client) {
            String device = Settings.Secure.getString(client.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                    .putExtra(EXTRA_ID_TOKEN, "local-" + device + "-" + UUID.randomUUID())
                    .putExtra(EXTRA_AUTH_CODE, UUID.randomUUID().toString());
        }

        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null || data.getStringExtra(EXTRA_ID_TOKEN) == null) {
                return new GoogleSignInResult(null);
            }
            return new GoogleSignInResult(new GoogleSignInAccount(
                    data.getStringExtra(EXTRA_ID_TOKEN), data.getStringExtra(EXTRA_AUTH_CODE)));
        }

        public void signOut(GoogleApiClient client) {
        }
    }
}
