// Stand-in for the LINE SDK 3 (jp.line.android.sdk), not served here: the tokens of a login.
package jp.line.android.sdk.model;

public class AccessToken {

    public final String accessToken;
    public final String refreshToken;

    public AccessToken(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
