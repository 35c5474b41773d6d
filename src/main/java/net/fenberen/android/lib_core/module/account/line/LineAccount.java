/*
 * Signs in through the LINE SDK and reports the outcome to AccountManager from a future listener
 * rather than from an activity result. login starts the SDK's login, and the listener maps the
 * future's progress. Success sends the access and refresh tokens on, cancellation is reported as
 * canceled, and failures become onLoginFailed with a reason string plus a matching analytics
 * event. logout and handleResult are empty, so passing activity results here has no effect.
 */
package net.fenberen.android.lib_core.module.account.line;

import android.app.Activity;
import android.content.Intent;

import jp.line.android.sdk.LineSdkContextManager;
import jp.line.android.sdk.exception.LineSdkLoginError;
import jp.line.android.sdk.exception.LineSdkLoginException;
import jp.line.android.sdk.login.LineLoginFuture;
import jp.line.android.sdk.login.LineLoginFutureListener;

import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.account.interfaces.IAccountPlatform;
import net.fenberen.android.lib_core.util.log.Logger;

import timber.log.Timber;

public class LineAccount implements IAccountPlatform {

    private final int WAITFOR_LOGOUT = 1000;
    private boolean hasRetried;

    @Override
    public void login(Activity activity) {
        LineSdkContextManager.getSdkContext().getAuthManager()
                .login(activity).addFutureListener(new LineLoginFutureListener() {
            @Override
            public void loginComplete(LineLoginFuture future) {
                // Every branch ends in exactly one AccountManager call, so each login yields one
                // reported outcome.
                switch (future.getProgress()) {
                    case SUCCESS:
                        Timber.d("Line Login success!");
                        // The refresh token travels in the secret slot that the other platforms
                        // use for their second credential.
                        AccountManager.getInstance().loginRequest(AccountManager.PLATFORM_LINE, future.getAccessToken().accessToken, future.getAccessToken().refreshToken);
                        break;

                    case CANCELED:
                        Timber.d("Line Login canceled!");
                        // Cancellation goes to onLoginCanceled, not onLoginFailed, so it can be
                        // told apart from errors.
                        AccountManager.getInstance().onLoginCanceled(AccountManager.PLATFORM_LINE);
                        Logger.onEvent("fail","line","cancelled");
                        break;

                    case FAILED:
                        Timber.d("Line Login failed!");
                        // 失败原因
                        final Throwable cause = future.getCause();
                        // Only a LineSdkLoginException carries an error code; any other cause,
                        // including null, takes the else branch.
                        if (cause instanceof LineSdkLoginException) {
                            final LineSdkLoginException loginException = (LineSdkLoginException) cause;
                            final LineSdkLoginError lineSdkLoginError = loginException.error;
                            // Each known error is reported with its enum name as the reason, while
                            // the analytics event uses a lower-case phrase. For example,
                            // FAILED_WEB_LOGIN is sent as the reason "FAILED_WEB_LOGIN" and the
                            // event "failed web login".
                            switch (lineSdkLoginError) {
                                case FAILED_A2A_LOGIN:
                                    Timber.d("Line Login failed : FAILED_A2A_LOGIN");
                                    AccountManager.getInstance()
                                            .onLoginFailed(AccountManager.PLATFORM_LINE, "FAILED_A2A_LOGIN");
                                    // Logs the nested cause's message after the failure has
                                    // already been reported.
                                    Timber.d("Line Login failed : FAILED_A2A_LOGIN, %s", cause.getCause().getMessage());
                                    Logger.onEvent("fail","line", "failed a2a login");
                                    break;

                                case FAILED_START_LOGIN_ACTIVITY:
                                    AccountManager.getInstance()
                                            .onLoginFailed(AccountManager.PLATFORM_LINE,
                                                           "FAILED_START_LOGIN_ACTIVITY");
                                    Timber.d("Line Login failed : FAILED_START_LOGIN_ACTIVITY");
                                    Logger.onEvent("fail","line", "failed start login activity");
                                    break;

                                case FAILED_WEB_LOGIN:
                                    AccountManager.getInstance()
                                            .onLoginFailed(AccountManager.PLATFORM_LINE,
                                                           "FAILED_WEB_LOGIN");
                                    Timber.d("Line Login failed : FAILED_WEB_LOGIN");
                                    Logger.onEvent("fail","line", "failed web login");
                                    break;

                                case UNKNOWN:
                                    AccountManager.getInstance()
                                            .onLoginFailed(AccountManager.PLATFORM_LINE,
                                                           "UNKNOWN");
                                    Timber.d("Line Login failed : UNKNOWN");
                                    Logger.onEvent("fail","line", "unknown");
                                    break;

                                // Catches error values not listed above and reports them with the
                                // reason "default".
                                default:
                                    AccountManager.getInstance()
                                            .onLoginFailed(AccountManager.PLATFORM_LINE,
                                                           "default");
                                    Timber.d("Line Login failed : default");
                                    Logger.onEvent("fail","line", "default LineSDKLoginException");
                                    break;

                            }
                        } else {
                            // Takes the same failure path with a fixed reason when the cause is
                            // not a LINE login exception.
                            AccountManager.getInstance()
                                    .onLoginFailed(AccountManager.PLATFORM_LINE,
                                                   "cause is not LineSdkLoginException");
                            Timber.d("Line Login failed : default");
                            Logger.onEvent("fail","line", "default not_LineSdkLoginException");
                        }
                        break;

                    // Progress values other than success, canceled and failed land here.
                    default:
                        Timber.d("Line Login error!");
                        AccountManager.getInstance()
                                .onLoginFailed(AccountManager.PLATFORM_LINE, "Line Login error!");
                        Logger.onEvent("fail","line", "default");
                        break;
                }
            }
        });
    }

    @Override
    public int getPlatform() {
        return AccountManager.PLATFORM_LINE;
    }

    /**
     * No sign-out is performed for LINE, and nothing reaches AccountManager.
     */
    @Override
    public void logout(Activity activity) {
    }

    /**
     * Has nothing to pass on, because the login result arrives through the future listener in
     * login.
     */
    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
    }
}
