/*
 * Backs the detail screen of one of the user's own playlists: it creates the matching presenter
 * and opens the more-actions dialog when the presenter asks for editing.
 */
package net.fenberen.android.musicfm.page.content.list.song.playlist.my;

import android.os.Bundle;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.content.list.song.playlist.ContentPlaylistDetailListFragment;

@PAFragmentClass
public class ContentMyPlaylistDetailListFragment extends ContentPlaylistDetailListFragment<ContentMyPlaylistDetailListPresenter>
        implements ContentMyPlaylistDetailListView{

    @Override
    protected ContentMyPlaylistDetailListPresenter createPresenter(Bundle savedInstanceState) {
        return new ContentMyPlaylistDetailListPresenter();
    }

    @Override
    public void startEdit(Bundle bundle) {
        // The bundle is built in the presenter's onClickEdit, and the dialog fragment is started
        // from the root rather than from this fragment.
        startFromRoot(FragmentHelper.newDialogMoreFragment(bundle));
    }
}
