// Stand-in for Facebook Login's sign-in screen (the served SDK's FacebookActivity with its web dialog), see
// LoginManager. Plain stand-in: signs in a local test account at once and shows nothing. The user id is made once on
// the device and kept; each sign-in gets a fresh token ("<user id>-<random>").
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.security.SecureRandom;
import java.util.UUID;

public class LoginActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_USER_ID = "user_id";
    static final String EXTRA_TOKEN = "access_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("facebook_test_account", MODE_PRIVATE);
        String userId = prefs.getString(EXTRA_USER_ID, null);
        if (userId == null) {
            userId = String.valueOf(1 + (new SecureRandom().nextLong() & Long.MAX_VALUE) % 999999999999999L);
            prefs.edit().putString(EXTRA_USER_ID, userId).apply();
        }
        setResult(RESULT_OK, new Intent().putExtras(getIntent()).putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_TOKEN, userId + "-" + UUID.randomUUID().toString().replace("-", "")));
        finish();
    }
}
