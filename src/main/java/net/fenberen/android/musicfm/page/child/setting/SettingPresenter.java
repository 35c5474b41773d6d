/*
 * Settings page logic. Each toggle reads the current value from SettingAPI, writes its negation
 * back and pushes the new value to the view, so the stored setting, not the bar, decides the
 * result. onViewCreated loads all three switches and the version title once the view exists.
 * Remember-channel, auto-play and language clicks also report a statistics event through ST.
 * Turning auto download on goes through a confirm dialog first, while turning it off applies at
 * once.
 */
package net.fenberen.android.musicfm.page.child.setting;

import android.app.Activity;
import android.os.Bundle;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.config.app.AppConfig;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.module.upgrade.UpgradeManager;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.setting.SettingAPI;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmPresenterAutoBundle;

public class SettingPresenter extends BasePresenter<SettingView> {

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        ST.onEvent("setting", "enter");
        mView.setAutoRememberChannel(SettingAPI.getAutoRememberLastChannel());
        mView.setAutoPlay(SettingAPI.getAutoPlay());
        mView.setAutoDownload(SettingAPI.getAutoDownload());
        // The title is built as the localized label, then " : ", then AppConfig.version_name.
        mView.setAppVersion(ResUtils.getString(R.string.Setting_CurrentVersion) + " : " + AppConfig.version_name);
    }

    public void onClickRemember() {
        // Negating the stored value makes each click a toggle, and the bar is then set to the same
        // value that was saved.
        boolean status = !SettingAPI.getAutoRememberLastChannel();
        SettingAPI.setAutoRememberLastChannel(status);
        mView.setAutoRememberChannel(status);
        if (status) {
            ST.onEvent("setting", "channel_memo_on");
        } else {
            ST.onEvent("setting", "channel_memo_off");
        }
    }

    public void onClickAutoPlay() {
        boolean status = !SettingAPI.getAutoPlay();
        SettingAPI.setAutoPlay(status);
        mView.setAutoPlay(status);
        if (status) {
            ST.onEvent("setting", "auto_play_on");
        } else {
            ST.onEvent("setting", "auto_play_off");
        }
    }

    /**
     * Turning on only opens the confirm dialog, and the change happens in
     * onClickAutoDownloadConfirm. Turning off needs no dialog.
     */
    public void onClickAutoDownload() {
        // Already on: this switches off directly by reusing the confirm path, which negates true
        // to false.
        if (SettingAPI.getAutoDownload()) {
            onClickAutoDownloadConfirm();
            return;
        }
        mView.startAutoDownloadConfirm(
                DialogConfirmPresenterAutoBundle.builder()
                        .mDescription(ResUtils.getString(R.string.Tip_AutoDownloadTurnedOnContent))
                        .bundle()
        );
    }

    /**
     * This toggles rather than forcing true because the off path uses it too; a repeated confirm
     * would flip the value back.
     */
    public void onClickAutoDownloadConfirm() {
        boolean status = !SettingAPI.getAutoDownload();
        SettingAPI.setAutoDownload(status);
        mView.setAutoDownload(status);
    }

    public void onClickClearCache() {
    }

    public void onClickLanguage() {
        ST.onEvent("setting", "language_setting");
        mView.startLanguage();
    }

    public void onClickVersion() {
        // mContext is cast to Activity, so a context of any other type throws ClassCastException
        // here.
        UpgradeManager.getInstance().requestUpdate((Activity) mContext, null);

    }
}
