/*
 * Starts the Facebook SDK with the application object and ties its debug flag to
 * Framework.isDebug().
 */
package net.fenberen.android.lib_core.module.sdk.facebook;

import com.facebook.FacebookSdk;

import net.fenberen.android.lib_core.Framework;

public class FacebookHelper {

    public static void initFacebookSdk() {
        FacebookSdk.sdkInitialize(Framework.getApp());
        FacebookSdk.setIsDebugEnabled(Framework.isDebug());
    }

}
