// Stand-in for the LINE SDK 3 (jp.line.android.sdk), not served here: a failed login with its reason.
package jp.line.android.sdk.exception;

public class LineSdkLoginException extends Exception {

    public final LineSdkLoginError error;

    public LineSdkLoginException(LineSdkLoginError error) {
        super(error.name());
        this.error = error;
    }
}
