/*
 * Tracks whether the search field is being edited and what was searched last. For each tap,
 * keyboard search or text change, it tells the view which content to show.
 */
package net.fenberen.android.musicfm.page.child.search;

import android.support.annotation.NonNull;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.musicfm.helper.SearchHistoryHelper;

public class SearchPresenter extends BasePresenter<SearchView>{
    /**
     * True from the first tap on the search field until cancel; while false, text changes are
     * ignored.
     */
    private boolean mIsEditing = false;
    private String mSearchText = "";

    public void onClickEditSearch(){
        if (!mIsEditing){
            mIsEditing = true;
            mView.showSearchContent();
        }else {
            mView.showSoftInput();
        }
    }

    public void onClickStartSearch(@NonNull CharSequence keyword) {
        String searchText = keyword.toString();

        // Repeating the last search does nothing: searching "abc" twice records history and
        // switches content only once, and an empty query is ignored while mSearchText is "".
        if (searchText.equals(mSearchText)) {
            return;
        }

        // 加入历史记录
        SearchHistoryHelper.getInstance().addSearchHistories(searchText);

        mSearchText = keyword.toString();
        mView.showSongListContent(mSearchText);
    }

    public void onClickClear(){
        mSearchText = "";
        // While editing, clearing the text also runs onAfterSearchTextChanged, which resets
        // mSearchText and shows the search panel as well.
        mView.setSearchText("");
        mView.showSearchContent();
    }

    public void onClickCancel() {
        mSearchText = "";
        // Editing ends before the text is cleared, so the text watcher fired by setSearchText
        // returns early.
        mIsEditing = false;
        mView.setSearchText("");
        mView.showArtistListContent();
    }

    public void onAfterSearchTextChanged(@NonNull CharSequence text) {
        if (!mIsEditing) {
            return;
        }

        if (text.toString().isEmpty()) {
            mSearchText = "";
            mView.showSearchContent();
        } else {
            mView.showClearBtn();
        }
    }
}
