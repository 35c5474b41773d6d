package net.fenberen.android.musicfm.page.root.discover;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.base.BaseSimpleRootFragment;
import net.fenberen.android.musicfm.page.child.discover.DiscoverFragment;

public class RootDiscoverFragment extends BaseSimpleRootFragment{

  /**
   * Takes no arguments; the discover page itself is created in loadRootFragment.
   */
  public static RootDiscoverFragment newInstance() {
    RootDiscoverFragment fragment = new RootDiscoverFragment();
    return fragment;
  }

  @Override
  protected BaseFragment loadRootFragment() {
    DiscoverFragment discoverFragment = BaseFragment.instantiate(DiscoverFragment.class);
    return discoverFragment;
  }
}
