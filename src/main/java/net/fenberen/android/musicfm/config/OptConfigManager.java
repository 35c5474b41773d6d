package net.fenberen.android.musicfm.config;

import com.android.volley.error.VolleyError;
import com.facebook.common.util.UriUtil;

import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.event.common.UniqueDeviceIdEvent;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.ShareApp;
import net.fenberen.android.musicfm.config.bean.OptConfig;
import net.fenberen.android.musicfm.constant.PreferencesKey;
import net.fenberen.android.musicfm.constant.WebPath;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class OptConfigManager {

    /**
     * These stay null until initDefault() runs; OptConfig copies them in its field initializers
     * and in checkAndUpdate, so OptConfig objects built earlier get nulls.
     */
    public static String default_share_host;
    public static String default_copyright_url;
    public static ShareApp default_share_app;
    /**
     * Built along with the singleton, before init(), so it starts from null defaults until init()
     * fills three of its fields.
     */
    private OptConfig mOptConfig = new OptConfig();


    public void init() {
        initDefault();
        mOptConfig.share_host = Preference.getString(PreferencesKey.SHARE_HOST, default_share_host);
        mOptConfig.copyright_url = Preference.getString(PreferencesKey.COPYRIGHT_URL, default_copyright_url);
        // The card is stored in its toString() form, the same form save() writes; the fallback is
        // the default card in that form, parsed back with Jackson.
        String appJsonStr = Preference.getString(PreferencesKey.SHARE_APP, default_share_app.toString());
        mOptConfig.share_app = JacksonUtils.readValue(appJsonStr, ShareApp.class);
        Timber.d("initAsync() : %s", mOptConfig.toString());
    }


    private void initDefault() {
        default_share_host = ResUtils.getString(R.string.share_link);
        default_copyright_url = WebPath.COPYRIGHT;
        default_share_app = new ShareApp();
        default_share_app.content = ResUtils.getString(R.string.Share_AppContent);
        default_share_app.image_url = UriUtil.getUriForResourceId(R.mipmap.ic_launcher).toString();
        default_share_app.share_uri = ResUtils.getString(R.string.default_share_app_url);
        default_share_app.title = ResUtils.getString(R.string.Share_AppTitle);
    }


    public void save() {
        Preference.putString(PreferencesKey.SHARE_HOST, mOptConfig.share_host);
        Preference.putString(PreferencesKey.COPYRIGHT_URL, mOptConfig.copyright_url);
        Preference.putString(PreferencesKey.SHARE_APP, mOptConfig.share_app.toString());
        Preference.putBoolean(PreferencesKey.BAN_KARAOKE_ENTRANCE, mOptConfig.ban_karaoke_entrance);
    }

    public void requestOptConfig() {
        FMHttpAPI.requestOptConfig("/myfm/app_config/", new ResponseListener<OptConfig>() {
            @Override
            public void onSuccess(OptConfig response) {
                // An empty field in the response resets to its default rather than keeping the
                // previous value.
                mOptConfig.checkAndUpdate(response);
                save();
                Timber.d("http.appconfig.success() : %s", mOptConfig.toString());
            }

            @Override
            public void onFailure(VolleyError error) {
            }
        });
    }

    public OptConfig getConfig() {
        return mOptConfig;
    }


    /**
     * 收到设备ID事件
     * 请求配置更新接口
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUniqueDeviceIdEvent(UniqueDeviceIdEvent event) {
        // Runs on the bus's background thread, so each device-id event starts one request off the
        // main thread.
        requestOptConfig();
    }

    /**
     * The holder class is initialized, and the instance built, only on the first getInstance()
     * call.
     */
    private static final class HolderClass {
        private static final OptConfigManager INSTANCE = new OptConfigManager();
    }

    public static OptConfigManager getInstance() {
        return HolderClass.INSTANCE;
    }

    private OptConfigManager() {
        EventManager.registerDefaultEvent(this);
    }
}
