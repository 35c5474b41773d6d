/*
 * Signs in through the Twitter SDK and passes the OAuth token and secret to AccountManager. login
 * creates a fresh TwitterAuthClient and starts authorization. The result returns through the host
 * activity's onActivityResult, which must call handleResult so the client can complete the
 * callback.
 */
package net.fenberen.android.lib_core.module.account.twitter;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.account.interfaces.IAccountPlatform;
import net.fenberen.android.lib_core.util.log.Logger;

public class TwitterAccount implements IAccountPlatform {

    /**
     * Replaced on each login and null until then, so handleResult ignores results passed in
     * earlier.
     */
    private TwitterAuthClient mTwitterAuthClient;

    @Override
    public void login(Activity activity) {
        mTwitterAuthClient = new TwitterAuthClient();
        mTwitterAuthClient.authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // Success
                TwitterAuthToken authToken = result.data.getAuthToken();
                // The token and secret form the OAuth 1.0a pair, and both go to the backend as the
                // token and the secret code.
                AccountManager.getInstance().loginRequest(AccountManager.PLATFORM_TWITTER, authToken.token, authToken.secret);
            }

            @Override
            public void failure(TwitterException exception) {
                // A null exception ends here with no AccountManager call, so that login attempt
                // produces no outcome.
                if (exception == null) {
                    return;
                }
                AccountManager.getInstance().onLoginFailed(AccountManager.PLATFORM_TWITTER, exception.getMessage());
                Logger.onEvent("fail","twitter",exception.getMessage());
            }
        });
    }

    @Override
    public int getPlatform() {
        return AccountManager.PLATFORM_TWITTER;
    }

    @Override
    public void logout(Activity activity) {
        // Clears only the SDK's stored session; AccountManager is not notified.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        if (mTwitterAuthClient != null) {
            mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
    }

}
