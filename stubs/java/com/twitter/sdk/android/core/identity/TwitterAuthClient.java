// Stand-in for Twitter Kit (com.twitter.sdk.android.core.identity), not served here: signs in with a local
// test account instead of the Twitter app or web page. The user id is made once on the device and kept;
// each sign-in gets a fresh token ("<user id>-<random>") and secret. The session becomes the active one
// and is delivered on the main thread.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import java.security.SecureRandom;
import java.util.UUID;

public class TwitterAuthClient {

    public void authorize(Activity activity, final Callback<TwitterSession> callback) {
        SharedPreferences prefs = activity.getSharedPreferences("twitter_test_account", Activity.MODE_PRIVATE);
        long userId = prefs.getLong("user_id", 0);
        if (userId == 0) {
            userId = 1 + (new SecureRandom().nextLong() & Long.MAX_VALUE) % 999999999999L;
            prefs.edit().putLong("user_id", userId).apply();
        }
        final TwitterSession session = new TwitterSession(new TwitterAuthToken(userId + "-" + randomHex(), randomHex()));
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        new Handler(Looper.getMainLooper()).post(() -> callback.success(new Result<>(session)));
    }

    private static String randomHex() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // The sign-in starts no activity, so there is no result to take.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
