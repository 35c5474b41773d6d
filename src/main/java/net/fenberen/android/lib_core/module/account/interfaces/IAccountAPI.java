/*
 * Contract for sending a platform's credentials to sign in and a user id to sign out.
 */
package net.fenberen.android.lib_core.module.account.interfaces;

import android.app.Activity;

public interface IAccountAPI {
    void requestLogin(int platform, String token, String secretCode);

    void requestLogout(Activity activity, int platform, String uid);
}
