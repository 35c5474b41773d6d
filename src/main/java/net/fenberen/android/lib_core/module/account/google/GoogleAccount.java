/*
 * Runs Google Sign-In through a GoogleApiClient held in a static field, so one client serves both
 * login and logout for the whole process. login builds the client on first use and launches the
 * sign-in screen with request code 101. handleResult, fed from the host activity's result, turns
 * the returned intent into an ID token for AccountManager.loginRequest. logout reuses or builds
 * the same client, waits for it to connect and then signs out.
 */
package net.fenberen.android.lib_core.module.account.google;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import me.yokeyword.fragmentation.SupportActivity;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.account.interfaces.IAccountPlatform;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.log.Logger;

public class GoogleAccount implements IAccountPlatform {

    /**
     * handleResult checks for this request code and reports any other code as a login failure.
     */
    private static final int CODE_RC_SIGN_IN = 101;

    /**
     * Built once, by whichever of login or logout runs first, and that method's connection-failure
     * listener stays attached. If login built it, a connection failure during a later logout is
     * reported as a login failure.
     */
    private static GoogleApiClient sGoogleApiClient;

    @Override
    public void login(Activity activity) {
        if (sGoogleApiClient == null) {
            // The string resource supplies the server client id for which Google issues the ID
            // token.
            String clientId = ResUtils.getString(R.string.Google_Login_Token);
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(clientId)
                    .requestEmail()
                    .build();

            sGoogleApiClient = new GoogleApiClient.Builder(activity)
                    .enableAutoManage((SupportActivity) activity, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            // 表示连接失败
                            AccountManager.getInstance().onLoginFailed(AccountManager.PLATFORM_GOOGLE, connectionResult.getErrorMessage());
                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(sGoogleApiClient);
        // The chosen account comes back in the host's onActivityResult, which must pass it to
        // handleResult.
        activity.startActivityForResult(signInIntent, CODE_RC_SIGN_IN);
    }

    @Override
    public int getPlatform() {
        return AccountManager.PLATFORM_GOOGLE;
    }

    @Override
    public void logout(Activity activity) {
        if (sGoogleApiClient == null) {
            String clientId = ResUtils.getString(R.string.Google_Login_Token);
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(clientId)
                    .requestEmail()
                    .build();

            sGoogleApiClient = new GoogleApiClient.Builder(activity)
                    .enableAutoManage((SupportActivity) activity, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            // 表示连接失败
                            AccountManager.getInstance().onLogoutFailed(AccountManager.PLATFORM_GOOGLE);
                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }

        // Sign-out needs a connected client, so it waits until onConnected. Each logout call
        // registers a callback that removes itself once it fires.
        sGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle) {
                sGoogleApiClient.unregisterConnectionCallbacks(this);
                Auth.GoogleSignInApi.signOut(sGoogleApiClient);
            }

            @Override
            public void onConnectionSuspended(int i) {
                sGoogleApiClient.unregisterConnectionCallbacks(this);
                AccountManager.getInstance().onLogoutFailed(AccountManager.PLATFORM_GOOGLE);
            }
        });

        // Starts the connection that leads to onConnected or onConnectionSuspended above. The
        // callbacks are registered first so the connect event is not missed.
        sGoogleApiClient.connect();
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        // Any other request code counts as a failed Google login rather than being ignored, so
        // passing another provider's result here reports a Google failure.
        if (requestCode != CODE_RC_SIGN_IN) {
            AccountManager.getInstance().onLoginFailed(AccountManager.PLATFORM_GOOGLE, "request code not sign in");
            Logger.onEvent("fail","google","request code not sign in");
            return;
        }

        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        // A null result and an unsuccessful status both end here with the same reason text.
        if (result == null || !result.isSuccess()) {
            AccountManager.getInstance().onLoginFailed(AccountManager.PLATFORM_GOOGLE, "result not success");
            Logger.onEvent("fail","google","result not success");
            return;
        }

        GoogleSignInAccount acct = result.getSignInAccount();
        if(acct == null) {
            AccountManager.getInstance().onLoginFailed(AccountManager.PLATFORM_GOOGLE, "account is null");
            Logger.onEvent("fail","google","account is null");
            return;
        }
        // The ID token is the credential sent to the backend, and the server auth code goes as the
        // second value.
        AccountManager.getInstance().loginRequest(AccountManager.PLATFORM_GOOGLE, acct.getIdToken(), acct.getServerAuthCode());
    }
}
