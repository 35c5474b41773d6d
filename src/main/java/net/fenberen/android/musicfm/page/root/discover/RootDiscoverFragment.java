/*
 * Root fragment whose loadRootFragment gives BaseSimpleRootFragment a DiscoverFragment, created
 * through BaseFragment.instantiate, to show.
 */
package net.fenberen.android.musicfm.page.root.discover;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.base.BaseSimpleRootFragment;
import net.fenberen.android.musicfm.page.child.discover.DiscoverFragment;

public class RootDiscoverFragment extends BaseSimpleRootFragment{

  /**
   * Takes no arguments, so the fragment is created without any argument bundle.
   */
  public static RootDiscoverFragment newInstance() {
    return new RootDiscoverFragment();
  }

  @Override
  protected BaseFragment loadRootFragment() {
    return BaseFragment.instantiate(DiscoverFragment.class);
  }
}
