/*
 * View contract for the downloaded list, adding batch-edit navigation and search-bar control to
 * the song list view.
 */
package net.fenberen.android.musicfm.page.content.list.song.downloaded;

import android.os.Bundle;

import net.fenberen.android.musicfm.page.content.list.song.ContentSongListView;

public interface ContentDownloadedListView extends ContentSongListView {
    void startBatchSongEdit(Bundle bundle);

    void showSearchBar();

    void hideSearchBar();

    void setSearchText(String text);
}
