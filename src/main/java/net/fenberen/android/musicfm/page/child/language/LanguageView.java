package net.fenberen.android.musicfm.page.child.language;

import java.util.Locale;

import net.fenberen.android.musicfm.bean.Language;
import net.fenberen.android.musicfm.page.base.list.BaseListView;

/**
 * View contract for the language list: previews the title in a locale and applies a language.
 */
public interface LanguageView extends BaseListView {
    void setTitleLocale(Locale locale);

    void startChangeLanguage(Language language);
}
