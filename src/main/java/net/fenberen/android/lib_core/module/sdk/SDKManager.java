/*
 * Starts the third-party SDKs the app uses. init runs the Facebook, Fabric and Twitter helpers and
 * then sets up AppsFlyer. The AppsFlyer step turns off its own Android ID and IMEI collection and
 * hands it the ANDROID_ID read from system settings instead. It then starts tracking with a key
 * from the string resources and records an "App Start" event.
 */
package net.fenberen.android.lib_core.module.sdk;

import android.provider.Settings;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.sdk.fabric.FabricHelper;
import net.fenberen.android.lib_core.module.sdk.facebook.FacebookHelper;
import net.fenberen.android.lib_core.module.sdk.twitter.TwitterHelper;

public class SDKManager {
    public static void init() {
        FacebookHelper.initFacebookSdk();
        FabricHelper.initFabricSdk();
        TwitterHelper.initTwitterSDK();
        initAppsFlyerSDK();
    }

    public static void initAppsFlyerSDK() {
        // Automatic ID collection is switched off before tracking starts, so the only device ID
        // AppsFlyer gets is the one passed in below.
        AppsFlyerLib.getInstance().setCollectAndroidID(false);
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        AppsFlyerLib.getInstance().setDebugLog(Framework.isDebug());
        String android_id = Settings.Secure.getString(Framework.getApp().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        AppsFlyerLib.getInstance().setAndroidIdData(android_id);

        // Initial Appsflyer
        String appsflyer_key = Framework.getApp().getResources().getString(R.string.appsflyer_dev_key);
        AppsFlyerLib.getInstance().startTracking(Framework.getApp(), appsflyer_key);

        // App Start
        Map<String, Object> eventValues = new HashMap<>();
        // Locale parts of the device default, e.g. en_US gives Language "en" and Region "US".
        eventValues.put("Language", Locale.getDefault().getLanguage());
        eventValues.put("Region", Locale.getDefault().getCountry());
        AppsFlyerLib.getInstance().trackEvent(Framework.getApp(), "App Start", eventValues);
    }
}
