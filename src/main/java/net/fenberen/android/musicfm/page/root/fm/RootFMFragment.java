/*
 * FM tab root container: it overrides loadRootFragment to supply the page built by
 * FragmentHelper.newFMFragment, and newInstance takes no arguments.
 */
package net.fenberen.android.musicfm.page.root.fm;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.base.BaseSimpleRootFragment;
import net.fenberen.android.musicfm.helper.FragmentHelper;

public class RootFMFragment extends BaseSimpleRootFragment {

    public static RootFMFragment newInstance() {
        return new RootFMFragment();
    }

    @Override
    protected BaseFragment loadRootFragment() {
        return FragmentHelper.newFMFragment();
    }
}
