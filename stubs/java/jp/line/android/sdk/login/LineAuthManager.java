// Stand-in for the LINE SDK 3 (jp.line.android.sdk), not served here: logs in with a local test account
// instead of the LINE app or web page. The user part is made once on the device and kept; each login
// gets a fresh access token ("<user>-<random>") and refresh token, completed on the main thread.
package jp.line.android.sdk.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import jp.line.android.sdk.model.AccessToken;

public class LineAuthManager {

    public LineLoginFuture login(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("line_test_account", Activity.MODE_PRIVATE);
        String user = prefs.getString("user", null);
        if (user == null) {
            user = "U" + randomHex();
            prefs.edit().putString("user", user).apply();
        }
        final AccessToken token = new AccessToken(user + "-" + randomHex(), randomHex());
        final LineLoginFuture future = new LineLoginFuture();
        new Handler(Looper.getMainLooper()).post(() -> future.complete(token, null));
        return future;
    }

    private static String randomHex() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
