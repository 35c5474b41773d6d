package net.fenberen.android.lib_core.module.account.interfaces;

import android.app.Activity;
import android.content.Intent;

/**
 * One sign-in provider. Its results reach AccountManager tagged with the id from getPlatform.
 */
public interface IAccountPlatform {

    void login(Activity activity);
    int getPlatform();
    void logout(Activity activity);
    void handleResult(int requestCode, int resultCode, Intent data);
}
