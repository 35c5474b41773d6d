// Stand-in for the LINE SDK 3 (jp.line.android.sdk), not served here: a login in progress; listeners added
// after it completed are told at once.
package jp.line.android.sdk.login;

import java.util.ArrayList;
import java.util.List;

import jp.line.android.sdk.model.AccessToken;

public class LineLoginFuture {

    public enum Progress {
        STARTED, SUCCESS, CANCELED, FAILED
    }

    private final List<LineLoginFutureListener> mListeners = new ArrayList<>();
    private Progress mProgress = Progress.STARTED;
    private AccessToken mAccessToken;
    private Throwable mCause;

    public Progress getProgress() {
        return mProgress;
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }

    public Throwable getCause() {
        return mCause;
    }

    public void addFutureListener(LineLoginFutureListener listener) {
        if (mProgress == Progress.STARTED) {
            mListeners.add(listener);
        } else {
            listener.loginComplete(this);
        }
    }

    void complete(AccessToken accessToken, Throwable cause) {
        mAccessToken = accessToken;
        mCause = cause;
        // This stub only ever sets SUCCESS or FAILED, whereas the LINE SDK reports a cancelled
        // login as CANCELED.
        mProgress = accessToken != null ? Progress.SUCCESS : Progress.FAILED;
        for (LineLoginFutureListener listener : mListeners) {
            listener.loginComplete(this);
        }
        mListeners.clear();
    }
}
