/*
 * Holds process-wide static state (the application, a debug flag and a main-thread handler) and
 * sets up library modules through a chained Builder. Framework.init stores the application and
 * returns a Builder whose module methods each run one module's init and return the same builder.
 * useAllModule runs a fixed series of module inits and then config, which ends the chain. config
 * pushes app and device values into HttpURLCreator's global URL parameters, sets WebView debugging
 * from the debug flag, and registers a NetworkReceiver for connectivity changes. The debug flag
 * must be set before config runs for WebView debugging to follow it.
 */
package net.fenberen.android.lib_core;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import net.fenberen.android.lib_core.base.BaseApplication;
import net.fenberen.android.lib_core.module.applog.AppLog;
import net.fenberen.android.lib_core.module.config.ConfigManager;
import net.fenberen.android.lib_core.module.config.app.AppConfig;
import net.fenberen.android.lib_core.module.config.server.ServerConfig;
import net.fenberen.android.lib_core.module.download.DownloadConfig;
import net.fenberen.android.lib_core.module.download.downloader.DownloaderManager;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.lib_core.module.network.NetworkReceiver;
import net.fenberen.android.lib_core.module.network.http.HttpConfig;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.lib_core.module.sdk.SDKManager;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.compat.KitKatV19Compat;
import net.fenberen.android.lib_core.util.log.Logger;
import net.fenberen.android.lib_core.util.preference.Preference;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public class Framework {

    /**
     * Defaults to false and is read by config when it sets WebView debugging, so debug(true) must
     * come before config or useAllModule.
     */
    private static boolean sDebug = false;
    /**
     * Bound to the main looper when the class loads, so anything posted to it runs on the main
     * thread whatever thread posts it.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned only by the Builder constructor, so getApp returns null until a Builder exists;
     * each new Builder replaces the stored application.
     */
    private static BaseApplication sContext;

    public static boolean isDebug() {
        return sDebug;
    }

    public static BaseApplication getApp() {
        return sContext;
    }

    public static Builder init(@NonNull BaseApplication application) {
        return new Builder(application);
    }

    public static Handler getMainHandler() {
        return sMainHandler;
    }

    public static class Builder {

        /**
         * Storing the application here makes creating a Builder directly the same as calling
         * Framework.init, and config later relies on this value to register its receiver.
         */
        public Builder(@NonNull BaseApplication application) {
            sContext = application;
        }

        /**
         * 设置是否调试模式
         */
        public Builder debug(boolean debug) {
            sDebug = debug;
            return this;
        }

        /**
         * 初始化下载模块
         */
        public Builder moduleDownloadManager() {
            DownloaderManager.init();
            return this;
        }

        /**
         * Same as the no-argument version, but passes a DownloadConfig to the download manager.
         */
        public Builder moduleDownloadManager(DownloadConfig config) {
            DownloaderManager.init(config);
            return this;
        }

        /**
         * Returns void, so it must be the last call in a chain; Preference and EventManager are
         * not in this series, because they need a name and an index, so modulePreference and
         * moduleEventManager have to be called earlier in the chain.
         */
        public void useAllModule() {
            Logger.init();
            SDKManager.init();
            ConfigManager.init();
            AppLog.init();
            HttpConfig.init();
            HttpManager.init();
            ImageManager.init();
            DownloaderManager.init();
            ST.init();
            config();
        }

        /**
         * 初始化日志模块
         */
        public Builder moduleLogger() {
            Logger.init();
            return this;
        }

        /**
         * 初始化 Preference 模块
         */
        public Builder modulePreference(String name) {
            Preference.init(name);
            return this;
        }

        /**
         * 初始化SDK信息模块
         */
        public Builder moduleSDKManager() {
            SDKManager.init();
            return this;
        }

        /**
         * 初始化配置模块
         */
        public Builder moduleConfigManager() {
            // Delegates with updateRightNow set to true.
            return moduleConfigManager(true);
        }

        public Builder moduleConfigManager(boolean updateRightNow) {
            ConfigManager.init(updateRightNow);
            return this;
        }

        /**
         * 初始化日志统计模块
         */
        public Builder moduleAppLog() {
            AppLog.init();
            return this;
        }

        /**
         * HttpConfig is initialized before HttpManager, which is the same order useAllModule uses.
         */
        public Builder moduleHttpManager() {
            HttpConfig.init();
            HttpManager.init();
            return this;
        }

        public Builder moduleImageManager() {
            ImageManager.init();
            return this;
        }

        public Builder moduleStatistics() {
            ST.init();
            return this;
        }

        public Builder moduleEventManager(SubscriberInfoIndex index) {
            EventManager.init(index);
            return this;
        }

        /**
         * Needs the application stored by the constructor, and each call registers a new
         * NetworkReceiver for CONNECTIVITY_ACTION.
         */
        public void config() {
            updateURLGlobalParam();
            KitKatV19Compat.setWebContentsDebuggingEnabled(sDebug);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            sContext.registerReceiver(new NetworkReceiver(), intentFilter);
        }

        /**
         * Copies the current AppConfig and ServerConfig values into global parameters at call
         * time, so calling it again refreshes them after those fields change; numbers become
         * strings with String.valueOf, for example a version_code of 12 is sent as "12".
         */
        public static void updateURLGlobalParam() {
            HttpURLCreator.putGlobalParam("appname", AppConfig.app_name);
            HttpURLCreator.putGlobalParam("appid", AppConfig.package_name);
            HttpURLCreator.putGlobalParam("v", AppConfig.version_name);
            HttpURLCreator.putGlobalParam("version_code", String.valueOf(AppConfig.version_code));
            HttpURLCreator.putGlobalParam("channel", AppConfig.channel);
            HttpURLCreator.putGlobalParam("sig_hash", AppConfig.sig_hash);
            HttpURLCreator.putGlobalParam("channel_lang", AppConfig.getChannelLanguage());

            HttpURLCreator.putGlobalParam("android_id", AppConfig.android_id);
            HttpURLCreator.putGlobalParam("client_id", AppConfig.client_id);
            HttpURLCreator.putGlobalParam("unique_device_id", ServerConfig.device_id);
            HttpURLCreator.putGlobalParam("install_id", ServerConfig.install_id);

            HttpURLCreator.putGlobalParam("phonetype", AppConfig.os_platform);
            HttpURLCreator.putGlobalParam("osn", AppConfig.os_name);
            HttpURLCreator.putGlobalParam("osv", AppConfig.os_version);
            HttpURLCreator.putGlobalParam("os_api", String.valueOf(AppConfig.os_api));

            HttpURLCreator.putGlobalParam("device_type", AppConfig.device_model);
            HttpURLCreator.putGlobalParam("device_brand", AppConfig.device_brand);
            HttpURLCreator.putGlobalParam("model", AppConfig.cpu);
            HttpURLCreator.putGlobalParam("device_manufacturer", AppConfig.device_manufacturer);

            HttpURLCreator.putGlobalParam("dpi", String.valueOf(AppConfig.dpi));
            HttpURLCreator.putGlobalParam("resolution", AppConfig.resolution);

            HttpURLCreator.putGlobalParam("lang", AppConfig.language);
            HttpURLCreator.putGlobalParam("country", AppConfig.country);
            HttpURLCreator.putGlobalParam("timezone", String.valueOf(AppConfig.timezone));

            HttpURLCreator.putGlobalParam("ac", AppConfig.access);
            HttpURLCreator.putGlobalParam("carrier", AppConfig.carrier_name);
            HttpURLCreator.putGlobalParam("carrier_code", AppConfig.carrier_code);

            HttpURLCreator.putGlobalParam("rom", AppConfig.rom);
            HttpURLCreator.putGlobalParam("jb", String.valueOf(AppConfig.jailbreak));
        }
    }

}
