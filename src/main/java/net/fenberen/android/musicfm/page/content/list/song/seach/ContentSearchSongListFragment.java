/*
 * Hosts the song search results; text passed to doUpdateSearchText goes straight to the presenter,
 * which restarts the list.
 */
package net.fenberen.android.musicfm.page.content.list.song.seach;

import android.os.Bundle;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.musicfm.page.content.list.song.ContentSongListFragment;

@PAFragmentClass
public class ContentSearchSongListFragment extends ContentSongListFragment<ContentSearchSongListPresenter> implements ContentSearchSongListView {

    @Override
    protected ContentSearchSongListPresenter createPresenter(Bundle savedInstanceState) {
        return new ContentSearchSongListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Item animations are turned off, so clearing and refilling the list for each new search
        // text redraws without animating.
        mContentRV.setItemAnimator(null);
    }

    public void doUpdateSearchText(String content) {
        mPresenter.onUpdateSearchText(content);
    }
}
