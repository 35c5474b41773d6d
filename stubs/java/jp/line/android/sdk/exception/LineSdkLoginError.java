// Stand-in for the LINE SDK 3 (jp.line.android.sdk), not served here: the reasons a login fails.
package jp.line.android.sdk.exception;

public enum LineSdkLoginError {
    FAILED_A2A_LOGIN, FAILED_START_LOGIN_ACTIVITY, FAILED_WEB_LOGIN, UNKNOWN
}
