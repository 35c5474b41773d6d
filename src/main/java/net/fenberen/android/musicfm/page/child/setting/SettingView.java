/*
 * Calls SettingPresenter uses to update the three switches and version title, and to open the
 * confirm dialog or language page.
 */
package net.fenberen.android.musicfm.page.child.setting;

import android.os.Bundle;

import net.fenberen.android.lib_core.base.BaseView;

public interface SettingView extends BaseView {
    void setAutoRememberChannel(boolean isOn);

    void setAutoPlay(boolean isOn);

    void setAutoDownload(boolean isOn);

    void startAutoDownloadConfirm(Bundle extras);

    void setAppVersion(String appVersion);

    void startLanguage();
}
