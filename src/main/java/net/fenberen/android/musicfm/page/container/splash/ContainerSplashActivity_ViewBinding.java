/*
 * Binds the splash activity's root layout field from its view tree and clears it on unbind. The
 * one-argument constructor searches from the window's decor view. findRequiredViewAsType throws if
 * layout_root is missing or is not a ViewGroup.
 */
package net.fenberen.android.musicfm.page.container.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class ContainerSplashActivity_ViewBinding implements Unbinder {
  private ContainerSplashActivity target;

  @UiThread
  public ContainerSplashActivity_ViewBinding(ContainerSplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContainerSplashActivity_ViewBinding(ContainerSplashActivity target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mRootLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContainerSplashActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
  }
}
