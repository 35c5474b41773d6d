/*
 * My-music tab root container: it overrides loadRootFragment to supply the page built by
 * FragmentHelper.newPlaylistFragment, and newInstance takes no arguments.
 */
package net.fenberen.android.musicfm.page.root.playlist;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.base.BaseSimpleRootFragment;
import net.fenberen.android.musicfm.helper.FragmentHelper;

public class RootPlaylistFragment extends BaseSimpleRootFragment {

    public static RootPlaylistFragment newInstance() {
        return new RootPlaylistFragment();
    }

    @Override
    protected BaseFragment loadRootFragment() {
        return FragmentHelper.newPlaylistFragment();
    }

}
