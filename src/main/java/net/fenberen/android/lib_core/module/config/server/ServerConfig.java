/*
 * Holds app-wide settings in static fields that are first loaded from local preferences and then
 * refreshed from the network. init() reads the cached ids and the persisted flags and mirrors them
 * into Logger. requestAllField() then starts the device-id request and the app-config request.
 * Call init() first: the id request is skipped only when init has already loaded a non-empty
 * cached id. Successful responses write the new values back to Preference, so the next init()
 * starts from them. A failed id request keeps retrying after a random delay.
 */
package net.fenberen.android.lib_core.module.config.server;

import android.text.TextUtils;

import com.android.volley.error.VolleyError;

import java.util.Random;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.config.server.strategy.APPConfigStrategy;
import net.fenberen.android.lib_core.module.config.server.strategy.CopyrightStrategy;
import net.fenberen.android.lib_core.module.config.server.strategy.UUIDStrategy;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.event.common.UniqueDeviceIdEvent;
import net.fenberen.android.lib_core.module.network.http.api.BaseHttpAPI;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.lib_core.util.log.Logger;
import net.fenberen.android.lib_core.util.preference.Preference;

import timber.log.Timber;

/**
 * 用来保存那些不定的配置。
 */
public class ServerConfig {

    public static String device_id;
    public static String install_id;

    /**
     * 默认的语言组
     */
    public static String channelLang;

    public static boolean showUploader;
    public static boolean showUploaderIfNull;
    public static boolean forbidIframeSticky;
    public static boolean allowBackgroundPlay;

    public static boolean showCopyright;

    public static int defaultTab;


    public static void init() {
        Timber.i("Init server config.");

        // 手机唯一标识
        device_id = Preference.getString("UDID", "");
        // Mirrors each value into Logger so that logs carry the same id the app uses; an empty
        // string is logged until a request succeeds.
        Logger.setString("unique_device_id", device_id);

        // 安装标识
        install_id = Preference.getString("install_id", "");
        Logger.setString("install_id", install_id);

        // These three values are written at the end of a successful config response, so on a first
        // run they fall back to false, false and 0.
        forbidIframeSticky = Preference.getBoolean("forbidIframeSticky", false);
        allowBackgroundPlay = Preference.getBoolean("allowBackgroundPlay", false);
        defaultTab = Preference.getInt("defaultTab", 0);

        // 默认不开启
        showUploader = false;
        // The uploader flags are never persisted. Each start resets them, and only a config
        // response with gqn or aqn equal to 0 turns them on.
        showUploaderIfNull = false;

        //copyright 不需要应该默认设置false
        showCopyright = false;

        Logger.setString("channelLang", channelLang);
        Logger.setBool("showUploader", showUploader);
        Logger.setBool("showUploaderIfNull", showUploaderIfNull);
        Logger.setBool("showCopyright", showCopyright);

        Timber.i("Init server config finish.");
    }

    public static CopyrightStrategy getCopyright(){
        String copyright = Preference.getString("Copyright", null);
        return JacksonUtils.readValue(copyright,CopyrightStrategy.class);
    }

    /**
     * Both requests start one after the other, and nothing here makes the config request wait for
     * the id result.
     */
    public static void requestAllField() {
        requestUDID();
        requestAppConfigStrategy();
    }

    public static void requestUDID() {
        Timber.i("Start requestUDID.");
        // A cached id ends the method with no network call. TextUtils.isEmpty treats null and ""
        // alike, so if init() has not run, device_id is null and the request is made.
        if (!TextUtils.isEmpty(device_id)) {
            Timber.i("Finish Load local UDID.");
            return;
        }

        String url = ResUtils.getString(R.string.CORE_URL_UNIQUE_DEVICE_ID);
        // An empty URL resource leaves the ids unset and schedules no retry.
        if (StringUtils.isEmpty(url)){
            return;
        }

        BaseHttpAPI.requestUUIDStrategy(url, new ResponseListener<UUIDStrategy>() {
            @Override
            public void onSuccess(UUIDStrategy strategy) {
                // The id is persisted so that the next init() loads it and the check above skips
                // the request.
                device_id = strategy.getUniqueDeviceId();
                Preference.putString("UDID", device_id);
                Logger.setString("unique_device_id", device_id);

                install_id = strategy.getInstallId();
                Preference.putString("install_id", install_id);
                Logger.setString("install_id", install_id);

                // Runs after both ids are assigned, so the global URL parameters are rebuilt from
                // the new values.
                Framework.Builder.updateURLGlobalParam();

                // Lets subscribers know the ids are now available in device_id and install_id.
                EventManager.postDefaultEvent(new UniqueDeviceIdEvent());
                Timber.d("xxx post udid event");
            }

            @Override
            public void onFailure(VolleyError e) {
                // 随机延迟后重试
                Random random = new Random(System.currentTimeMillis());
                // The delay is 0 to 29999 ms. Each failure schedules another attempt with no
                // limit, and every retry goes back through the cached-id check.
                int delay = random.nextInt(30000);
                // The retry runs on the main thread via Framework's main handler.
                Framework.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestUDID();
                    }
                }, delay);
            }

            @Override
            public void onEnd() {
                Timber.i("Finish requestUDID.");
            }
        });
    }

    private static void requestAppConfigStrategy() {
        Timber.i("Start requestAppConfigStrategy.");
        // Passes the current showUploader value, which is false right after init().
        BaseHttpAPI.requestAPPConfigStrategy(showUploader, new ResponseListener<APPConfigStrategy>() {
            @Override
            public void onSuccess(APPConfigStrategy response) {
                //在这里存储分享内容到本地
                showUploader = (response.getGqn() == 0);
                showUploaderIfNull = (response.getAqn() == 0);
                forbidIframeSticky = response.isForbidIframeSticky();
                allowBackgroundPlay = response.isAllowBackgroundPlay();
                defaultTab = response.getDefaultTab();
                Preference.putBoolean("forbidIframeSticky", forbidIframeSticky);
                Preference.putBoolean("allowBackgroundPlay", allowBackgroundPlay);
                Preference.putInt("defaultTab", defaultTab);
                // The whole share map is stored as a single JSON string under "ShareContent".
                String shareStr = JacksonUtils.writeValueAsString(response.getShareMap());
                Preference.putString("ShareContent", shareStr);

            }

            @Override
            public void onFailure(VolleyError e) {
                // On failure only the uploader flags are turned off. The other fields keep their
                // in-memory values.
                showUploader = false;
                showUploaderIfNull = false;
            }

            @Override
            public void onEnd() {
                // Logs the uploader flags as they stand once the request ends.
                Logger.setBool("showUploader", showUploader);
                Logger.setBool("showUploaderIfNull", showUploaderIfNull);
                Timber.i("Finish requestAppConfigStrategy.");
            }
        });
    }
}
