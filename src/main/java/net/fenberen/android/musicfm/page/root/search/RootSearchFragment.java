/*
 * Root container fragment that only supplies its first child: loadRootFragment returns the search
 * fragment built by FragmentHelper, leaving hosting to BaseSimpleRootFragment.
 */
package net.fenberen.android.musicfm.page.root.search;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.base.BaseSimpleRootFragment;
import net.fenberen.android.musicfm.helper.FragmentHelper;

public class RootSearchFragment extends BaseSimpleRootFragment {

    public static RootSearchFragment newInstance() {
        return new RootSearchFragment();
    }

    @Override
    protected BaseFragment loadRootFragment() {
        return FragmentHelper.newSearchFragment();
    }
}
