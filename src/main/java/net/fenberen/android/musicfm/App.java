/*
 * Sets up the application in two stages, each timed and logged under the LauncherTrace tag.
 * initAllProcess sets the API hosts and the framework modules, then the global User-Agent header,
 * remote options, the stored language and mobile ads. initMainProcess starts the Mobvista SDK,
 * then the account manager, database, sync log and cookies. The stored language is applied to the
 * base context in attachBaseContext and applied again after each configuration change.
 */
package net.fenberen.android.musicfm;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.gms.ads.MobileAds;
import com.mobvista.msdk.MobVistaConstans;
import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.MobVistaSDKFactory;

import java.util.Map;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseApplication;
import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.config.app.AppConfig;
import net.fenberen.android.lib_core.module.network.http.cookie.MMCookieManager;
import net.fenberen.android.lib_core.module.network.http.header.HeaderKey;
import net.fenberen.android.lib_core.module.network.http.header.HttpHeader;
import net.fenberen.android.lib_core.module.network.url.URLHost;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.api.setting.SettingAPI;
import net.fenberen.android.musicfm.api.sync.SyncLog;
import net.fenberen.android.musicfm.bean.User;
import net.fenberen.android.musicfm.config.OptConfigManager;
import net.fenberen.android.musicfm.helper.LanguageHelper;
import net.fenberen.android.musicfm.page.child.login.LoginFragment;
import net.fenberen.android.musicfm.processor.EventBusIndex;

import timber.log.Timber;

public class App extends BaseApplication {
    /**
     * Starts true and becomes false only on the last line of initAllProcess, so it stays true if
     * any earlier step throws.
     */
    public Boolean needReInit = true;

    @Override
    protected void initAllProcess() {
        super.initAllProcess();
        long appStartTime = System.currentTimeMillis();

        // Init URL Host
        URLHost.init("api-host.example", "test.api-host.example");

        Framework
                .init(this) // Init Framework
                .debug(false)
                .moduleEventManager(new EventBusIndex()) // Init EventManager
                .moduleLogger() // Init Logger
                .moduleSDKManager() // Init SDKManager
                .moduleImageManager() // Init ImageLoader
                .moduleConfigManager() // Init Config Manager
                .moduleHttpManager()
                .moduleDownloadManager()
                .config(); // After initialize all module, config the framework

        // Put after the framework chain, so the header is registered once the HTTP module has been
        // set up.
        HttpHeader.putGlobalHeader(HeaderKey.USER_AGENT, "imusic/1.0");

        // Init remote configuration data
        initOptConfigManager();

        // Set user defined language
        LanguageHelper.updateContextLanguage(this, SettingAPI.getLanguage());
        // The same language setting drives both the context locale and the channel language sent
        // through AppConfig, by way of its serverName.
        AppConfig.setChannelLanguage(SettingAPI.getLanguage().serverName);

        long appEndTime = System.currentTimeMillis();
        // Logs the end time and the elapsed milliseconds; for example, a start at 1000 and an end
        // at 1250 logs a spend of 250.
        Timber.tag("LauncherTrace").i("App initAllProcess end at %d,spend %d", (appEndTime), (appEndTime - appStartTime));

        MobileAds.initialize(this);
        // This flag is cleared only after MobileAds.initialize has returned.
        needReInit = false;
    }

    @Override
    protected void initMainProcess() {
        super.initMainProcess();
        long appStartTime = System.currentTimeMillis();

        initMobvistaSDK();

        // Init user account
        initAccountManager();

        // Init DB and Sync log after AccountManager is initialized
        initDB();
        // The sync log is bound to the user id at this point; a later login does not change it
        // here.
        initSyncLog();

        MMCookieManager.refreshCookie();
        setSkipSaveInstanceState(true);
        long appEndTime = System.currentTimeMillis();
        Timber.tag("LauncherTrace").i("App initMainProcess end at %d,spend %d", (appEndTime), (appEndTime - appStartTime));
    }


    /**
     * Init ConfigManager to get configuration
     */
    private void initOptConfigManager() {
        OptConfigManager.getInstance().init();
        Timber.i("OptConfigManager inited");
    }


    private void initAccountManager() {
        // The account manager is handed the login page class and the User bean class, then given
        // the HTTP account API it will use.
        AccountManager.getInstance().init(LoginFragment.class, User.class);
        AccountManager.getInstance().registerAccountAPI(new FMHttpAPI.AccountAPI());
    }

    private void initDB() {
        DBAPI.preConnect();
    }

    private void initSyncLog() {
        SyncLog.getInstance().init(AccountManager.getInstance().getUserid());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the saved language after each configuration change, so the user's choice is
        // used again in place of whatever the new configuration carries.
        LanguageHelper.updateContextLanguage(this, SettingAPI.getLanguage());
    }

    /**
     * Public and static, so it can be called outside application start-up. It reads the app id and
     * key from string resources, builds the SDK's configuration map from them and starts the SDK
     * with the application context.
     */
    public static void initMobvistaSDK() {
        // 获取MobVistaSDK实例
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        // 设置AppId
        String appId = Framework.getApp().getResources().getString(R.string.mobvista_app_id);
        // 设置AppKey
        String appKey = Framework.getApp().getResources().getString(R.string.mobvista_app_key);
        Map<String, String> map = sdk.getMVConfigurationMap(appId, appKey);
        // This is a global static flag, tied to the framework debug state each time this runs.
        MobVistaConstans.DEBUG = Framework.isDebug();

        // 初始化sdk
        sdk.init(map, Framework.getApp());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped with the stored language before super sees it, so the
        // application's resources are resolved in that locale.
        super.attachBaseContext(LanguageHelper.attachBaseContext(base));

    }
}
