/*
 * Turns each login button press into an analytics event, followed by a login request to the shared
 * account manager for the matching platform.
 */
package net.fenberen.android.musicfm.page.child.login;

import android.app.Activity;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.statistics.ST;

public class LoginPresenter<V extends LoginView> extends BasePresenter<V> {

    public LoginPresenter() {
    }

    public void onClickLoginGoogle(Activity activity){
        // The event is recorded before login starts, so the tap is counted even if the sign-in
        // later fails.
        ST.onEvent( "account", "click_login_google");
        AccountManager.getInstance().login( activity, AccountManager.PLATFORM_GOOGLE);
    }

    public void onClickLoginFacebook(Activity activity){
        ST.onEvent( "account", "click_login_facebook");
        AccountManager.getInstance().login( activity, AccountManager.PLATFORM_FACEBOOK);
    }

    public void onClickLoginTwitter(Activity activity){
        ST.onEvent( "account", "click_login_twitter");
        AccountManager.getInstance().login( activity, AccountManager.PLATFORM_TWITTER);
    }

    public void onClickCloudDescription(){
    }
}
