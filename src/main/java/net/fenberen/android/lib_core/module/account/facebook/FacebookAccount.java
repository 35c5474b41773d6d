/*
 * Signs the user in through the Facebook SDK and passes the access token to AccountManager. login
 * registers a callback on the shared LoginManager against a fresh CallbackManager and then starts
 * a read-permission login. The outcome arrives only after the host activity passes its activity
 * result to handleResult, which feeds that CallbackManager.
 */
package net.fenberen.android.lib_core.module.account.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.account.interfaces.IAccountPlatform;
import net.fenberen.android.lib_core.util.log.Logger;

import timber.log.Timber;

/**
 * Facebook sign-in for platform id 0. Every AccountManager callback here passes 0, which must
 * match getPlatform.
 */
public class FacebookAccount implements IAccountPlatform {

    /**
     * A new one is created on each login and read by handleResult. It stays null until the first
     * login, so results passed in before then are dropped.
     */
    private CallbackManager mCallbackManager;

    @Override
    public void login(Activity activity) {
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Facebook supplies only an access token, so the second credential is an empty
                // string.
                AccountManager.getInstance().loginRequest(AccountManager.PLATFORM_FACEBOOK, loginResult.getAccessToken().getToken(), "");
            }

            @Override
            public void onCancel() {
                Logger.onEvent("fail","facebook","cancelled");
                AccountManager.getInstance().onLoginCanceled(AccountManager.PLATFORM_FACEBOOK);
            }

            @Override
            public void onError(FacebookException exception) {
                Timber.d(exception, "Login fail.exception = %s", exception.getMessage());
                Logger.onEvent("fail","facebook",exception.getMessage());
                AccountManager.getInstance().onLoginFailed(AccountManager.PLATFORM_FACEBOOK, exception.getMessage());
            }
        });
        // Asks for public_profile alone. The callback above must already be registered, because
        // the result is delivered through it.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    @Override
    public int getPlatform() {
        return AccountManager.PLATFORM_FACEBOOK;
    }

    @Override
    public void logout(Activity activity) {
        // Clears only the SDK's local login state; AccountManager gets no logout callback from
        // here.
        LoginManager.getInstance().logOut();
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


}
