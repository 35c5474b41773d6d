/*
 * Backs the language list with a fixed set of languages and marks the saved one as selected when
 * the view is created. Taps only move the selection and preview the title. onClickBack commits the
 * selection; only when it differs from the saved language does it reset the state tied to the old
 * language and ask the view to switch.
 */
package net.fenberen.android.musicfm.page.child.language;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.musicfm.api.cache.CacheAPI;
import net.fenberen.android.musicfm.api.setting.SettingAPI;
import net.fenberen.android.musicfm.bean.Language;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.config.OptConfigManager;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.page.base.list.BaseListPresenter;

public class LanguagePresenter extends BaseListPresenter<LanguageView> {

    /**
     * Fixed choices whose array order becomes the list order, so adapter positions map directly to
     * these entries.
     */
    private static final Language[] LANGUAGES = new Language[]{
            new Language("ja"),
            new Language("en"),
            new Language("zh-hans"),
            new Language("zh-hant"),
    };

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        mAdapter.setMode(1);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // All entries are local, so the list is filled at once and the success view is shown
        // without waiting.
        loadContent(0);
        mView.showLoadSuccessView();
    }

    @Override
    protected void loadContent(int page) {
        List<Language> languages = Arrays.asList(LANGUAGES);
        mAdapter.updateDataSet(ItemHelper.createLanguageItemListToBase(languages));

        // set selected language
        int currentIndex = languages.indexOf(SettingAPI.getLanguage());
        mAdapter.toggleSelection(currentIndex);
        mAdapter.updateItem(mAdapter.getItem(currentIndex), null);
    }

    @Override
    protected void onClickItem(int position) {
        // Positions without a Language model are ignored.
        Language language = mAdapter.getItemModel(position, Language.class);
        if (language == null) {
            return;
        }
        mAdapter.toggleSelection(position);
        // Nothing is saved yet; only the title is shown in the tapped language.
        mView.setTitleLocale(language.locale);
    }

    public void onClickBack() {
        int position = mAdapter.getFirstSelectedPosition();
        Language language = mAdapter.getItemModel(position, Language.class);
        // With no selection, or the same language as before, the page just closes without touching
        // any state.
        if (language == null || SettingAPI.getLanguage().equals(language)) {
            mView.finish();
            return;
        }

        // set new language
        SettingAPI.setLanguage(language);

        // 取消所有请求
        HttpManager.cancelAllRequest();

        // Music Player
        MusicPlayerProxy.getInstance(Song.class).hideNotification();
        MusicPlayerProxy.getInstance(Song.class).resetToNoPlayer();

        // opt config
        OptConfigManager.getInstance().requestOptConfig();

        // clear all dirty data
        CacheAPI.clearCategoryAndCategories();
        MusicPlayer.getInstance().cancelSleep();

        mView.startChangeLanguage(language);
    }

    @Override
    protected void onEnterAnimationEndFinish() {

    }

}
