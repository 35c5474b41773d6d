/*
 * Calls SearchPresenter makes on the search page: set the field text, show the keyboard, show or
 * hide the clear button, and switch between the artist list, the search panel and the song
 * results.
 */
package net.fenberen.android.musicfm.page.child.search;

import android.support.annotation.Nullable;

import net.fenberen.android.lib_core.base.BaseView;

public interface SearchView extends BaseView{
    void setSearchText(@Nullable String text);

    void showSoftInput();

    void showSearchContent();
    void showSongListContent(String text);
    void showArtistListContent();

    void showClearBtn();

    void hideClearBtn();
}
