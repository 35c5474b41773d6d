/*
 * Settings screen with option bars for remembering the last channel, auto play, auto download,
 * language and version, plus a clear-cache bar. Each bar click goes straight to SettingPresenter,
 * which decides the new state. The presenter then calls back through the SettingView methods here
 * to set check marks or the version title, or to open the language page or the auto-download
 * confirm dialog. The setters dereference the bar fields, so they only work while the view binding
 * has filled those fields.
 */
package net.fenberen.android.musicfm.page.child.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmFragment;
import net.fenberen.android.musicfm.widget.SettingOptionBar;

/**
 * "设置" 页
 */
public class SettingFragment extends BaseSlideFragment<SettingPresenter> implements SettingView {

    /**
     * Its check state mirrors the stored remember-last-channel setting, and clicking it asks the
     * presenter to flip that setting.
     */
    @BindView(R.id.bar_remember)
    SettingOptionBar mRememberBar;

    @BindView(R.id.bar_auto_play)
    SettingOptionBar mAutoPlayBar;

    @BindView(R.id.bar_auto_download)
    SettingOptionBar mAutoDownloadBar;

    @BindView(R.id.bar_language)
    SettingOptionBar mLanguageBar;

    /**
     * Shows the version text through its title, set by setAppVersion, and never a check state.
     */
    @BindView(R.id.bar_version)
    SettingOptionBar mVersionBar;

    @Override
    protected SettingPresenter createPresenter(Bundle savedInstanceState) {
        return new SettingPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    /**
     * Click handlers carry no logic: the presenter reads the stored value itself, so the bar's
     * current look does not influence the result.
     */
    @OnClick(R.id.bar_remember)
    public void doClickRemember() {
        mPresenter.onClickRemember();
    }

    @OnClick(R.id.bar_auto_play)
    public void doClickAutoPlay() {
        mPresenter.onClickAutoPlay();
    }

    @OnClick(R.id.bar_auto_download)
    public void doClickAutoDownload() {
        mPresenter.onClickAutoDownload();
    }

    @OnClick(R.id.bar_language)
    public void doClickLanguage() {
        mPresenter.onClickLanguage();
    }

    @OnClick(R.id.bar_version)
    public void doClickVersion() {
        mPresenter.onClickVersion();
    }

    @OnClick(R.id.bar_clear_cache)
    public void doClickClearCache() {
        mPresenter.onClickClearCache();
    }

    @Override
    public void setAutoRememberChannel(boolean isOn) {
        mRememberBar.setCheck(isOn);
    }

    @Override
    public void setAutoPlay(boolean isOn) {
        mAutoPlayBar.setCheck(isOn);
    }

    @Override
    public void setAutoDownload(boolean isOn) {
        mAutoDownloadBar.setCheck(isOn);
    }

    @Override
    public void startAutoDownloadConfirm(Bundle extras) {
        // extras carries the dialog text that the presenter built.
        DialogConfirmFragment dialogConfirmFragment = FragmentHelper.newDialogConfirmFragment(extras);
        // Only the confirm click reaches the presenter, so the auto-download setting and its bar
        // stay as they were until the user confirms.
        dialogConfirmFragment.setOnClickConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onClickAutoDownloadConfirm();
            }
        });
        startFromRoot(dialogConfirmFragment);
    }

    @Override
    public void setAppVersion(String version) {
        // The whole title is replaced, so the presenter passes the full label, not just the
        // version number.
        mVersionBar.setTitle(version);
    }

    @Override
    public void startLanguage() {
        // Navigation only; language handling lives in the opened fragment.
        startFromRoot(FragmentHelper.newLanguageFragment());
    }
}
