// Stand-in for the LINE SDK 3 (jp.line.android.sdk), not served here: told when a login completes.
package jp.line.android.sdk.login;

public interface LineLoginFutureListener {
    void loginComplete(LineLoginFuture future);
}
