// Stand-in for Facebook Login's LoginManager (com.facebook.login, in the served facebook-common): the served one
// opens the SDK's FacebookActivity, a web dialog on the Facebook site that never answers here. Plain stand-in: the
// sign-in screen is LoginActivity (a local test account); its result comes back through the activity's
// onActivityResult to the CallbackManager the app registered, which makes the access token the current one and hands
// it to the app's FacebookCallback. logOut forgets it.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    private static final LoginManager sInstance = new LoginManager();

    public static LoginManager getInstance() {
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(requestCode(), (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null) {
                callback.onCancel();
                return true;
            }
            AccessToken token = new AccessToken(data.getStringExtra(LoginActivity.EXTRA_TOKEN),
                    FacebookSdk.getApplicationId(), data.getStringExtra(LoginActivity.EXTRA_USER_ID),
                    data.getStringArrayListExtra(LoginActivity.EXTRA_PERMISSIONS), null, AccessTokenSource.TEST_USER,
                    null, null, null);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class)
                .putStringArrayListExtra(LoginActivity.EXTRA_PERMISSIONS, new ArrayList<>(permissions)), requestCode());
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private static int requestCode() {
        return CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
    }
}
