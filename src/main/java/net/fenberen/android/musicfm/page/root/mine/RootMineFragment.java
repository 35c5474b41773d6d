/*
 * My-profile tab root container: it overrides loadRootFragment to supply the page built by
 * FragmentHelper.newMineFragment, and newInstance takes no arguments.
 */
package net.fenberen.android.musicfm.page.root.mine;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.base.BaseSimpleRootFragment;
import net.fenberen.android.musicfm.helper.FragmentHelper;

public class RootMineFragment extends BaseSimpleRootFragment {

    public static RootMineFragment newInstance() {
        return new RootMineFragment();
    }

    @Override
    protected BaseFragment loadRootFragment() {
        return FragmentHelper.newMineFragment();
    }
}
